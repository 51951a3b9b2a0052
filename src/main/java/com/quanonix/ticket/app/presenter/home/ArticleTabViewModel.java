/*
 * Acts as the data-binding view model for an article tab that shows an ad banner, a header and a
 * two-column article list. A presenter handed in through setViewModel pushes data in through
 * setAds, setBannerItems and showArticles. Each of these replaces the contents of an observable
 * list in place, so bound adapters see the change, and setAds and showArticles also raise a
 * binding property change. Banner taps go through a BannerClickListener that reads this object's
 * ads list and presenter directly, so both must be in place before the banner is tapped.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.AdContract.AdView;
import com.quanonix.ticket.app.presenter.contract.AdContract.AdViewModel;
import com.quanonix.ticket.app.presenter.contract.DrawableContract;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlePair;
import com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class ArticleTabViewModel extends BaseObservable implements AdView {

    BannerView banner;
    ListView listView;

    AdViewModel presenter;
    DrawableContract.DrawableViewModel headerVm;

    LayoutInflater inflater;
    /**
     * The three lists are created once and never reassigned; the setters clear and refill them, so
     * views bound to these instances keep working across updates.
     */
    List<ArticleTabItemVo> columns = new ObservableArrayList<>();
    List<ArticlePair> articles = new ObservableArrayList<>();
    List<AdVo> ads = new ObservableArrayList<>();

    BannerView.BannerListener bannerClickListener;
    ItemView itemBinding;

    /**
     * Only setRefreshing reads or writes this flag; it starts true, so the first
     * setRefreshing(false) raises a change.
     */
    boolean isLoading = true;
    PageState errorVm = new PageState();
    public ArticleTabViewModel(LayoutInflater inflater) {
        this.inflater = inflater;
        // The header title is computed once here from the cinema stored at construction time; a
        // later cinema change does not update it through this call.
        headerVm = new DiscoveryItemViewModel(0, getTitle(), 8, null, TicketBaseApplication.getResString(R.string.articles_tab_title));
        headerVm.setBackgroundResId(8);

        // listener
        bannerClickListener = new BannerClickListener(this);

        // item binding; 79 is the generated binding variable id
        itemBinding = ItemView.of(79, R.layout.article_tab_list_item_two_column);

        // error vm
        errorVm.setTitle(TicketBaseApplication.getResString(R.string.system_error_tips));
        errorVm.setLoading(true);
        errorVm.setCount(R.mipmap.net_work_error);
    }


    @Override
    public List<ArticleTabItemVo> getBannerItems() {
        return columns;
    }

    @Override
    public void setViewModel(AdViewModel adViewModel) {
        this.presenter = adViewModel;
    }

    @Override
    public AdViewModel getViewModel() {
        return presenter;
    }

    @Override
    public DrawableContract.DrawableViewModel getDrawableViewModel() {
        return headerVm;
    }

    @Override
    public List<AdVo> getAds() {
        return ads;
    }

    @Override
    public List<ArticlePair> getSlideItems() {
        return articles;
    }

    @Override
    public void setAds(List<AdVo> infoList) {
        ads.clear();
        if (infoList != null) {
            ads.addAll(infoList);
        }
        // generated binding property id
        notifyPropertyChanged(70);
    }

    @Override
    public void setBannerItems(List<ArticleTabItemVo> listModel) {
        columns.clear();
        if (listModel != null)
            columns.addAll(listModel);
    }

    @Override
    public void showArticles(ArticlesVo vo) {
        articles.clear();
        // A null value object, a null list or an empty list all leave the list empty, but the
        // change below is still raised.
        if (vo != null && vo.getArticles() != null && !vo.getArticles().isEmpty()) {
            List<ArticlePair> pairs = ArticlePair.pairUp(vo.getArticles());
            for (ArticlePair pair : pairs) {
                // Each pair gets the current presenter as its listener, so setViewModel must run
                // before this or the pairs get null.
                pair.listener = presenter;
            }
            articles.addAll(pairs);
        }
        // generated binding property id
        notifyPropertyChanged(69);
    }

    @Override
    public void bindListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void bindBanner(BannerView bannerView) {
        this.banner = bannerView;
    }

    @Override
    public String getTitle() {
        String iconfArrowDown = TicketBaseApplication.getResString(R.string.iconf_xiangxiajiantou);
        // Example: with a stored cinema whose short name is A, the title is A, a space, then the
        // arrow icon string; with none stored, it is only the icon string.
        CinemaVo cinemaVo = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        return cinemaVo != null ? cinemaVo.getShortName() + " " + iconfArrowDown : iconfArrowDown;
    }


    @Override
    public BannerView.BannerListener getBannerListener() {
        return bannerClickListener;
    }

    @Override
    public boolean isLoading() {
        // Derived from the ad list, not from the isLoading field: it returns the negation of
        // isEmpty3 applied to ads.
        return !CommonHelper.getInstance().isEmpty3(ads);
    }

    @Override
    public boolean isEmpty2() {
        return !CommonHelper.getInstance().isEmpty3(articles);
    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    @Override
    public void setRefreshing(boolean status) {
        if (status != isLoading) {
            isLoading = status;
            // generated binding property id
            notifyPropertyChanged(146);
        }
    }

    @Override
    public ItemView getItemBinding() {
        return itemBinding;
    }



    @Override
    public PageState getItemViewSelector() {
        return errorVm;
    }
}
