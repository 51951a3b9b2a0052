/*
 * Implements the discovery and article calls by wrapping each incoming request object, unchanged,
 * in a ShawshankAsyncRequest. Each wrapper holds the request's response class, a true flag, a
 * fixed numeric code and the caller's callback. It is handed to the inherited request method under
 * the caller's requestId. No call blocks, and the callback receives the model named in its type
 * parameter.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetArticleInfoRequest;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryArticleDetailRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.response.DiscoveryInfoResponse;
import com.quanonix.ticket.biz.response.GetArticleDetailResponse;
import com.quanonix.ticket.biz.response.GetArticleInfoResponse;
import com.quanonix.ticket.biz.response.GetArticlesResponse;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class ArticleServiceImpl extends DiscoveryService {

	@Override
	public void getDiscoveryInfo(int requestId, GetDiscoveryInfoRequest request, ServiceCallback<DiscoveryInfoMo> callback) {
		// Unlike most services in this package, this class goes through request(requestId, ...)
		// rather than calling prepareShawshank and asyncRequest itself.
		request(requestId, new ShawshankAsyncRequest<>(request, DiscoveryInfoResponse.class, true, 1000, callback));
	}

	@Override
	public void getDiscoveryArticleDetail(int requestId, GetDiscoveryArticleDetailRequest request, ServiceCallback<ArticleMo> callback) {
		request(requestId, new ShawshankAsyncRequest<>(request, GetArticleDetailResponse.class, true, 1010, callback));
	}

	@Override
	public void getArticles(int requestId, GetArticlesRequest request, ServiceCallback<ArticlesMo> callback) {
		request(requestId, new ShawshankAsyncRequest<>(request, GetArticlesResponse.class, true, 1020, callback));
	}

	@Override
	public void getArticleInfo(int requestId, GetArticleInfoRequest request, ServiceCallback<ArticleInfoExMo> callback) {
		// Parses with GetArticleInfoResponse to deliver an ArticleInfoExMo, not the ArticleMo that
		// getDiscoveryArticleDetail delivers.
		request(requestId, new ShawshankAsyncRequest<>(request, GetArticleInfoResponse.class, true, 1020, callback));
	}

}
