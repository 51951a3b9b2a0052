/*
 * Shows the film home screen as two switchable lists, "hot" and "coming", each optionally headed
 * by an image banner, with alternate gallery or grid displays and a location label read from
 * stored preferences. The fragment acts as the view for FilmListPresenter: onCreateView inflates
 * and binds the views, adds the banner headers, creates the presenter once and hands it this view,
 * and the presenter then pushes data and display changes through the overridden view methods. Each
 * resume re-reads the stored city or cinema and, when it changed, marks both lists pending so the
 * presenter reloads them. List, gallery and grid adapters are created on the first data delivery
 * and reused after that. In refreshable mode, poster colour loading runs through weakly held
 * delayed tasks and shared background callbacks.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.filmargs.FilmIdBridge;
import com.quanonix.ticket.app.presenter.filmargs.FilmIdParams;
import com.quanonix.ticket.app.presenter.impl.film.FilmListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.adapter.FilmGalleryAdapter;
import com.quanonix.ticket.app.ui.adapter.FilmListAdapter;
import com.quanonix.ticket.app.ui.adapter.FilmNineGridAdapter;
import com.quanonix.ticket.app.ui.callback.FilmActionHandler;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.callbackDiscreteness.SafeHandler;
import com.quanonix.ticket.common.event.ListenerRegistry;
import com.quanonix.ticket.common.event.listener.LifecycleListener;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.BackgroundColorCache;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.databinding.FilmBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FilmFragment extends BaseFragment<FilmBinding> implements FFilmListVInterface, FilmActionHandler {
    /**
     * Checked in onActivityResult; a result with this code and RESULT_OK filters both film lists
     * by the returned film id.
     */
    public final static int REQUEST_CODE_SELECT_CITY = 0x2800;
    /**
     * Type tags telling a PosterLoadTask which gallery, callback, position and adapter to use.
     */
    private static final int TYPE_HOT_GALLERY     = 1;
    private static final int TYPE_COMING_GALLERY  = 2;
    /**
     * Passed to setAspectRatio on both banner views so they size the same way.
     */
    private static final float BANNER_RATIO = 0.4063f;
    /*热映Adapter*/
    private FilmListAdapter hotFilmAdapter;
    /*即将上映Adapter*/
    private FilmListAdapter commingFilmAdapter;
    /*按钮头*/
    @Bind(R.id.btn_location)
    TextView btnLocation;
    @Bind(R.id.btn_film_mode)
    IconfontTextView btnFilmSearch;
    @Bind(R.id.btn_film_hot)
    TextView btnFilmHot;
    @Bind(R.id.btn_film_coming)
    TextView btnFilmComing;
    @Bind(R.id.ihf_film_hot_view)
    View hotFilmView;
    @Bind(R.id.ihf_film_comming_view)
    View commingFilmView;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;    // 刷新布局
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;            // 错误图像
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;         // 错误消息
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;              // 刷新按钮
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Last applied city; refreshCinemaLocation compares the stored city code against cityCode, so
     * a null value on the first resume forces a load in city mode.
     */
    private String cityName;
    private String cityCode;
    private View rootView;
    FilmListPresenter presenter;
    BannerView hotBannerView;
    private LifecycleListener locationListener;
    /**
     * Cinema applied on the last reload in location mode 2; compared by getCinemaLinkId to detect
     * a newly chosen cinema.
     */
    CinemaVo selectedCinema;
    private BackgroundColorCache.LoadCallback hotPosterCallback;
    private BackgroundColorCache.LoadCallback commingPosterCallback;
    /**
     * Read by PosterLoadTask and forwarded as the pos argument of loadGalleryPoster.
     */
    int hotGalleryPosition;
    int commingGalleryPosition;

    private FilmNineGridAdapter hotNineGridAdapter;
    private FilmNineGridAdapter commingNineGridAdapter;
    private FilmGalleryAdapter hotGalleryAdapter;
    private FilmGalleryAdapter commingGalleryAdapter;
    /**
     * The handler and both tasks are created only when presenter.isRefreshable() in onCreateView,
     * so postPosterTask may only be used in that mode.
     */
    PosterLoadTask hotRunnable;
    PosterLoadTask commingRunnable;
    private Handler handler;
    /**
     * Holds the fragment through a WeakReference so a pending delayed post does not keep the
     * fragment reachable; run does nothing if it was collected, is no longer added, or the type
     * matches neither tag.
     */
    static class PosterLoadTask implements Runnable {
        private final WeakReference<FilmFragment> fragmentRef;
        private final int type;

        public PosterLoadTask(FilmFragment fragment, int type) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.type = type;
        }

        @Override
        public void run() {
            FilmFragment film = fragmentRef.get();
            // The isAdded check keeps the task from touching binding after the fragment has left
            // its activity.
            if (film != null && film.isAdded()) {
                if (type == TYPE_HOT_GALLERY) {
                    film.loadGalleryPoster(film.binding.hotGallery, film.hotPosterCallback, film.hotGalleryPosition, film.hotGalleryAdapter);
                } else if (type == TYPE_COMING_GALLERY) {
                    film.loadGalleryPoster(film.binding.comingGallery, film.commingPosterCallback, film.commingGalleryPosition, film.commingGalleryAdapter);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be set before ButterKnife.bind and the banner setup, since both read views
        // from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_film, container, false);
        rootView = binding.getRoot();
        ButterKnife.bind(this, rootView);
        // Banner headers are added here, before any adapter is set, and each header shifts list
        // item positions by one, which the item click handlers correct.
        initHotBanner();
        initCommingBanner();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The presenter is created only when null, so a recreated view reuses the same presenter
        // and its attached activity.
        if( presenter==null) {
            presenter = new FilmListPresenter();
            presenter.attachActivity(getActivity());
        }
        toolbarView = rootView.findViewById(R.id.toolbar);
        // Poster loading support exists only in refreshable mode; other modes leave handler and
        // both tasks null.
        if(presenter.isRefreshable()){
            handler = new SafeHandler<FilmFragment>(this);
            hotRunnable = new PosterLoadTask(this, TYPE_HOT_GALLERY);
            commingRunnable = new PosterLoadTask(this, TYPE_COMING_GALLERY);
        }
        // The presenter receives the view last, after binding, banners, handler and tasks are
        // ready.
        presenter.bindView(FilmFragment.this, savedInstanceState);
        return rootView;
    }
    void initHotBanner(){
        View bannerLayoutView = getActivity().getLayoutInflater().inflate(R.layout.bannerview, null);
        hotBannerView = (BannerView) bannerLayoutView.findViewById(R.id.banner);
        binding.listviewHotFilm.addHeaderView(bannerLayoutView);
        hotBannerView.setAspectRatio(BANNER_RATIO);
    }
    void initCommingBanner(){
        // The coming banner exists only when the config enables banners; otherwise
        // commingBannerView stays null and every later use checks for that.
        if(AppConstants.config.isBannerEnabled()) {
            View bannerLayoutView = getActivity().getLayoutInflater().inflate(R.layout.bannerview, null);
            commingBannerView = (BannerView) bannerLayoutView.findViewById(R.id.banner);
            binding.listviewCommingFilm.addHeaderView(bannerLayoutView);
            commingBannerView.setAspectRatio(BANNER_RATIO);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Running refreshCinemaLocation on every resume picks up a city or cinema chosen on
        // another screen.
        hotBannerView.start();
        refreshCinemaLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        hotBannerView.stop();
    }

    @Override
    public void updateSkinVariable(){
        super.updateSkinVariable();

        // Adapters are null until the first data arrives, so only existing ones receive the new
        // skin and redraw.
        if(hotFilmAdapter!=null) {
            hotFilmAdapter.setSkin(skin);
            hotFilmAdapter.notifyDataSetChanged();
        }
        if(commingFilmAdapter!=null) {
            commingFilmAdapter.setSkin(skin);
            commingFilmAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Decides whether the stored location differs from the one last applied and, if so, resets the
     * presenter to reload both lists. Location mode 2 tracks a cinema object; every other mode
     * tracks a city code.
     */
    final void refreshCinemaLocation() {
        // Returns before any view access when the fragment is detached.
        if(!isAdded()) {
            return;
        }
        if(AppConstants.config.getLocationMode()==2){
            CinemaVo vo = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
            if(vo!=null) {
                // The label follows the stored cinema even when no reload is needed.
                btnLocation.setText(vo.getShortName());
            }
            // Reloads when a stored cinema exists and none was selected yet, or both exist with
            // different link ids. Example: stored null and selected X gives (false or true) and
            // (false or false), so nothing happens; stored Y with selected X gives a reload.
            if((vo!=null || selectedCinema!=null) && (selectedCinema==null || (vo!=null && !selectedCinema.getCinemaLinkId().equals(vo.getCinemaLinkId())))){
                String selectCityCode = PreferenceHelper.getInstance(getActivity()).getString("selectCityCode");
                if (cityCode ==null || !cityCode.equals(selectCityCode)){
                    cityCode = selectCityCode;
                }
                cityName = PreferenceHelper.getInstance(getContext()).getString("selectCityName");
                // selectedCinema is replaced before updateGoodableButton so the button reflects
                // the new cinema.
                selectedCinema = vo;
                updateGoodableButton(selectedCinema);
                // Sets the city, marks both lists pending, then asks for the empty state followed
                // by loading.
                presenter.setCityCode(cityCode);
                presenter.setPendingComingLoad(true);
                presenter.setPendingHotLoad(true);
                presenter.showEmpty();
                presenter.showLoading();
            }
        }else {
            String ordinaryCityCode = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityCode");
            // In city mode a reload happens only when the stored code differs. Example: cityCode
            // "A" with stored "A" does nothing; stored "B" updates name, label and code and marks
            // both lists pending.
            if (cityCode == null || !cityCode.equals(ordinaryCityCode)) {
                cityName = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityName");
                btnLocation.setText(cityName);
                cityCode = ordinaryCityCode;
                presenter.setCityCode(cityCode);
                presenter.setPendingComingLoad(true);
                presenter.setPendingHotLoad(true);
                presenter.showLoading();
                presenter.showEmpty();
            }
        }
    }
    void updateGoodableButton(CinemaVo cinemaVo){
        // A null cinema or one that is not goodable hides the button; INVISIBLE keeps its space in
        // the toolbar layout.
        if( cinemaVo != null && cinemaVo.isGoodable()){
            btnFilmSearch.setText(R.string.iconf_baomihuahd);
            btnFilmSearch.setVisibility(TextView.VISIBLE);
        }else {
            btnFilmSearch.setVisibility(TextView.INVISIBLE);
        }
    }
    @Override
    public void initView() {
        // The mode button starts hidden and is shown again only by one of the branches below.
        btnFilmSearch.setVisibility(TextView.INVISIBLE);
        CinemaVo cinemaVo = PreferenceHelper.getObject(TicketBaseApplication.getInstance(),"com.quanonix.data.CINEMA_VO",CinemaVo.class);
        // In mode 2 with no stored cinema the label falls back to cityName, which can still be
        // null before the first resume.
        if(AppConstants.config.getLocationMode()==2 && cinemaVo !=null ){
            btnLocation.setText(cinemaVo.getShortName());
        }else {
            btnLocation.setText(cityName);
        }
        initListener();
        // When goodable is enabled the button depends on the stored cinema. Otherwise, in
        // refreshable mode, the mode icon is shown and the galleries get selection and click
        // listeners. With neither, the button stays hidden and the galleries get no listeners.
        if(AppConstants.config.isGoodableEnabled()){
            updateGoodableButton(cinemaVo);
        } else if(presenter.isRefreshable()) {
            btnFilmSearch.setText(R.string.iconf_datuicon2);
            btnFilmSearch.setVisibility(TextView.VISIBLE);
            binding.hotGallery.setOnItemSelectedListener(new FilmGalleryListener(this));
            binding.hotGallery.setOnItemClickListener(new FilmGalleryImageClickListener(this));
            binding.comingGallery.setOnItemSelectedListener(new FilmSecondGalleryListener(this));
            binding.comingGallery.setOnItemClickListener(new FilmGalleryTransitionListener(this));
        }
    }

    @Override
    public void refreshView() {
        // In mode 2 a missing stored cinema clears the label instead of leaving stale text.
        if (AppConstants.config.getLocationMode() == 2) {
            CinemaVo cinemaVo = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
            if (cinemaVo != null) {
                btnLocation.setText(cinemaVo.getShortName());
            } else {
                btnLocation.setText(null);
            }
        } else {
            btnLocation.setText(cityName);
        }
    }

    @Override
    public void initListener() {
        // The same locationListener instance is removed from ListenerRegistry in onDestroyView.
        // The poster callbacks are created only in refreshable mode and are what PosterLoadTask
        // and setHotFilmData hand to loadGalleryPoster.
        locationListener = new FilmAuthCallback(this);
        if(presenter.isRefreshable()) {
            hotPosterCallback = new FilmBackgroundCallback(this);
            commingPosterCallback = new FilmTitleBackgroundCallback(this);
        }
        ListenerRegistry.getInstance().addListener(locationListener);
    }

    /**
     * 选择地区
     */
    @OnClick(R.id.btn_location)
    public void onClickLocationBtn() {
        // Each click handler below forwards to one presenter call and keeps no state of its own.
        presenter.hideProgress();
    }

    @OnClick(R.id.btn_film_mode)
    public void onClickFilmModeBtn() {
        presenter.showNetworkError();
    }

    /**
     * 即将上映列表显示且未启用其广告时，隐藏广告头，否则显示
     */
    @Override
    public void showBannerList() {
        // Nothing changes unless presenter.hasMore() is true. With the coming list visible and
        // banners disabled the banners are hidden; with the hot list visible they are shown.
        if (presenter.hasMore()) {
            if (binding.listviewCommingFilm.getVisibility() == View.VISIBLE && !AppConstants.config.isBannerEnabled()) {
                //无广告
                setBannerVisibility(View.GONE);
            } else {
                //有广告
                setBannerVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 即将上映按钮
     */
    @OnClick({R.id.btn_film_coming, R.id.ihf_film_comming_view})
    public void onClickComingFilmBtn() {
        presenter.showProgress();
    }

    /**
     * 刷新电影
     */
    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn(){
        presenter.clearFilms();
    }

    /**
     * 热映按钮
     */
    @OnClick({R.id.btn_film_hot, R.id.ihf_film_hot_view})
    public void onClickHotFilmBtn() {
        presenter.showError();
    }

    void postPosterTask(PosterLoadTask task) {
        // Removing the pending run first collapses rapid repeat posts into one run 300 ms after
        // the last post; the handler is null outside refreshable mode.
        handler.removeCallbacks(task);
        handler.postDelayed(task, 300);
    }

    @Override
    public void showHotFilmList() {
        // The visibility swap happens before showBannerList, because that method reads whether the
        // coming list is visible.
        binding.listviewHotFilm.setVisibility(View.VISIBLE);
        binding.listviewCommingFilm.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.GONE);
        showBannerList();
    }

    @Override
    public void showCommingFilmList() {
        binding.listviewHotFilm.setVisibility(View.GONE);
        binding.listviewCommingFilm.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
        showBannerList();
    }

    @Override
    public void setHotFilmData(FilmListVo filmVo) {
        // The list adapter is always refreshed; what follows fills either the gallery (refreshable
        // mode) or the nine-grid (while loading), and neither when both are false.
        if (hotFilmAdapter == null) {
            hotFilmAdapter = new FilmListAdapter(getActivity(), filmVo.getFilmList(), this, skin);
            binding.listviewHotFilm.setAdapter(hotFilmAdapter);
        } else {
            hotFilmAdapter.setFilms(filmVo.getFilmList());
            hotFilmAdapter.notifyDataSetChanged();
        }
        if(presenter.isRefreshable()){
            if(hotGalleryAdapter==null){
                hotGalleryAdapter = new FilmGalleryAdapter(getActivity(), filmVo.getFilmList(), this);
                binding.hotGallery.setAdapter(hotGalleryAdapter);
            } else {
                hotGalleryAdapter.setFilms(filmVo.getFilmList());
                hotGalleryAdapter.notifyDataSetChanged();
            }
            // Poster colour loading runs at once for the gallery's current selection, and the
            // total count is refreshed from the same data.
            loadGalleryPoster(binding.hotGallery, hotPosterCallback,0, hotGalleryAdapter);
            refreshFilmTotalNum(filmVo);
        } else if(presenter.isLoading()){
            if(hotNineGridAdapter==null){
                hotNineGridAdapter = new FilmNineGridAdapter(getActivity(), filmVo.getFilmList());
                binding.gridviewHotFilm.setAdapter(hotNineGridAdapter);
            } else {
                hotNineGridAdapter.setFilms(filmVo.getFilmList());
                hotNineGridAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Extracts a background colour for the gallery's selected film. It needs the fragment added, a
     * selected view and item, a non-empty ext poster URL and a poster ImageView whose drawable
     * already holds a bitmap; then it hands URL, bitmap and callback to
     * BackgroundColorCache.loadBackgroundWhite.
     */
    public void loadGalleryPoster(CoverGallery gallery, BackgroundColorCache.LoadCallback loadCallback, int pos, FilmGalleryAdapter filmGalleryAdapter) {
        View selectedView = gallery.getSelectedView();
        FilmSimpleVo selected = (FilmSimpleVo) gallery.getSelectedItem();
        if(isAdded() && selectedView!=null && selected!=null ) {
            //load poster
            String posterUrl = selected.getExtPoster();
            // When CommonHelper's isEmpty3 reports the poster URL empty, no colour load happens.
            if(!CommonHelper.getInstance().isEmpty3(posterUrl)){
                ImageView posterView = (ImageView) selectedView.findViewById(R.id.film_gallery_item_image);
                // The bitmap is taken from the already displayed poster, so a poster still loading
                // leaves the callback uncalled.
                if(posterView.getDrawable()!=null && ((BitmapDrawable) posterView.getDrawable()).getBitmap()!=null){
                    BackgroundColorCache.getInstance().loadBackgroundWhite(posterUrl, ((BitmapDrawable) posterView.getDrawable()).getBitmap(), loadCallback);
                }
            }
        }
    }
    @Override
    public void setCommingFilmData(FilmListVo filmVo) {
        // Mirrors setHotFilmData for the coming list, coming gallery and coming grid.
        if (commingFilmAdapter == null) {
            commingFilmAdapter = new FilmListAdapter(getActivity(), filmVo.getFilmList(),this, skin);
            binding.listviewCommingFilm.setAdapter(commingFilmAdapter);
        } else {
            commingFilmAdapter.setFilms(filmVo.getFilmList());
            commingFilmAdapter.notifyDataSetChanged();
        }
        if(presenter.isRefreshable()){
            if(commingGalleryAdapter==null){
                commingGalleryAdapter = new FilmGalleryAdapter(getActivity(), filmVo.getFilmList(), this);
                binding.comingGallery.setAdapter(commingGalleryAdapter);
            } else {
                commingGalleryAdapter.setFilms(filmVo.getFilmList());
                commingGalleryAdapter.notifyDataSetChanged();
            }
            loadGalleryPoster(binding.comingGallery,commingPosterCallback,0, commingGalleryAdapter);
            refreshFilmTotalNum(filmVo);
        } else if(presenter.isLoading()){
            if(commingNineGridAdapter==null){
                commingNineGridAdapter = new FilmNineGridAdapter(getActivity(), filmVo.getFilmList());
                binding.gridviewComingFilm.setAdapter(commingNineGridAdapter);
            } else {
                commingNineGridAdapter.setFilms(filmVo.getFilmList());
                commingNineGridAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void refreshFilmTotalNum(FilmListVo filmVo) {
        // The resource string is used as a format pattern with one integer. Example: a null vo or
        // empty list shows 0; a list of 12 films shows 12.
        String totalToDayTitel = getResources().getString(R.string.total_film_num_today);
        if (CommonHelper.getInstance().isEmpty3(filmVo) || CommonHelper.getInstance().isEmpty3(filmVo.getFilmList()))
            binding.tvFilmTotalNum.setText(String.format(totalToDayTitel, 0));
        else
            binding.tvFilmTotalNum.setText(String.format(totalToDayTitel, filmVo.getFilmList().size()));
    }

    @Override
    public void setBannerListData(List<AdVo> bannerList) {
        // A null or empty list returns early, leaving any earlier banner images in place.
        if (bannerList == null || bannerList.size() < 1) {
            return;
        }
        // Image URLs are collected in list order, and the same list feeds both banners, each with
        // its own FilmBannerListener.
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            images.add(bannerList.get(i).getImg());
        }
        hotBannerView.setImages(images, new FilmBannerListener(this));
        if(commingBannerView!=null) {
            commingBannerView.setImages(images, new FilmBannerListener(this));
        }
    }

    @Override
    public void switchToHotFilm() {
        // The button and its view are selected as a pair, and the other tab's pair is cleared, so
        // one tab shows as selected.
        btnFilmHot.setSelected(true);
        hotFilmView.setSelected(true);
        btnFilmComing.setSelected(false);
        commingFilmView.setSelected(false);
    }

    @Override
    public void switchToCommingFilm() {
        btnFilmHot.setSelected(false);
        hotFilmView.setSelected(false);
        btnFilmComing.setSelected(true);
        commingFilmView.setSelected(true);
    }


    @Override
    public void showNoFilmData(Throwable error,boolean showRetry) {
        // Both lists are hidden and the refresh layout shown; the retry button follows showRetry.
        binding.listviewHotFilm.setVisibility(View.GONE);
        binding.listviewCommingFilm.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + error.getMessage());
        if(showRetry) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoFilmGalleryData() {
        // The film count row is shown alongside either gallery and hidden with both.
        binding.hotGallery.setVisibility(View.GONE);
        binding.comingGallery.setVisibility(View.GONE);
        binding.layoutFilmNum.setVisibility(View.GONE);
    }
    @Override
    public void showHotFilmGallery() {
        binding.hotGallery.setVisibility(View.VISIBLE);
        binding.comingGallery.setVisibility(View.GONE);
        binding.layoutFilmNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommingFilmGallery() {
        binding.hotGallery.setVisibility(View.GONE);
        binding.comingGallery.setVisibility(View.VISIBLE);
        binding.layoutFilmNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoFilmNineRGData() {
        binding.gridviewHotFilm.setVisibility(View.GONE);
        binding.gridviewComingFilm.setVisibility(View.GONE);
    }
    @Override
    public void showHotFilmNineRG() {
        binding.gridviewHotFilm.setVisibility(View.VISIBLE);
        binding.gridviewComingFilm.setVisibility(View.GONE);
    }

    @Override
    public void showCommingFilmNineRG() {
        binding.gridviewHotFilm.setVisibility(View.GONE);
        binding.gridviewComingFilm.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchToListMode() {
        // The icon swaps between the two modes, and the bottom layout and second-mode layout are
        // never visible together.
        btnFilmSearch.setText(R.string.iconf_datuicon2);
        binding.layoutFilmSecondShowMode.setVisibility(View.GONE);
        binding.layoutFilmBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchToSecondShowMode() {
        btnFilmSearch.setText(R.string.iconf_liebiaoicon2);
        binding.layoutFilmSecondShowMode.setVisibility(View.VISIBLE);
        binding.layoutFilmBottom.setVisibility(View.GONE);
        // Gallery or grid is picked by the same isRefreshable() test that decides which adapters
        // setHotFilmData fills.
        if(presenter.isRefreshable()){
            binding.layoutFilmGallery.setVisibility(View.VISIBLE);
            binding.layoutFilmGrid.setVisibility(View.GONE);
        } else {
            binding.layoutFilmGallery.setVisibility(View.GONE);
            binding.layoutFilmGrid.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Null unless banners are enabled in config; see initCommingBanner.
     */
    BannerView commingBannerView;
    @Override
    public void showNoBannerData() {
        setBannerVisibility(View.GONE);
    }
    void setBannerVisibility(int bannerVisibility){
        // The hot banner always exists after onCreateView; the coming banner only when enabled.
        hotBannerView.setVisibility(bannerVisibility);
        if(commingBannerView!=null){
            commingBannerView.setVisibility(bannerVisibility);
        }
    }
    @Override
    public void showLoadingDialog(String tips) {
        // Dialogs and toasts are skipped while the fragment is detached or hidden.
        if(isAdded() && !isHidden()) {//防止fragment销毁
            DialogHelper.getInstance().showLoading(getActivity(), tips, false);
        }
    }

    @Override
    public void showTips(String msg) {
        if(isAdded() && !isHidden()) {//防止fragment销毁
            CommonHelper.getInstance().showToast(getActivity(), msg);
        }
    }
    @Override
    public void cancelLoadingDialog() {
        if(isAdded() && !isHidden()) {//防止fragment销毁
            DialogHelper.getInstance().dismissLoading();
        }
    }

    @Override
    public void goToWebView(String url) {
        // A blank URL is ignored; otherwise it travels in the "webviewLinkUrl" extra.
        if (!StringUtils2.isBlank(url)) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("webviewLinkUrl", url);
            startActivity(intent);
        }
    }

    @Override
    public void goToArticleDetailView(String articleId) {
        if (!StringUtils2.isBlank(articleId)) {
            // The detail screen gets an ArticleVo built from an ArticleMo that carries only the
            // article id.
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            ArticleMo articleMo = new ArticleMo();
            articleMo.articleId = articleId;
            intent.putExtra("com.quanonix.data.ARTICLE_VO", new ArticleVo(articleMo));
            startActivity(intent);
        }
    }

    @Override
    public void showErrorView(Throwable error,boolean showRetry) {
        // Unlike showNoFilmData, the retry button is shown in every case.
        binding.listviewHotFilm.setVisibility(View.GONE);
        binding.listviewCommingFilm.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + error.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Cleanup dismisses any loading dialog, unregisters the listener added in initListener,
        // tells the presenter it is hidden, and unbinds the ButterKnife views last.
        super.onDestroyView();
        //关闭加载中的Dialog
        if(isAdded() && !isHidden()) {
            DialogHelper.getInstance().dismissLoading();
        }
        ListenerRegistry.getInstance().removeListener(locationListener);
        presenter.onHidden(true);
        ButterKnife.unbind(FilmFragment.this);
    }

    @Override
    public void onFilmClicked(FilmSimpleVo filmVo) {
        // Adapter clicks route through FilmActionHandler to presenter.showFilm.
        presenter.showFilm(filmVo);
    }

    @Override
    public void onBannerVisibility(int bannerVisibility) {
        // The visibility value is forwarded to presenter.onItemClick.
        presenter.onItemClick(bannerVisibility);
    }
    @OnItemClick({R.id.gridview_hot_film,R.id.listview_hot_film})
    public void onHotFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The shared element is found by the transition-name tag and passed with the film index to
        // the presenter.
        View shareElement = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
        //增加了一个BannerView后,不包含banner位置,索引数-1,再传递给presenter定位
        int banner_Offset = 1;
        // The list has a banner header added in initHotBanner, so adapter positions are shifted by
        // one; subtracting 1 turns header-inclusive position 3 into film index 2. The grid has no
        // header, so its position is used as is.
        position = hotBannerView != null && parent.getId() == R.id.listview_hot_film ? position-banner_Offset:position;
        presenter.onViewClick(shareElement, position);
    }
    @OnItemClick({R.id.gridview_coming_film,R.id.listview_coming_film})
    public void onCommingFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Same tag lookup as the hot list; the corrected index goes to presenter.onItemLongClick.
        View shareElement = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
        int banner_Offset = 1;
        // The coming list only has a header when banners are enabled, so the offset is applied
        // only to the list when commingBannerView exists; otherwise the raw position is already the film
        // index.
        position = commingBannerView != null && parent.getId() == R.id.listview_comming_film ? position-banner_Offset:position;
        presenter.onItemLongClick(shareElement, position);
    }

    @Override
    public void pageSkip(Bundle bundle) {
        // The bundle must carry "skipClassName"; that class is resolved against this app's
        // context, and the whole bundle is forwarded as extras.
        Intent intent = new Intent();
        String className = bundle.getString("skipClassName");
        intent.setClassName(getContext(), className);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    @Override
    public void onObjectLoaded(Object data) {

    }

    @Override
    public void onStateChanged(boolean isDestroyed) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onLoadFinished() {
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // FilmIdBridge parses the returned intent; only a non-empty film id filters the lists, and
        // adapters not created yet are skipped.
        if (requestCode == REQUEST_CODE_SELECT_CITY && resultCode == Activity.RESULT_OK) {
            FilmIdParams param = FilmIdBridge.parseIntent(data);
            if (param != null && !TextUtils.isEmpty(param.filmId)) {
                if (commingFilmAdapter != null) commingFilmAdapter.filterFilms(param.filmId);
                if (hotFilmAdapter != null) hotFilmAdapter.filterFilms(param.filmId);
            }
        }
    }
}
