/*
 * Drives the screen for binding an existing member card: the user chooses a city, then a cinema
 * from that city's list, then enters card details. showLoading takes the city from saved
 * preferences. The city's cinema list is fetched through CinemaService and kept in
 * cinemaListCache, which CinemaListCallback2 fills, and the picked index arrives through
 * setRequestCode. The chosen CinemaVo decides which inputs the view shows and which ones
 * isBindInputValid requires. All requests share requestTag, so onHidden can cancel them all
 * together.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.presenter.base.BaseMemberCardBindPresenter;
import com.quanonix.ticket.app.presenter.logic.loader.ListenerLoader;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardBindVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaListVoEx;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardBindRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCardBindPresenter extends BaseMemberCardBindPresenter {
    private MemberCardService     bindService;
    private CinemaService         cinemaService;
    /**
     * Set to this object's hashCode in the constructor and passed with every service call, so that
     * requests can be cancelled as a group.
     */
    private int                   requestTag;
    /**
     * Package-visible so that CinemaListCallback2 can compare the city it loaded against the
     * current one.
     */
    CityVo        selectedCity;
    // Cinema lists keyed by the hash of the city code
    HashMap<Integer, CinemaListVoEx>  cinemaListCache;
    private CinemaVo              selectedCinema;
    /**
     * The last picked cinema position, sent back as the preselected item. It is kept even when it
     * lies outside the cached list.
     */
    private int selectedCinemaIndex;

    private ServiceCallback<String>               bindCallback;

    public MemberCardBindPresenter() {
        this.requestTag = hashCode();
        this.cinemaListCache = new HashMap();
    }

    @Override
    public void bindView(AMemberCardBindVInterface vInterface, Bundle savedInstanceState, Intent intent) {
        // onHidden and the request methods dereference these services, so bindView must run before
        // any of them.
        this.cinemaService = ((CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName()));
        this.bindService = ((MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardApi.class.getName()));
        ensureBindCallback();
        super.bindView(vInterface, savedInstanceState, intent);
        // Both updates read selectedCinema. When no cinema is restored, apply, bind and every
        // optional input are hidden or disabled.
        updateApplyViews();
        updateMemberInfoViews();
    }

    @Override
    public void onHidden(boolean hidden) {
        super.onHidden(hidden);
        // Cancels every pending bind and cinema-list request, because they all carry requestTag.
        this.bindService.cancel(this.requestTag);
        this.cinemaService.cancel(this.requestTag);
    }

    private ServiceCallback<List<CinemaMo>> newCinemaListCallback() {
        // The city's code hash is fixed into the callback, so the response is cached under the
        // city it was requested for even if the user switches city before it returns.
        return new CinemaListCallback2(this, this.selectedCity.getCityCode().hashCode());
    }

    /**
     * Created only once and then reused for every submitBind.
     */
    private void ensureBindCallback() {
        if (this.bindCallback == null) {
            this.bindCallback = new BindCallback(this);
        }
    }

    private void updateApplyViews() {
        if (isViewAttached()) {
            // The apply layout needs three things: a selected cinema, that cinema allowing
            // applications, and the global config allowing them. If any one is missing, the layout
            // is hidden.
            if ((this.selectedCinema != null) && (this.selectedCinema.canApply()) && (AppConstants.config.isApplyAllowed())) {
                ((AMemberCardBindVInterface) getView()).showApplyLayout(true);
            } else {
                ((AMemberCardBindVInterface) getView()).showApplyLayout(false);
            }
            if ((this.selectedCinema != null) && (this.selectedCinema.canBindCard())) {
                ((AMemberCardBindVInterface) getView()).canBind(true);
            } else {
                ((AMemberCardBindVInterface) getView()).canBind(false);
            }
        }
    }

    private void updateMemberInfoViews() {
        if (isViewAttached()) {
            if ((this.selectedCinema != null) && (this.selectedCinema.needInputName())) {
                ((AMemberCardBindVInterface) getView()).showMemberName(true);
            } else {
                ((AMemberCardBindVInterface) getView()).showMemberName(false);
            }
            if ((this.selectedCinema != null) && (this.selectedCinema.needInputMobile())) {
                ((AMemberCardBindVInterface) getView()).showMobile(true);
            } else {
                ((AMemberCardBindVInterface) getView()).showMobile(false);
            }
            if ((this.selectedCinema != null) && (this.selectedCinema.needIdCard())) {
                ((AMemberCardBindVInterface) getView()).showIdCard(true);
            } else {
                ((AMemberCardBindVInterface) getView()).showIdCard(false);
            }
        }
    }

    void showCinemaOptions(ArrayList<String> listCinemaName) {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            // Keys under which the view gets the option names and the preselected position. The
            // position is 0 until something is picked.
            bundle.putStringArrayList("selectItemList", listCinemaName);
            bundle.putInt("selectItem", this.selectedCinemaIndex);
            ((AMemberCardBindVInterface) getView()).obtainCinema(bundle);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState, Intent intent) {
        // Saved state takes priority over the intent, and it fills selectedCinema only if nothing
        // is chosen yet. From an intent, a nested "bundle" extra is checked before the top-level
        // extra.
        if (savedInstanceState != null) {
            if (this.selectedCinema == null) {
                this.selectedCinema = ((CinemaVo) savedInstanceState.get("selectCinema"));
            }
        } else if (intent != null) {
            Bundle extraBundle = intent.getBundleExtra("bundle");
            if (extraBundle != null) {
                this.selectedCinema = ((CinemaVo) extraBundle.getSerializable("selectCinema"));
            } else {
                this.selectedCinema = ((CinemaVo) intent.getSerializableExtra("selectCinema"));
            }
        }
        // Resolving the city may clear selectedCinema when the stored city differs from the
        // current one. For this reason the cinema name is pushed to the view only afterwards.
        showLoading();
        notifyCinemaSelected();
    }

    @Override
    public void loadData() {
        if (isViewAttached()) {
            ((AMemberCardBindVInterface) getView()).gotoSelectCity();
        }
    }

    @Override
    public void refresh() {
        // With no city selected, nothing happens. A cached list is shown at once. Otherwise a
        // request is made, and CinemaListCallback2 caches the list and shows it only if the city
        // is still the same.
        if (this.selectedCity != null) {
            if (!this.cinemaListCache.containsKey(this.selectedCity.getCityCode().hashCode())) {
                CinemaListRequestMo listRequestMo = new CinemaListRequestMo(this.selectedCity.getCityCode(), null, null);
                this.cinemaService.getCinemaListEx(this.requestTag, listRequestMo, newCinemaListCallback());
            } else {
                CinemaListVoEx cinemaListVo = (CinemaListVoEx) this.cinemaListCache.get(Integer.valueOf(this.selectedCity.getCityCode().hashCode()));
                showCinemaOptions(cinemaListVo.getListCinemaName());
            }
        }
    }

    @Override
    public void showLoading() {

        CityMo selectCityMo = new CityMo();

        // City code and name are re-read from preferences on every call. Both must be non-empty,
        // or selectedCity is left unchanged.
        selectCityMo.cityCode = PreferenceHelper.getPreferences(getView().getActivity()).getString("selectCityCode");
        selectCityMo.cityName = PreferenceHelper.getPreferences(getView().getActivity()).getString("selectCityName");
        if ((!CommonHelper.getInstance().isEmpty3(selectCityMo.cityCode)) &&
                (!CommonHelper.getInstance().isEmpty3(selectCityMo.cityName))) {
            // If the current code is "A" and the stored code is "B", the city is replaced and the
            // cinema is cleared. If the stored code is "A", both are kept.
            if (this.selectedCity == null) {
                this.selectedCity = new CityVo(selectCityMo);
            } else if ((this.selectedCity != null) && (!this.selectedCity.getCityCode().equals(selectCityMo.cityCode))) {
                // The city changed, so the previously chosen cinema no longer applies
                this.selectedCity = new CityVo(selectCityMo);
                clearSelectedCinema();

            }
        }
        if ((isViewAttached()) && (this.selectedCity != null)) {
            ((AMemberCardBindVInterface) getView()).selectLocation(this.selectedCity.getCityName());
        }

    }

    private void notifyCinemaSelected() {
        if ((isViewAttached()) && (this.selectedCinema != null)) {
            ((AMemberCardBindVInterface) getView()).selectCienma(this.selectedCinema.getName());
        }
    }

    private void clearSelectedCinema() {
        // Also blanks the cinema name in the view. The apply and member-info views are not
        // refreshed here.
        this.selectedCinema = null;
        ((AMemberCardBindVInterface) getView()).selectCienma("");
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setRequestCode(int requestCode) {
        // The cinema is replaced only when the index falls inside the current city's cached list.
        // With 5 cinemas, 4 selects the last one and 5 changes nothing.
        this.selectedCinemaIndex = requestCode;
        if ((this.selectedCity != null) && (this.cinemaListCache.containsKey(this.selectedCity.getCityCode().hashCode()))) {
            if ((requestCode >= 0) && (requestCode < ((CinemaListVoEx) this.cinemaListCache.get(Integer.valueOf(this.selectedCity.getCityCode().hashCode()))).getCinemaVos().size())) {
                this.selectedCinema = ((CinemaVo) ((CinemaListVoEx) this.cinemaListCache.get(Integer.valueOf(this.selectedCity.getCityCode().hashCode()))).getCinemaVos().get(requestCode));
                if (isViewAttached()) {
                    ((AMemberCardBindVInterface) getView()).selectCienma(this.selectedCinema.getName());
                    updateApplyViews();
                    updateMemberInfoViews();
                }
            }
        }
    }

    @Override
    public void submitBind(String memberCardNum, String pass, String memberName, String idCardNo, String mobile) {
        // Nothing is sent unless isBindInputValid passes, and that check also ensures
        // selectedCinema is non-null for getCinemaLinkId.
        if ((isViewAttached()) && (isBindInputValid(memberCardNum, pass, memberName, idCardNo, mobile))) {
            MemberCardBindRequestMo bindRequestMo = new MemberCardBindRequestMo(this.selectedCinema.getCinemaLinkId(), memberCardNum, pass, memberName, idCardNo, mobile);

            this.bindService.bindMemberCard(this.requestTag, bindRequestMo, this.bindCallback);
        }
    }

    @Override
    public Intent getResultIntent() {
        Intent intent = null;
        if (isViewAttached()) {
            intent = ((AMemberCardBindVInterface) getView()).getGoToApplyIntentBase();
            // The view supplies the base intent, and this adds ListenerLoader.LISTENER_NAME to it.
            // When no view is attached, null is returned.
            intent.putExtra("giveMemberCardApplyLogicName", ListenerLoader.LISTENER_NAME);
        }
        return intent;
    }

    @Override
    public Bundle extractBundle(Bundle map) {
        // Saved under the same key that initData reads back from saved state.
        map.putSerializable("selectCinema", this.selectedCinema);
        return map;
    }

    private boolean isBindInputValid(String memberCardNum, String pass, String memberName, String idCardNo, String mobile) {
        // Checks stop at the first failure, so only one missing field is reported per submit. The
        // order is card number, password, name, ID card, then mobile, and the last three are
        // required only when the cinema asks for them. With no cinema selected, the input is
        // invalid and the view is not told.
        boolean isValid = true;
        if (this.selectedCinema != null) {
            if (CommonHelper.getInstance().isEmpty3(memberCardNum)) {
                ((AMemberCardBindVInterface) getView()).memberCardNumIsEmpty();
                isValid = false;
            } else if (CommonHelper.getInstance().isEmpty3(pass)) {
                ((AMemberCardBindVInterface) getView()).passIsEmpty();
                isValid = false;
            } else if ((this.selectedCinema.needInputName()) &&
                    (CommonHelper.getInstance().isEmpty3(memberName))) {
                ((AMemberCardBindVInterface) getView()).needMemberName();
                isValid = false;
            } else if ((this.selectedCinema.needIdCard()) &&
                    (CommonHelper.getInstance().isEmpty3(idCardNo))) {
                ((AMemberCardBindVInterface) getView()).needIdCarNum();
                isValid = false;
            } else if ((this.selectedCinema.needInputMobile()) &&
                    (CommonHelper.getInstance().isEmpty3(mobile))) {
                ((AMemberCardBindVInterface) getView()).needPhone();
                isValid = false;
            }
        } else {
            isValid = false;
        }
        return isValid;
    }
}
