/*
 * Backs the membership card level screen. It exposes observable fields for data binding: the level
 * info, next-level tip, progress percentage, max-level flag, rights list and page state.
 * CardLevelCallback fills these after loadLevelInfo, and onRetry reissues the same request. The
 * presenter's hashCode is the request key, so onStop can cancel exactly the requests this instance
 * started. The class also opens the level detail web page, the rules page and the level orders,
 * and overlays a guide view that GuideClickListener removes when tapped.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.args.UrlIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;
import com.quanonix.ticket.app.presenter.vModel.DataToH5Vo;
import com.quanonix.ticket.app.ui.binding.H5Urls;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.util.AppInfo;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.databinding.MineCardLevelBinding;
import com.quanonix.ticket.factory.ComponentFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class CardLevelPresenter2 extends ActivityViewModel {

    private MineCardLevelBinding binding;

    static final String TAG = CardLevelPresenter2.class.getSimpleName();

    public ObservableField<CardLevelInfoVo> levelInfo = new ObservableField<>();

    public ObservableField<String> nextLevelTip = new ObservableField<>();

    public ObservableInt percentage = new ObservableInt();

    public ObservableBoolean isMaxLevel = new ObservableBoolean(false);

    public ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * An ObservableArrayList, so the clear and addAll calls in CardLevelCallback update the bound
     * list without an explicit adapter refresh.
     */
    public List<CardLevelRightsInfoVo> rights = new ObservableArrayList<>();

    /**
     * Pairs each rights item with the listitem_mine_card_level layout for the bound list.
     */
    public final ItemView itemBinding =
            ItemView.of(158, R.layout.listitem_mine_card_level);

    /**
     * The loading, empty or error state of the page, set by CardLevelCallback after each request
     * ends.
     */
    public PageState loadingState = new PageState();

    /**
     * levelService may be null, so loadLevelInfo and onStop check it.
     */
    private AccountService levelService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class
            .getName(), AccountServiceImpl.class.getName());


    public CardLevelPresenter2(Activity activity) {
        super(activity);
    }

    public void setBinding(MineCardLevelBinding binding) {
        this.binding = binding;
    }

    public void loadLevelInfo() {
        if (levelService != null) {
            // CardLevelCallback receives this instance, so its results land in this presenter's
            // fields.
            levelService.getCardLevelInfo(hashCode(), new CardLevelCallback(this));
        }
    }

    /**
     * Requires levelInfo to be set already; CardLevelCallback.onSuccess calls this right after
     * setting it.
     */
    public void refreshNextLevelTip() {
        // A positive next level id means a higher level exists. Otherwise the user is treated as
        // being at the top level.
        if (levelInfo.get().getNextLevelId() > 0) {
            int poorValue = levelInfo.get().getOffsetGrowth();
            String growthDisplayName = levelInfo.get().getGrowthDisplayName();
            String nextLevelCode = levelInfo.get().getNextLevelCode();

            // The tip is formatted from the growth still missing, the growth's display name and
            // the next level code prefixed with "V". For example, code "3" is shown as "V3".
            String tip = TicketBaseApplication.getResString(R.string.mine_go_next_level_tip, poorValue, growthDisplayName, "V" + nextLevelCode);
            nextLevelTip.set(tip);
            isMaxLevel.set(false);
            // The max-level flag is also persisted under LEVEL_IS_MAX, so it can be read without
            // this presenter.
            PreferenceHelper.saveBoolean(activity, "LEVEL_IS_MAX", false);
        } else {
            // At the top level nextLevelTip is left as it was; only the flag changes.
            isMaxLevel.set(true);
            PreferenceHelper.saveBoolean(activity, "LEVEL_IS_MAX", true);
        }
    }

    public void openDetailPage() {
        String url = H5Urls.getLevelDetailUrl();
        // The encoded data is joined with "&", so it extends whatever query the detail URL already
        // carries.
        String param = "&data=";
        String dataStr = buildH5Param();
        param = param + dataStr;

        url = url + param;
        String title = TicketBaseApplication.getResString(R.string.star_card_level_detail);
        ComponentFactory.createWebViewActivity().params(UrlIntentBuilder.newInstance()
                .setUrl(url)
                .setTitle(title)).go(activity);
    }

    // 构造H5参数信息
    public String buildH5Param() {
        // Stays empty if encoding throws, so the page then receives an empty data parameter.
        String dataStr = "";
        DataToH5Vo dataToH5Vo = new DataToH5Vo();
        // The client is tagged with the app version. For example, version 5.2 gives
        // "Android-V5.2".
        dataToH5Vo.setClient("Android-V" + AppInfo.getVersionName());

        // 将h5所需的数据以字符串的方式传给h5
        try {
            String dataJsonStr = JsonUtil.toJson(dataToH5Vo);
            Logger.debug(TAG, "dataJsonStr=" + dataJsonStr);
            // The JSON is URL-encoded as UTF-8 first and then Base64-encoded. NO_WRAP keeps line
            // breaks out of the result, which is appended to a URL.
            dataStr = URLEncoder.encode(dataJsonStr, "UTF-8");
            dataStr = Base64.encodeToString(dataStr.getBytes(), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return dataStr;
    }

    @Override
    public void finishActivity() {
        if (activity != null) {
            // The result is set before finishing so the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * The header's 我的订单: the level orders.
     */
    @Override
    public void onStart() {
        ComponentFactory.createActivityLevelOrdersLauncher().go(activity);
    }

    public void onRetry() {
        loadLevelInfo();
    }

    public void showGuide() {
        // The guide is attached to the parent of the screen's root layout, not to the root itself.
        ViewParent layRoot = activity.getWindow().getDecorView().findViewById(R.id.lay_root_mine_card_level).getParent();
        // The overlay is only added when that parent is a FrameLayout. Otherwise showGuide does
        // nothing.
        if (layRoot instanceof FrameLayout) {
            final FrameLayout mContainer = (FrameLayout) layRoot;
            // Inflated without a parent, so full-size layout params are set explicitly before
            // adding.
            final View mParton = LayoutInflater.from(activity).inflate(R.layout.view_card_level_guide, null);
            mParton.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A tap anywhere on the overlay removes it, because the overlay is both the click
            // target and the view removed.
            mParton.setOnClickListener(new GuideClickListener(this, mContainer, mParton));

            mContainer.addView(mParton);
        }
    }

    public void openRules() {
        ComponentFactory.createRulesActivity().go(activity);
    }

    @Override
    public void onStop() {
        // The superclass stop runs first, then any pending level request under this instance's key
        // is cancelled.
        super.onStop();
        if (levelService != null) {
            levelService.cancel(hashCode());
        }
    }

}
