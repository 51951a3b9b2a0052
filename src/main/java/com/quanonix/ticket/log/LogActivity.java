/*
 * Builds its screen in code: a single selectable TextView holding LogUtil's HTML, rendered by
 * Html.fromHtml, inside a ScrollView.
 */
package com.quanonix.ticket.log;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the debug log that LogUtil kept, newest line last.
 */
public class LogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setTextIsSelectable(true);
        text.setText(Html.fromHtml(LogUtil.getHtml(), Html.FROM_HTML_MODE_LEGACY));
        final ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
        // Posted so it runs after the first layout; before that the text has no height, and a
        // scroll to the bottom would have nowhere to go.
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }
}
