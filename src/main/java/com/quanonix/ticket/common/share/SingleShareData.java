/*
 * Holds the fields of a one-item share, each tagged with the Intent extra key it maps to.
 * SingleShareBuilder reads and writes exactly these keys.
 */
package com.quanonix.ticket.common.share;

import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class SingleShareData extends ShareData {

    @ExtraKey(value = Intent.EXTRA_BCC)
    public String[] bcc;
    @ExtraKey(value = Intent.EXTRA_CC)
    public String[] cc;
    @ExtraKey(value = Intent.EXTRA_EMAIL)
    public String[] emails;
    @ExtraKey(value = Intent.EXTRA_HTML_TEXT)
    public String htmlText;
    /**
     * A single Uri here, unlike the list in MultiShareData, which is why ShareHelper sends it with
     * ACTION_SEND.
     */
    @ExtraKey(value = Intent.EXTRA_STREAM)
    public Uri stream;
    @ExtraKey(value = Intent.EXTRA_SUBJECT)
    public String subject;
    @ExtraKey(value = Intent.EXTRA_TEXT)
    public String text;
    @ExtraKey(value = Intent.EXTRA_TITLE)
    public CharSequence title;

}
