/*
 * Holds one link URL. Its annotated key is the extra name WebviewLinkIntentBuilder uses.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class WebviewLinkParams {
    @ExtraKey(value = "webviewLinkUrl")
    public String webviewLinkUrl;
}
