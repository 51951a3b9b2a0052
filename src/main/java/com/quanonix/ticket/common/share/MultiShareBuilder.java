/*
 * Converts a MultiShareData to and from the extras of an Android Intent for sharing several items
 * at once. A builder wraps one data object. The setters and fromIntent fill that object in place,
 * and getIntent reads it to write a fresh Intent. fromBundle wraps a Bundle in a temporary Intent
 * so both sources take the same path. The static parse methods run a new builder over the input
 * and return its data.
 */
package com.quanonix.ticket.common.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

import java.util.ArrayList;

public final class MultiShareBuilder implements IntentProvider {
    /**
     * Starts as an empty object with all fields null, so getIntent works before any setter.
     * setData swaps in the caller's object by reference, and later setters and fromIntent then
     * write into that object.
     */
    private MultiShareData data = new MultiShareData();

    public static MultiShareBuilder create() {
        return new MultiShareBuilder();
    }

    public static MultiShareBuilder create(MultiShareData data) {
        MultiShareBuilder builder = new MultiShareBuilder().setData(data);
        return builder;
    }

    /**
     * Builds a whole new Intent on each call and returns only its extras, so the result reflects
     * the data at call time.
     */
    public Bundle getExtras() {
        return this.getIntent().getExtras();
    }

    /**
     * A null bundle leaves the data untouched. Otherwise the bundle's extras are copied into a
     * blank Intent and read by fromIntent.
     */
    public MultiShareBuilder fromBundle(Bundle bundle) {
        return bundle != null ? this.fromIntent(new Intent().putExtras(bundle)) : this;
    }


    public static MultiShareData parseBundle(Bundle bundle) {
        MultiShareData data = new MultiShareBuilder().fromBundle(bundle).getData();
        return data;
    }

    public MultiShareBuilder setData(MultiShareData data) {
        this.data = data;
        return this;
    }

    public static MultiShareData parseIntent(Intent intent) {
        MultiShareData data = new MultiShareBuilder().fromIntent(intent).getData();
        return data;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // Every key is written without a null check, so unset fields still go in. No action or
        // type is set here; ShareHelper adds them.
        intent.putExtra(Intent.EXTRA_BCC, this.data.bcc);
        intent.putExtra(Intent.EXTRA_CC, this.data.cc);
        intent.putExtra(Intent.EXTRA_EMAIL, this.data.emails);
        intent.putStringArrayListExtra(Intent.EXTRA_HTML_TEXT, this.data.htmlTexts);
        // Streams go in as a parcelable list, matching the list read back in fromIntent and the
        // ACTION_SEND_MULTIPLE action ShareHelper pairs with this builder.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, this.data.streams);
        intent.putExtra(Intent.EXTRA_SUBJECT, this.data.subject);
        intent.putStringArrayListExtra(Intent.EXTRA_TEXT, this.data.texts);
        intent.putExtra(Intent.EXTRA_TITLE, this.data.title);
        return intent;
    }

    /**
     * A null intent changes nothing. Otherwise all eight fields are overwritten, so keys missing
     * from the intent replace earlier values with the lookup results rather than keeping them.
     */
    public MultiShareBuilder fromIntent(Intent intent) {
        if (intent != null) {
            this.data.bcc = (String[]) ((String[]) ExtrasUtil.getExtra(intent, Intent.EXTRA_BCC, String[].class));
            this.data.cc = (String[]) ((String[]) ExtrasUtil.getExtra(intent, Intent.EXTRA_CC, String[].class));
            this.data.emails = (String[]) ((String[]) ExtrasUtil.getExtra(intent, Intent.EXTRA_EMAIL, String[].class));
            this.data.htmlTexts = intent.getStringArrayListExtra(Intent.EXTRA_HTML_TEXT);
            this.data.streams = (ArrayList<Uri>) ExtrasUtil.cast(intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
            this.data.subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
            this.data.texts = intent.getStringArrayListExtra(Intent.EXTRA_TEXT);
            this.data.title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
        }

        return this;
    }

    public MultiShareData getData() {
        return this.data;
    }


    /**
     * Each setter writes into the current data object and returns this for chaining.
     */
    public MultiShareBuilder setBcc(String[] bcc) {
        this.data.bcc = bcc;
        return this;
    }

    public MultiShareBuilder setCc(String[] cc) {
        this.data.cc = cc;
        return this;
    }

    public MultiShareBuilder setEmails(String[] emails) {
        this.data.emails = emails;
        return this;
    }

    public MultiShareBuilder setHtmlTexts(ArrayList<String> htmlTexts) {
        this.data.htmlTexts = htmlTexts;
        return this;
    }

    public MultiShareBuilder setStreams(ArrayList<Uri> streams) {
        this.data.streams = streams;
        return this;
    }

    public MultiShareBuilder setSubject(String subject) {
        this.data.subject = subject;
        return this;
    }

    public MultiShareBuilder setTexts(ArrayList<String> texts) {
        this.data.texts = texts;
        return this;
    }

    public MultiShareBuilder setTitle(CharSequence title) {
        this.data.title = title;
        return this;
    }

}
