/*
 * Shows the cinema list for the selected city, with a banner, an error panel with a retry button,
 * and a filter popup, and acts as the view side of a CinemaListPresenter. onCreateView inflates
 * and binds the layout, then passes itself to the presenter. On each resume, syncCityAndLocation
 * reads the city code and coordinates from preferences and loads data when the city has changed or
 * a refresh flag is set. The presenter then drives the callbacks here, which switch between the
 * list and the error panel, fill the adapter and banner, and build the filter popup. The shared
 * preference "needRefreshMainCinemaList" is reset to false whenever this fragment acts on it, on
 * resume or when it becomes visible.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.cinema.impl.CinemaListPresenter;
import com.quanonix.ticket.app.presenter.home.CinemaFilterViewModel;
import com.quanonix.ticket.app.presenter.screen.CinemaScreenPresenter;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaItemVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.adapter.CinemaListWithDistrictAdapter;
import com.quanonix.ticket.app.ui.callback.CinemaScreenCallback;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.event.ListenerRegistry;
import com.quanonix.ticket.common.event.listener.LifecycleListener;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.databinding.CinemaBinding;
import com.quanonix.ticket.databinding.PopupScreenCinemaListBinding;

import java.util.ArrayList;
import java.util.List;

public class CinemaFragment extends BaseFragment<CinemaBinding> implements FCinemaListVInterface{
      /**
       * Created only when null, so the same presenter survives a view being destroyed and
       * recreated while this fragment instance lives.
       */
      CinemaListPresenter cinemaPresenter;

    @Bind(R.id.btn_location)
    TextView btnLocation;
    @Bind(R.id.btn_cinema_search)
    IconfontTextView btnCinemaSearch;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.listview_cinema)
    ListView listviewCinema;
    @Bind(R.id.layout_cinema_list)
    LinearLayout layoutCinemaList;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;

    @Bind(R.id.banner_view)
    BannerView bannerView;
    @Bind(R.id.btn_cinema_screen)
    IconfontTextView btnCinemaScreen;
    /**
     * Stays null until setScreenData runs. Until then the screen button handler does nothing.
     */
    private PopupWindow screenPopup;
    private PopupScreenCinemaListBinding screenBinding;
    private CinemaScreenCallback screenCallback;

    /**
     * Set only when syncCityAndLocation sees a new city code. It is null before the first sync.
     */
    private String cityName;
    /**
     * Starts as null, so the first sync always takes the city-changed branch and loads data.
     */
    private String lastCityCode;
    /**
     * Registered in initListener and removed in onDestroyView, so the registry stops holding this
     * fragment once its view is gone.
     */
    private LifecycleListener cityEventListener;
    /**
     * Reset to null in onDestroyView, so a recreated view gets a new adapter attached to its new
     * ListView.
     */
    private CinemaListWithDistrictAdapter cinemaAdapter;

    /**
     * districtList and filterList are replaced by the lists passed to setScreenData; they are the
     * caller's lists, not copies.
     */
    private List<CinemaItemVo> districtList = new ArrayList<>();
    private List<CinemaItemVo> filterList = new ArrayList<>();
    /**
     * Always the same list object; setCinemaVoList refills it in place.
     */
    private List<CinemaVo> cinemaList = new ArrayList<>();

    private View rootView;

    private static final float BANNER_RATIO = 0.4063F;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated first so that ButterKnife can fill the fields from its root. The
        // toolbar field is null until bind runs, so setSupportActionBar must come after it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, container, false);
        rootView = binding.getRoot();
        ButterKnife.bind(this, rootView);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        if (cinemaPresenter == null) {
            cinemaPresenter = new CinemaListPresenter();
        }

        toolbarView = rootView.findViewById(R.id.toolbar);
        // The presenter receives this fragment as its view together with the saved state.
        cinemaPresenter.bindView(this,savedInstanceState);



        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cinemaPresenter.setActivity(getActivity());
    }

    /**
     * No-op in this fragment.
     */
    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public void showLoadingDialog(String loadingTxt) {
        // A dialog is shown only while the fragment is attached and not hidden behind another tab;
        // otherwise the request is dropped.
        if (isAdded() && !isHidden()){
            DialogHelper.getInstance().showLoading(getActivity(), loadingTxt, false);
        }
    }

    @Override
    public void hideLoadingView() {
    }

    @Override
    public void cancelLoadingDialog() {
        // The same attached-and-visible guard applies here, so a dismiss request made while hidden
        // is ignored.
        if (isAdded() && !isHidden()){
            DialogHelper.getInstance().dismissLoading();
        }
    }

    @Override
    public void goToWebView(String url) {
        // An empty URL opens nothing. Otherwise the URL travels to WebViewActivity under the extra
        // key "webviewLinkUrl".
        if (!StringUtils2.isEmpty(url)){
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("webviewLinkUrl", url);
            startActivity(intent);
        }
    }

    @Override
    public void goToArticleDetailView(String articleId) {
        // The article is passed as an ArticleVo that wraps an ArticleMo with only articleId set.
        if (!TextUtils.isEmpty(articleId)){
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            ArticleMo articleMo = new ArticleMo();
            articleMo.articleId = articleId;
            intent.putExtra("com.quanonix.data.ARTICLE_VO", new ArticleVo(articleMo));
            startActivity(intent);
        }
    }

    @Override
    public void showError(Throwable e, boolean pull2refresh) {
        // Swaps the list for the error panel and always shows the retry button. The string
        // concatenation turns a null message into the text "null".
        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + e.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);
        // Re-enables the screen button that syncCityAndLocation disabled, so a failed load does
        // not leave it stuck.
        btnCinemaScreen.setEnabled(true);
    }

    @Override
    public void showNoCinemaListData(Throwable e, boolean pull2refresh) {
        // Same panel as showError, but the retry button appears only when pull2refresh is true,
        // and the screen button is left as it is.
        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + e.getMessage());
        if (pull2refresh) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTips(String txt) {
        if (isAdded() && !isHidden()){
            CommonHelper.getInstance().showToast(getActivity(), txt);
        }
    }

    @Override
    public void showResult(Object data) {


    }

    @Override
    public void showCinemaList() {
        // This is the reverse of the panel switch in showError and showNoCinemaListData.
        layoutCinemaList.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshing(boolean reset) {


    }

    @Override
    public void initView() {
        // cityName is still null here unless a sync has already run.
        bannerView.setRatio(BANNER_RATIO);
        btnLocation.setText(cityName);

        initListener();
    }

    @Override
    public void initListener() {

        // The listener is added to the global ListenerRegistry and must be removed in
        // onDestroyView. screenCallback has to exist before the first setCinemaData call, because
        // the adapter receives it only at construction.
        cityEventListener = new CinemaLocationListener(this);
        ListenerRegistry.getInstance().addListener(cityEventListener);
        screenCallback = new CinemaAdapterListener(this);
    }

    @Override
    public void showNoBannerData() {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void showBannerList() {
        bannerView.setVisibility(View.VISIBLE);
    }


    @Override
    public void setBannerListData(List<BannerVo> bannerList) {
        // A null or empty list returns without changing the banner. For example, three banners
        // give three image URLs in the same order, with click handling done by
        // CinemaBannerListener.
        if (bannerList != null && bannerList.size() >= 1) {

            ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                imageUrls.add(bannerList.get(i).getImgUrl());
            }

            bannerView.setImages(imageUrls, new CinemaBannerListener(this));
        }

    }

    @Override
    public void setCinemaData(List<CinemaVo> cinemas) {
        // The presenter is told which cinemas are shown before the adapter gets them.
        cinemaPresenter.setShownCinemas(cinemas);
        // The first call builds and attaches the adapter. Later calls swap the data into it,
        // resize the ListView height to fit all rows, and then notify it of the change.
        if (cinemaAdapter == null) {
            cinemaAdapter = new CinemaListWithDistrictAdapter(getActivity(), cinemas, screenCallback);
            listviewCinema.setAdapter(cinemaAdapter);

            CommonHelper.getInstance().setListViewHeightBasedOnChildren(listviewCinema);
        }else{
            cinemaAdapter.setCinemas(cinemas);
            CommonHelper.getInstance().setListViewHeightBasedOnChildren(listviewCinema);
            cinemaAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Autoplay is started here and stopped in onPause, so it only runs while the fragment is
        // resumed.
        bannerView.startAutoPlay();

        syncCityAndLocation();
    }

    @Override
    public void onPause() {
        super.onPause();



        bannerView.stopAutoPlay();
        // Closes the filter popup so it does not stay open over whatever screen comes next.
        dismissScreenPopup();

    }

    boolean skipRefresh = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible, a pending refresh flag triggers a reload and is then
        // cleared, so it fires only once.
        if (isAdded() && !hidden){
        if (PreferenceHelper.getInstance(getActivity()).getBoolean("needRefreshMainCinemaList", false)) {
            onClickRefreshBtn();
            PreferenceHelper.getInstance(getActivity()).putBoolean("needRefreshMainCinemaList", false);
        }
        }

        super.onHiddenChanged(hidden);
    }

    /**
     * Coordinates are always pushed to the presenter, and the refresh flag is cleared as soon as
     * it is read. For example, on the first resume lastCityCode is null, so the city name is read
     * and data loads. A later resume with the same code reloads only if the flag was set. A
     * different code reloads again. If the stored code is null, the equals check never passes, so
     * every resume takes the reload branch.
     */
    final void syncCityAndLocation(){
        if(isAdded()) {
            String currentCityCode = PreferenceHelper.getInstance(getActivity()).getString("selectCityCode");
            cinemaPresenter.setLatitude(PreferenceHelper.getInstance(getActivity()).getString("latitude"));
            cinemaPresenter.setLongitude(PreferenceHelper.getInstance(getActivity()).getString("longitude"));
            boolean need2refresh = PreferenceHelper.getInstance(getActivity()).getBoolean("needRefreshMainCinemaList", false);
            if (need2refresh) {
                PreferenceHelper.getInstance(getActivity()).putBoolean("needRefreshMainCinemaList", false);
            }

            if (lastCityCode != null && lastCityCode.equals(currentCityCode)) {
                if (need2refresh) {
                    onClickRefreshBtn();
                }
            } else {
                cityName = PreferenceHelper.getInstance(getActivity()).getString("selectCityName");
                lastCityCode = currentCityCode;
                cinemaPresenter.setCityCode(lastCityCode);
                // The screen button stays disabled until setScreenData or showError enables it
                // again.
                btnCinemaScreen.setEnabled(false);
                cinemaPresenter.loadData();
                cinemaPresenter.hideLoading();
            }
        }
    }

    @OnClick(R.id.layout_location)
    public void onClickLocationBtn() {
        // Reached through clicks on the layout_location container.
        cinemaPresenter.refresh();
    }



    @OnClick(R.id.btn_cinema_search)
    public void onClickSearchBtn() {
        cinemaPresenter.showLoading();
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {

            // Also called directly when the refresh flag is set, not only from the retry button.
            cinemaPresenter.loadData();

    }


    @OnClick(R.id.btn_cinema_screen)
    public void onClickScreenBtn(){
        // This toggles the popup under the screen button. Before any screen data has arrived,
        // screenPopup is null and the click is ignored.
        if (screenPopup != null) {
            if (screenPopup.isShowing()) {
                screenPopup.dismiss();
            } else {
                screenPopup.showAsDropDown(btnCinemaScreen);
            }
        }
    }
    @Override
    public void setScreenData(List<CinemaItemVo> districts, List<CinemaItemVo> filters){

        // Each call builds a new popup, which replaces the previous one held in screenPopup.
        districtList = districts;
        filterList = filters;

        createScreenPopup();
        btnCinemaScreen.setEnabled(true);

    }

    /**
     * The popup is sized to the full display width and height. screenBinding must be bound before
     * initScreenPresenter, which sets its variables.
     */
    public void createScreenPopup() {

        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_screen_cinema_list, null, false);

        WindowManager wm = getActivity().getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        screenPopup = new PopupWindow(popupView, width, height);

        screenBinding = PopupScreenCinemaListBinding.bind(popupView);

        initScreenPresenter();

    }

    public void dismissScreenPopup(){
        if ((screenPopup!=null)&&screenPopup.isShowing()){
            screenPopup.dismiss();
        }
    }

    public void initScreenPresenter(){

        // The view model's districts are set to null and its cinemas to districtList. The
        // presenter gets both lists, this fragment as its view, and the view model as its loader.
        CinemaFilterViewModel cfvm = new CinemaFilterViewModel();
        cfvm.setDistricts(null);
        cfvm.setCinemas(districtList);

        screenBinding.setViewModel(cfvm);

        CinemaScreenPresenter cp = new CinemaScreenPresenter();
        cp.setCinemaView(this);
        cp.setCinemaLoader(cfvm);
        cp.setCinemaLists(districtList,filterList);

        screenBinding.setCinemaPresenter(cp);

    }


    /**
     * The bundle must carry "skipClassName", which is resolved within this app's package through
     * the Context overload of setClassName. The whole bundle, including that key, is passed on as
     * extras.
     */
    @Override
    public void pageSkip(Bundle bundle) {

        Intent intent = new Intent();
        String skipClassName = bundle.getString("skipClassName");
        intent.setClassName(getActivity(),
                skipClassName);
        intent.putExtras(bundle);
        startActivity(intent);
    }




    @Override
    public void onDestroyView() {
        // Teardown: the loading dialog is closed only if the fragment is visible, then the
        // registry listener is removed, the presenter is finished, and the adapter is dropped. The
        // bound fields are cleared last.
        super.onDestroyView();
        if (isAdded() && !isHidden()){
            DialogHelper.getInstance().dismissLoading();
        }

        ListenerRegistry.getInstance().removeListener(cityEventListener);
        cinemaPresenter.onFinish(true);
        cinemaAdapter = null;

        ButterKnife.unbind(this);
    }

    /**
     * Returns the live list rather than a copy, so callers see later refills.
     */
    public List<CinemaVo> getCinemaList() {
        return cinemaList;
    }

    @Override
    public void setCinemaVoList(List<CinemaVo> voList){
        // Refills the list in place. A null voList throws after the old contents have already been
        // cleared.
        cinemaList.clear();
        cinemaList.addAll(voList);
    }

}
