/*
 * Presents an article model for list and detail views. The constructor puts an empty ArticleMo in
 * place of a null one, so the getters can read fields straight from mo. Several getters choose
 * between two fields: content or briefing, title or name, imgUrl or articleImg. The articleFlag
 * value drives both a label and a background image.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class ArticleVo extends BaseVo<ArticleMo> {

    public ArticleVo(ArticleMo artileMo) {
        super(artileMo);
        // After construction mo is never null; a missing article becomes a blank ArticleMo, whose
        // fields keep their defaults.
        this.mo = artileMo == null ? new ArticleMo() : artileMo;
    }

    public String getArticleName(){
        return mo != null ? mo.articleName : "";
    }

    public String getArticleId(){
        return mo != null ? mo.articleId : null;
    }

    public int getArticleType() {
        return mo.articleType;
    }

    public String getContent() {
        // The briefing is used only when content is null; an empty content string is still
        // returned.
        String content = mo.content;
        return null == content ? mo.briefing : content;
    }

    public String getAuthor() {
        return mo.author;
    }

    public String getTitle() {
        // articleName stands in only when title is null.
        return null == mo.title ? mo.articleName : mo.title;
    }

    public String getImgUrl() {
        // TextUtils.isEmpty treats both null and "" as missing, so either value switches to
        // articleImg.
        return null != mo ? (TextUtils.isEmpty(mo.imgUrl) ? mo.articleImg : mo.imgUrl) : null;
    }

    public String getSlogans() {
        return mo.slogans;
    }

    public String getBeginTime() {
        return mo.beginTime;
    }

    public String getEndTime() {
        return mo.endTime;
    }

    public String getBriefing() {
        return mo.briefing;
    }

    public String getRule() {
        return mo.rule;
    }

    public String getH5Url() {
        return mo.h5Url;
    }

    public String getArtcleFlag() {
        // The flag is matched without regard to case, so "START" also selects the started text;
        // any other value leaves resId at 0 and the method returns null.
        if (!TextUtils.isEmpty(mo.articleFlag)) {
            int resId = 0;
            if ("start".equalsIgnoreCase(mo.articleFlag)) {
                //开始了
                resId = R.string.act_about_start;
            } else if ("end".equalsIgnoreCase(mo.articleFlag)) {
                //结束了
                resId = R.string.act_about_finish;
            }

            if (resId != 0) {
                return TicketBaseApplication.getInstance().getString(resId);
            }
        }
        return null;
    }

    /**
     * Returns a mipmap id for the start or end flag; 0 means there is no background.
     */
    public int getArticleFlagBackground() {
        if (!TextUtils.isEmpty(mo.articleFlag)) {
            if ("start".equalsIgnoreCase(mo.articleFlag)) {
                return R.mipmap.starting;
            } else if ("end".equalsIgnoreCase(mo.articleFlag)) {
                return R.mipmap.ending;
            }
        }
        return 0;
    }

    /**
     * 是否直接跳转外链
     *
     * @return
     */
    public boolean isUseH5() {
        return mo.useH5;
    }
}
