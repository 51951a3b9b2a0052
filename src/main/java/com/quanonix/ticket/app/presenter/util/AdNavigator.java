/*
 * Routes an ad tap to a web page or an article screen. handleAdClick picks one branch from the
 * ad's type and link, then hands off to one of three helpers, which build intent parameters and
 * launch through ComponentFactory. The branches are checked in order and only one runs, so a
 * URL-type ad never reaches the article branch, even when its link is not http.
 */
package com.quanonix.ticket.app.presenter.util;

import android.content.Context;
import android.text.TextUtils;

import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.presenter.args.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.args.UrlIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.binding.H5Urls;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.factory.ComponentFactory;

/**
 * 广告点击路由分发
 * <ol>
 * 按以下规则进行路由分发：
 * <li>URL类型广告，进入H5</li>
 * <li>
 * ACTIVITYVIEW类型广告，targetId中含有多个逗号时，进入由targetId生成的H5页面
 * </li>
 * <li>
 * 链接以http开头的广告，进入H5
 * </li>
 * <li>
 * 带链接的广告，或带targetId的ARTICLE类型广告，跳转到资讯详情
 * </li>
 * </ol>
 *
 */
public class AdNavigator {


	/**
	 * 广告点击路由分发
	 * @param advo
	 * @param context
	 */
	public static void handleAdClick(AdVo advo,Context context){
		String type = advo.getType();
		if("URL".equals(type)){
			openWebLink(advo,context);
		}else if("ACTIVITYVIEW".equals(type)){
			String targetId = advo.getTargetId();
			if (!TextUtils.isEmpty(targetId)) {
				// Two different comma positions mean at least two commas. "a,b,c" gives 1 and 3
				// and opens the page, while "a,b" or a string with no comma gives equal indices,
				// so the tap is ignored.
				if(targetId.indexOf(',')!=targetId.lastIndexOf(',')){
					openTargetPage(advo,context);
				}
			}
		}else if(advo.getLink()!=null&&advo.getLink().startsWith("http")){

			openWebLink(advo,context);

		}else if(advo.getLink()!=null||(advo.getTargetId()!=null&&"ARTICLE".equals(type))){

			openArticle(advo,context);
		}
	}
	static void openWebLink(AdVo advo,Context context) {
		// The http test is repeated here because URL-type ads arrive without it; any other link
		// opens nothing.
		if(advo.getLink()!=null&&advo.getLink().startsWith("http")){
			ComponentFactory.createWebActivity().params(UrlIntentBuilder.newInstance().setUrl(advo.getLink())).go(context);
		}
	}
	static void openTargetPage(AdVo advo,Context context) {
		String url = H5Urls.getH5UrlWithData(advo.getTargetId());
		ComponentFactory.createWebActivity().params(UrlIntentBuilder.newInstance().setUrl(url)).go(context);
	}
	static void openArticle(AdVo advo,Context context) {
		String articleId;
		if(!TextUtils.isEmpty(advo.getTargetId())){
			articleId = advo.getTargetId();
		}else{
			articleId = advo.getLink();
		}
		ArticleMo articleMo = new ArticleMo();
		articleMo.articleId = articleId;
		ArticleVo  articleVo = new ArticleVo(articleMo);
		ComponentFactory.createArticleActivity().config(AppConstants.getDefaultConfig()).params(ArticleIntentBuilder.newInstance().setArticleId(articleId).
				setThumbUrl(advo.getImg()).setArticleVo(articleVo)).go(context);
	}
}
