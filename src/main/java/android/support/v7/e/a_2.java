/*
 * Shows text in upper case without changing the text itself. It is a TransformationMethod that
 * uppercases with the locale read from the context's configuration, and it ignores focus changes.
 */
package android.support.v7.e;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class a_2 implements TransformationMethod {

    private Locale 凤凰佳影;

    public a_2(Context context) {
        凤凰佳影 = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null. The locale is read once at construction, so a later locale
        // change does not reach an existing instance.
        return source != null ? source.toString().toUpperCase(凤凰佳影) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
    }
}
