/*
 * Holds a URL and a title for UrlIntentBuilder, which reads and writes them under the keys "url"
 * and "title".
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentIgnore;

@IntentData
public class UrlParams {
    @IntentIgnore
    public String url;
    public String title;
}
