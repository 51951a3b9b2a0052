/*
 * Declares the discovery page and article calls, and supplies two builders that fill a request
 * object from plain arguments. A caller builds with buildArticleRequest or createArticlesRequest
 * and passes the result to getArticleInfo or getArticles.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetArticleInfoRequest;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryArticleDetailRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The discovery page (articles, member cards, goods) and articles.
 */
public abstract class DiscoveryService extends ShawshankService {

    /**
     * Takes a request type of its own, not one of the two that the builders below produce.
     */
    public abstract void getDiscoveryInfo(int requestId, GetDiscoveryInfoRequest request, ServiceCallback<DiscoveryInfoMo> callback);

    public abstract void getDiscoveryArticleDetail(int requestId, GetDiscoveryArticleDetailRequest request, ServiceCallback<ArticleMo> callback);

    public abstract void getArticles(int requestId, GetArticlesRequest request, ServiceCallback<ArticlesMo> callback);

    public abstract void getArticleInfo(int requestId, GetArticleInfoRequest request, ServiceCallback<ArticleInfoExMo> callback);

    /**
     * Only articleId is set; the other fields of the new request keep their defaults.
     */
    public GetArticleInfoRequest buildArticleRequest(String articleId) {
        GetArticleInfoRequest request = new GetArticleInfoRequest();
        request.articleId = articleId;
        return request;
    }

    /**
     * Copies the five arguments into a new request without checking them, so a null id, a zero
     * page or a negative size is placed in the request unchanged.
     */
    public GetArticlesRequest createArticlesRequest(String cinemaLinkId, String cityCode, String type, int currentPage, int pageSize) {
        GetArticlesRequest request = new GetArticlesRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cityCode = cityCode;
        request.type = type;
        request.currentPage = currentPage;
        request.pageSize = pageSize;
        return request;
    }
}
