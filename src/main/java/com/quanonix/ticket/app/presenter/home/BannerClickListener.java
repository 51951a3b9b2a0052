/*
 * Forwards a banner tap to AdNavigator with the ad at the tapped position and the presenter's
 * activity.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.util.AdNavigator;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.common.widget.banner.BannerView;

class BannerClickListener implements BannerView.BannerListener {

    final ArticleTabViewModel viewModel;

    BannerClickListener(ArticleTabViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onItemClick(int position) {
        // The position indexes the view model's ads list directly, so the banner order must match
        // that list, and an out-of-range position throws.
        AdVo vo = viewModel.ads.get(position);
        AdNavigator.handleAdClick(vo, viewModel.presenter.getActivity());
    }
}
