/*
 * Moves an ArticleTypeHolder into and out of an Intent or Bundle under the "articleType" string
 * key. Each builder wraps one holder: its own default, or one handed to wrap or setHolder. Setters
 * and readFromIntent write straight into that holder, so build hands back the same object, and
 * later changes through the builder show in it. Bundles go through a throwaway Intent: toBundle
 * returns the extras of a fresh getIntent, and fromBundle copies the bundle into a new Intent
 * before calling readFromIntent.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class ArticleTypeIntentBuilder implements IntentProvider {
    public static final String EXTRA_ARTICLETYPE = "articleType";
    private ArticleTypeHolder holder = new ArticleTypeHolder();

    public static ArticleTypeIntentBuilder newBuilder() {
        return new ArticleTypeIntentBuilder();
    }

    public static ArticleTypeIntentBuilder wrap(ArticleTypeHolder holder) {
        return new ArticleTypeIntentBuilder().setHolder(holder);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public ArticleTypeIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? readFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static ArticleTypeHolder extractFromBundle(Bundle bundle) {
        return new ArticleTypeIntentBuilder().fromBundle(bundle).build();
    }

    public ArticleTypeIntentBuilder setHolder(ArticleTypeHolder holder) {
        this.holder = holder;
        return this;
    }

    public static ArticleTypeHolder extractFromIntent(Intent intent) {
        return new ArticleTypeIntentBuilder().readFromIntent(intent).build();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ARTICLETYPE, holder.articleType);
        return intent;
    }

    public ArticleTypeIntentBuilder readFromIntent(Intent intent) {
        if (intent != null) {
            // An absent key gives null, which wipes any earlier value.
            holder.articleType = intent.getStringExtra(EXTRA_ARTICLETYPE);
        }

        return this;
    }

    public ArticleTypeHolder build() {
        return holder;
    }

    // setters
    public ArticleTypeIntentBuilder setArticleType(String articleType) {
        holder.articleType = articleType;
        return this;
    }
}
