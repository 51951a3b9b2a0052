/*
 * Fetches one discovery article's detail. onIntent takes the article id from the intent's article
 * value object, looks up the DiscoveryService and sends the request with articleCallback.
 * detachView cancels that request under the same id, and it only has something to cancel once
 * onIntent has set articleService.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Context;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.contract.ArticleContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.request.GetDiscoveryArticleDetailRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.ArticleServiceImpl;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * 文章详情
 *
 */
public class ArticleDetailPresenter extends ArticleContract.ArticlePresenter {

    Context context;

    public ArticleDetailPresenter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Built during field initialisation, after the super constructor and before the constructor
     * body, so it holds this presenter from the start.
     */
    ServiceCallback<ArticleMo> articleCallback = new ArticleDetailCallback(this);

    private DiscoveryService articleService;
    @Override
    public void onIntent(Intent intent) {
        // The intent must carry the article value object under this key; its article id is the
        // only value sent.
        ArticleVo vo = (ArticleVo) intent.getSerializableExtra("com.quanonix.data.ARTICLE_VO");
        articleService=(DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), ArticleServiceImpl.class.getName());
        GetDiscoveryArticleDetailRequest request = new GetDiscoveryArticleDetailRequest();
        request.articleId = vo.getArticleId();
        // The presenter's hashCode is the request id, so detachView can cancel exactly this
        // request.
        articleService.getDiscoveryArticleDetail(hashCode(), request, articleCallback);
    }
    @Override
    public void detachView(boolean loadingIsCanceledOnScreenRotation) {
        // Null when onIntent never ran, in which case there is nothing to cancel.
        if (articleService != null) {
            articleService.cancel(hashCode());
        }
        super.detachView(loadingIsCanceledOnScreenRotation);
    }

}
