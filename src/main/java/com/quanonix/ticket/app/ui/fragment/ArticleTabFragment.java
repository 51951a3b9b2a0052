/*
 * Shows an article tab made of a list with a banner header. onPreCreateView inflates both
 * bindings, initViews creates the ArticleTabViewModel with its banner items, and initListeners
 * creates the HomePresenter. initData then wires the view model and presenter to each other and to
 * the views, and calls the HomePresenter's onResume. initData reads fields set by the other two
 * methods, so they must run before it.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;

import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.booking.HomePresenter;
import com.quanonix.ticket.app.presenter.home.ArticleTabViewModel;
import com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo;
import com.quanonix.ticket.databinding.ArticleTabBinding;
import com.quanonix.ticket.databinding.ArticleTabHeaderBinding;

public class ArticleTabFragment extends BaseFragment<ArticleTabBinding> {

	private static final float HEADER_RATIO = 0.4063F;

	//界面
	ArticleTabHeaderBinding headerBinding;

	//处理
	HomePresenter listPresenter;

	//交互
	ArticleTabViewModel presenter;

	@Override
	protected void onPreCreateView() {
		binding = ArticleTabBinding.inflate(getLayoutInflater(null));

		//子view
		headerBinding = ArticleTabHeaderBinding.inflate(getLayoutInflater(null));
		headerBinding.banner.setHeightRatio(HEADER_RATIO);
	}

	@Override
	public void updateSkinVariable() {
		super.updateSkinVariable();
		// The skin is also pushed to the header binding, because it is separate from the main
		// layout binding.
		headerBinding.setSkin(skin);
	}

	@Override
	protected void initViews() {
		//初始化mvp
		presenter = new ArticleTabViewModel(getLayoutInflater(null));
		presenter.setBannerItems(ArticleTabItemVo.getInstance());
	}

	public void onTabChoosed() {
		listPresenter.release();
	}

	@Override
	protected void initListeners() {
		listPresenter = new HomePresenter(getActivity(),this);
	}

	@Override
	protected void initData() {
		presenter.setViewModel(listPresenter);//处理
		listPresenter.bindView(presenter);

		presenter.bindListView(binding.commentList);
		presenter.bindBanner(headerBinding.banner);

		headerBinding.setPresenter(presenter);

		// The header binding's root becomes the comment list's header view, so the banner sits
		// above the list items.
		binding.commentList.addHeaderView(headerBinding.getRoot());
		binding.setPresenter(presenter);

		listPresenter.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		listPresenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.getViewModel().onDestroy();
	}
}
