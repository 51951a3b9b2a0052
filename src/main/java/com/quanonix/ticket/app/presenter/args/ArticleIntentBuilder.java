/*
 * Converts an ArticleParams bean to and from Android Intent extras or a Bundle. A builder owns one
 * params bean. Setters and fillFromIntent write into it, getIntent and toBundle read it out, and
 * getBean returns it. fromBundle wraps the bundle in a new Intent and reuses fillFromIntent, so
 * bundle and intent parsing read the same keys. The static parse methods start from a new builder,
 * so each call returns a new bean.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

/**
 * Writes three extras: "articleId", "thumbUrl" and "com.quanonix.data.ARTICLE_VO"; fillFromIntent
 * reads the same three keys, so renaming one side alone loses that value.
 */
public final class ArticleIntentBuilder implements IntentProvider {
    /**
     * Starts as an empty bean with every field null, so parsing a null intent or bundle yields
     * this empty bean rather than null.
     */
    private ArticleParams params = new ArticleParams();

    public static ArticleIntentBuilder newInstance() {
        return new ArticleIntentBuilder();
    }

    /**
     * Keeps the caller's bean by reference, so later setters on this builder change that same
     * object.
     */
    public static ArticleIntentBuilder fromBean(ArticleParams argBean) {
        return new ArticleIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public ArticleIntentBuilder fromBundle(Bundle bundle) {
        // A null bundle returns this builder with the bean unchanged instead of clearing it.
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static ArticleParams parseBundle(Bundle bundle) {
        return new ArticleIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public ArticleIntentBuilder setBean(ArticleParams argBean) {
        this.params = argBean;
        return this;
    }

    public static ArticleParams parseIntent(Intent intent) {
        return new ArticleIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("articleId", this.params.articleId);
        intent.putExtra("thumbUrl", this.params.thumbUrl);
        intent.putExtra("com.quanonix.data.ARTICLE_VO", this.params.articleVo);

        return intent;
    }

    public ArticleIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // For any non-null intent each field is reassigned, so a missing key sets its field to
            // null and drops a value set earlier.
            this.params.articleId = intent.getStringExtra("articleId");
            this.params.thumbUrl = intent.getStringExtra("thumbUrl");
            this.params.articleVo = (ArticleVo) ExtrasUtil.getExtra(intent, "com.quanonix.data.ARTICLE_VO", ArticleVo.class);
        }
        return this;
    }

    public ArticleParams getBean() {
        return this.params;
    }

    /**
     * articleId
     */
    public ArticleIntentBuilder setArticleId(String articleId) {
        this.params.articleId = articleId;
        return this;
    }

    /**
     * thumbUrl
     */
    public ArticleIntentBuilder setThumbUrl(String thumbUrl) {
        this.params.thumbUrl = thumbUrl;
        return this;
    }

    /**
     * articleVo
     */
    public ArticleIntentBuilder setArticleVo(ArticleVo articleVo) {
        this.params.articleVo = articleVo;
        return this;
    }

}
