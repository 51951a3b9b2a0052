/*
 * Serializes a PoiInfoHolder, made of seven strings and a string array describing a point of
 * interest, into Intent extras and back. getIntent writes all eight keys each time. readFromIntent
 * reassigns all eight fields from a non-null intent, so it replaces rather than merges: a string
 * field whose key is missing becomes null. The builder holds one mutable holder, shared with wrap
 * callers and returned as is by build, and Bundle conversion runs through a fresh Intent.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class PoiInfoIntentBuilder implements IntentProvider {
    public static final String EXTRA_TITLE = "title";
    /**
     * The key is singular, while the field is poiPics and the setter is setPics; other code must
     * use this exact string to supply pictures.
     */
    public static final String EXTRA_POIPIC = "poiPic";
    public static final String EXTRA_POINAME = "poiName";
    public static final String EXTRA_POIADDR = "poiAddr";
    public static final String EXTRA_POITEL = "poiTel";
    public static final String EXTRA_POIDIST = "poiDist";
    public static final String EXTRA_POIDES = "poiDes";
    public static final String EXTRA_POISTARS = "poiStars";
    private PoiInfoHolder holder = new PoiInfoHolder();

    public static PoiInfoIntentBuilder newBuilder() {
        return new PoiInfoIntentBuilder();
    }

    public static PoiInfoIntentBuilder wrap(PoiInfoHolder holder) {
        return new PoiInfoIntentBuilder().setHolder(holder);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public PoiInfoIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? readFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static PoiInfoHolder extractFromBundle(Bundle bundle) {
        return new PoiInfoIntentBuilder().fromBundle(bundle).build();
    }

    public PoiInfoIntentBuilder setHolder(PoiInfoHolder holder) {
        this.holder = holder;
        return this;
    }

    /**
     * Static helper that makes a new builder per call, so the returned holder is never shared with
     * another builder.
     */
    public static PoiInfoHolder extractFromIntent(Intent intent) {
        return new PoiInfoIntentBuilder().readFromIntent(intent).build();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TITLE, holder.title);
        // The whole picture array is stored as a single extra, not one extra per element.
        intent.putExtra(EXTRA_POIPIC, holder.poiPics);
        intent.putExtra(EXTRA_POINAME, holder.poiName);
        intent.putExtra(EXTRA_POIADDR, holder.poiAddr);
        intent.putExtra(EXTRA_POITEL, holder.poiTel);
        intent.putExtra(EXTRA_POIDIST, holder.poiDist);
        intent.putExtra(EXTRA_POIDES, holder.poiDes);
        intent.putExtra(EXTRA_POISTARS, holder.poiStars);
        return intent;
    }

    /**
     * A null intent changes nothing and still returns this for chaining.
     */
    public PoiInfoIntentBuilder readFromIntent(Intent intent) {
        if (intent != null) {
            holder.title = intent.getStringExtra(EXTRA_TITLE);
            // Only the array is read through ExtrasUtil.getExtra, with String[].class; the string
            // fields use getStringExtra, which yields null for absent keys.
            holder.poiPics = ExtrasUtil.getExtra(intent, EXTRA_POIPIC, String[].class);
            holder.poiName = intent.getStringExtra(EXTRA_POINAME);
            holder.poiAddr = intent.getStringExtra(EXTRA_POIADDR);
            holder.poiTel = intent.getStringExtra(EXTRA_POITEL);
            holder.poiDist = intent.getStringExtra(EXTRA_POIDIST);
            holder.poiDes = intent.getStringExtra(EXTRA_POIDES);
            holder.poiStars = intent.getStringExtra(EXTRA_POISTARS);
        }

        return this;
    }

    public PoiInfoHolder build() {
        return holder;
    }

    // setters
    public PoiInfoIntentBuilder setTitle(String title) {
        holder.title = title;
        return this;
    }

    /**
     * Setter for poiPics despite the shorter name. It stores the given array reference, so later
     * edits to the caller's array show in the holder.
     */
    public PoiInfoIntentBuilder setPics(String[] pics) {
        holder.poiPics = pics;
        return this;
    }

    public PoiInfoIntentBuilder setPoiName(String poiName) {
        holder.poiName = poiName;
        return this;
    }

    public PoiInfoIntentBuilder setPoiAddr(String poiAddr) {
        holder.poiAddr = poiAddr;
        return this;
    }

    public PoiInfoIntentBuilder setPoiTel(String poiTel) {
        holder.poiTel = poiTel;
        return this;
    }

    public PoiInfoIntentBuilder setPoiDist(String poiDist) {
        holder.poiDist = poiDist;
        return this;
    }

    public PoiInfoIntentBuilder setPoiDes(String poiDes) {
        holder.poiDes = poiDes;
        return this;
    }

    public PoiInfoIntentBuilder setPoiStars(String poiStars) {
        holder.poiStars = poiStars;
        return this;
    }
}
