/*
 * Holds the fields of a multi-item share, each tagged with the Intent extra key it maps to.
 * MultiShareBuilder reads and writes the same keys, with text, HTML text and streams kept as
 * lists.
 */
package com.quanonix.ticket.common.share;

import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.annotation.BindingField;
import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;

import java.util.ArrayList;

@IntentData
public class MultiShareData extends ShareData {


    @ExtraKey(value = Intent.EXTRA_BCC)
    public String[] bcc;
    @ExtraKey(value = Intent.EXTRA_CC)
    public String[] cc;
    @ExtraKey(value = Intent.EXTRA_EMAIL)
    public String[] emails;
    @ExtraKey(value = Intent.EXTRA_HTML_TEXT)
    public ArrayList<String> htmlTexts;
    /**
     * The binding templates name the parcelable list calls, the same ones MultiShareBuilder uses
     * for this key.
     */
    @ExtraKey(value = Intent.EXTRA_STREAM)
    @BindingField(label = "getParcelableArrayListExtra(%1$s)", description = "putParcelableArrayListExtra(%1$s, %2$s)")
    public ArrayList<Uri> streams;
    @ExtraKey(value = Intent.EXTRA_SUBJECT)
    public String subject;
    @ExtraKey(value = Intent.EXTRA_TEXT)
    public ArrayList<String> texts;
    @ExtraKey(value = Intent.EXTRA_TITLE)
    public CharSequence title;

}
