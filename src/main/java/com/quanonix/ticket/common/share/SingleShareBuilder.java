/*
 * Converts a SingleShareData to and from Intent extras for sharing one item. It mirrors
 * MultiShareBuilder, but with a single stream Uri and single text and HTML text strings. The
 * setters and fromIntent fill the wrapped data object in place, and getIntent writes it into a new
 * Intent. fromBundle and the static parse methods route through fromIntent.
 */
package com.quanonix.ticket.common.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class SingleShareBuilder implements IntentProvider {
    /**
     * Starts empty with all fields null. setData swaps in the caller's object by reference, so
     * later setters and fromIntent mutate that object.
     */
    private SingleShareData data = new SingleShareData();

    public static SingleShareBuilder create() {
        return new SingleShareBuilder();
    }

    public static SingleShareBuilder create(SingleShareData data) {
        SingleShareBuilder builder = new SingleShareBuilder().setData(data);
        return builder;
    }

    public Bundle getExtras() {
        return this.getIntent().getExtras();
    }

    public SingleShareBuilder fromBundle(Bundle bundle) {
        // A null bundle is ignored. Otherwise its extras are copied into a blank Intent so the
        // Intent reader can be reused.
        return bundle != null ? this.fromIntent(new Intent().putExtras(bundle)) : this;
    }


    public static SingleShareData parseBundle(Bundle bundle) {
        SingleShareData data = new SingleShareBuilder().fromBundle(bundle).getData();
        return data;
    }

    public SingleShareBuilder setData(SingleShareData data) {
        this.data = data;
        return this;
    }

    public static SingleShareData parseIntent(Intent intent) {
        SingleShareData data = new SingleShareBuilder().fromIntent(intent).getData();
        return data;
    }

    @Override
    public Intent getIntent() {
        // Each field is written unconditionally, null or not. The stream goes in as one
        // Parcelable, which ShareHelper pairs with ACTION_SEND.
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_BCC, this.data.bcc);
        intent.putExtra(Intent.EXTRA_CC, this.data.cc);
        intent.putExtra(Intent.EXTRA_EMAIL, this.data.emails);
        intent.putExtra(Intent.EXTRA_HTML_TEXT, this.data.htmlText);
        intent.putExtra(Intent.EXTRA_STREAM, this.data.stream);
        intent.putExtra(Intent.EXTRA_SUBJECT, this.data.subject);
        intent.putExtra(Intent.EXTRA_TEXT, this.data.text);
        intent.putExtra(Intent.EXTRA_TITLE, this.data.title);
        return intent;
    }

    public SingleShareBuilder fromIntent(Intent intent) {
        // A null intent leaves the data as it was. Otherwise every field is replaced by what the
        // intent holds.
        if (intent != null) {
            this.data.bcc = (String[]) ((String[]) ExtrasUtil.getExtra(intent, Intent.EXTRA_BCC, String[].class));
            this.data.cc = (String[]) ((String[]) ExtrasUtil.getExtra(intent, Intent.EXTRA_CC, String[].class));
            this.data.emails = (String[]) ((String[]) ExtrasUtil.getExtra(intent, Intent.EXTRA_EMAIL, String[].class));
            this.data.htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
            this.data.stream = (Uri) ExtrasUtil.getExtra(intent, Intent.EXTRA_STREAM, Uri.class);
            this.data.subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
            // getStringExtra gives null when the key holds a string list, as an intent from
            // MultiShareBuilder does, so text in that format is not carried over.
            this.data.text = intent.getStringExtra(Intent.EXTRA_TEXT);
            this.data.title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
        }

        return this;
    }

    public SingleShareData getData() {
        return this.data;
    }


    /**
     * Setters write straight into the current data object and return this for chaining.
     */
    public SingleShareBuilder setBcc(String[] bcc) {
        this.data.bcc = bcc;
        return this;
    }

    public SingleShareBuilder setCc(String[] cc) {
        this.data.cc = cc;
        return this;
    }

    public SingleShareBuilder setEmails(String[] emails) {
        this.data.emails = emails;
        return this;
    }

    public SingleShareBuilder setHtmlText(String htmlText) {
        this.data.htmlText = htmlText;
        return this;
    }

    public SingleShareBuilder setStream(Uri stream) {
        this.data.stream = stream;
        return this;
    }

    public SingleShareBuilder setSubject(String subject) {
        this.data.subject = subject;
        return this;
    }

    public SingleShareBuilder setText(String text) {
        this.data.text = text;
        return this;
    }

    public SingleShareBuilder setTitle(CharSequence title) {
        this.data.title = title;
        return this;
    }

}
