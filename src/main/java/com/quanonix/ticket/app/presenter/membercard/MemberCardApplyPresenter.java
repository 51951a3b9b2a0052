/*
 * Runs the member card application screen as a chain of choices. The city comes from preferences,
 * its cinema list is fetched once per city, the chosen cinema's grades once per cinema, and the
 * prefab card detail once per cinema and grade pair. Each fetch uses requestId and fills a HashMap
 * keyed by a hashCode through CinemaListCallback, GradeListCallback or PreFabricatedCallback,
 * which show a reply only if it still matches the current choice. Changing city clears cinema and
 * grade, changing cinema clears grade, and both clear the prefab detail. submitApply checks every
 * field and hands a MemberCardApplyVo to the confirm screen.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardApplyVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaListVoEx;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeList;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.PrefabCardDetailVo;
import com.quanonix.ticket.app.presenter.logic.loader.ListenerLoader;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申请会员卡
 *
 */
public class MemberCardApplyPresenter extends com.quanonix.ticket.app.presenter.base.MemberCardApplyPresenter {
    /**
     * One id for every request this presenter sends, so cancelRequests can cancel them all on both
     * services.
     */
    private int requestId = hashCode();

    /**
     * Set in bindView before the base bindView runs, so it is ready for any load the base call
     * starts.
     */
    private MemberCardService memberCardService;

    private String logicName;

    /**
     * The sum computed in applyPreFabricatedDetail, which submitApply copies into the apply value
     * object.
     */
    private String totalPrice;

    /**
     * The last index passed to setRequestCode, kept even when it is out of range, and sent to the
     * cinema picker as its preselected item.
     */
    private int selectedCinemaIndex;

    /**
     * Set only by showError, from the preference city; while it is null no cinema list is loaded,
     * setRequestCode does nothing and submitApply stops.
     */
    CityVo cityVo;
    /**
     * 已选的影院
     */
    CinemaVo selectedCinema;

    /**
     * 已选的会员卡等级<BR>
     */
    MemberCardGradeVo selectedGrade;

    /**
     * 已选的预设卡信息<BR>
     */
    PrefabCardDetailVo preFabricatedDetail;

    /**
     * Keyed by the hashCode of the city code. Grades are keyed by the hash of the cinema link id
     * and prefab details by the hash of buildCacheKey. The callbacks write these maps, and the
     * presenter reads them before fetching.
     */
    HashMap<Integer, CinemaListVoEx> cinemaListCache = new HashMap<>();
    HashMap<Integer, MemberCardGradeList> gradeListCache = new HashMap<>();
    HashMap<Integer, PrefabCardDetailVo> preFabricatedCache = new HashMap<>();
    /**
     * Registered and fetched lazily in hideLoading, so it may be null when cancelRequests runs.
     */
    private CinemaService cinemaService;


    @Override
    public void bindView(AMemberCardApplyVInterface v, Bundle savedInstanceState, Intent intent) {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName(),
                MemberCardApi.class.getName());

        super.bindView(v, savedInstanceState, intent);
    }

    /**
     * memberCardService is used without a null check, so this expects bindView to have run.
     */
    @Override
    public void cancelRequests(boolean includingImageQuests) {
        super.cancelRequests(includingImageQuests);
        memberCardService.cancel(requestId);
        if (cinemaService!=null){
            cinemaService.cancel(requestId);
        }
    }

    /**
     * 构造一个新的影院列表回调监听器实例
     *
     * @return
     */
    private ServiceCallback<List<CinemaMo>> newCinemaListCallback() {
        // Captures the current city's hash so that a reply for a city the user has since left can
        // be recognised.
        return new CinemaListCallback(this, cityVo.getCityCode().hashCode());
    }

    /**
     * 构造一个新的会员卡等级回调监听器实例
     *
     * @return
     */
    private EmptyPayCallback<List<MemberCardGradeMo>> newGradeListCallback() {
        // Needs selectedCinema to be non-null; showEmpty checks that before calling.
        return new GradeListCallback(this, selectedCinema.getCinemaLinkId().hashCode());
    }

    /**
     * 构造一个新的预设卡回调监听器实例<BR>
     *
     * @return
     */
    private EmptyPayCallback<MemberCardPreFabricatedDetailMo> newPreFabricatedCallback() {
        return new PreFabricatedCallback(this, buildCacheKey().hashCode());
    }

    /**
     * Saved state wins over the intent. On restore, a cinema already held is kept, while grade and
     * logic name are always replaced from the bundle, whose keys match those written by
     * extractBundle.
     */
    @Override
    protected void handleIntent(Bundle savedInstanceState, Intent intent) {

        if (savedInstanceState != null) {
            if (selectedCinema == null) {
                selectedCinema = (CinemaVo) savedInstanceState.get("selectCinema");
            }
            if (savedInstanceState != null) {
                selectedGrade = (MemberCardGradeVo) savedInstanceState.get("selectGrade");
            }

            if (savedInstanceState != null) {
                logicName = savedInstanceState.getString("giveMemberCardApplyLogicName");
            }

        } else {
            if (intent != null) {
                selectedCinema = (CinemaVo) intent.getSerializableExtra("selectCinema");
                selectedGrade = (MemberCardGradeVo) intent.getSerializableExtra("selectGrade");
                logicName = intent.getStringExtra("giveMemberCardApplyLogicName");
            }
        }
    }

    /**
     * Screens that open the application without naming its rules (the card list's new card, the
     * film show's offer) leave every choice to the user.
     */
    @Override
    protected String getCardNo() {
        return logicName != null ? logicName : ListenerLoader.LISTENER_NAME;
    }


    @Override
    protected void fillCardInfo() {
        // Binds the city first. cityVo starts null, so the first call does not clear a restored
        // cinema or grade; a later call after the preference city changed does clear them.
        showError();
        if (selectedCinema != null) {
            getView().selectCienma(selectedCinema.getName(), cardPresenter.getCinemaRequestCode());
            refreshBindState();
        }
        if (selectedGrade != null) {
            getView().selectType(selectedGrade.getGradeDesc(), cardPresenter.getGradeRequestCode());
            // Loads the prefab detail, from cache or the service, but only if a cinema is selected
            // too.
            loadPreFabricatedDetail();
        }
    }


    @Override
    public Intent getResultIntent() {
        // 去绑定
        return isViewAttached() ? getView().getGoToMemberBindIntent() : null;
    }


    /**
     * Loads or shows the cinema list for the current city. A cache hit shows the options at once.
     * A miss registers the cinema service on first use and requests the city's cinemas, leaving
     * the display to CinemaListCallback. Nothing happens while no city is bound.
     */
    @Override
    public void hideLoading() {
        if (cityVo != null) {
            if (!cinemaListCache.containsKey(cityVo.getCityCode().hashCode())) {
                if (cinemaService == null) {
                    ShawshankServiceManager.registerShawshankService(
                            CinemaService.class.getName(),
                            CinemaServiceImpl.class.getName(),
                            true);
                    cinemaService = (CinemaService) ShawshankServiceManager.getShawshankService(CinemaService.class.getName());
                }
                CinemaListRequestMo cinemaListRequestMo =new CinemaListRequestMo(cityVo.getCityCode(),null,null);
                cinemaService.getCinemaListEx(requestId,cinemaListRequestMo, newCinemaListCallback());
            } else {
                showCinemaOptions(cinemaListCache.get(cityVo.getCityCode().hashCode()).getListCinemaName());
            }
        }

    }

    /**
     * Follows the same pattern for the grades of the selected cinema; nothing happens when no
     * cinema is selected.
     */
    @Override
    public void showEmpty() {
        if (selectedCinema != null) {
            if (!gradeListCache.containsKey(selectedCinema.getCinemaLinkId().hashCode())) {
                memberCardService.getMemberCardGrades(requestId, selectedCinema.getCinemaLinkId(),
                        newGradeListCallback());
            } else {
                showGradeOptions(gradeListCache.get(selectedCinema.getCinemaLinkId().hashCode()).gradeDescs);
            }
        }
    }

    /**
     * Reads the selected city from preferences through the view's activity, so it needs a bound
     * view. The city is replaced only when both code and name are non-empty and the code differs
     * from the current one. Example: the current code is A and B is stored; cinema and grade are
     * cleared and cityVo becomes B. On the first bind cityVo is null, so nothing is cleared.
     */
    @Override
    public void showError() {
        CityMo city = new CityMo();
        city.cityCode=PreferenceHelper.getInstance(getView().getActivity()).getString("selectCityCode");
        city.cityName=PreferenceHelper.getInstance(getView().getActivity()).getString("selectCityName");
        if (!CommonHelper.getInstance().isEmpty3(city.cityCode) &&
                !CommonHelper.getInstance().isEmpty3(city.cityName)) {
            // 如果当前城市不一样，则绑定新城市
            if (cityVo == null || (cityVo != null && !cityVo.getCityCode().equals(city.cityCode))) {
                if (cityVo != null) {
                    resetSelection(true, true);
                }
                cityVo = new CityVo(city);
            }
        }
        if(isViewAttached()&&cityVo!=null)
            getView().selectLocation(cityVo.getCityName(), cardPresenter.getCityRequestCode());
    }

    /**
     * Handles a cinema picker index, selecting the cinema only when the current city's list is
     * cached and the index lies inside it, for example 0 to 2 for three cinemas. Picking the same
     * link id again keeps the chosen grade. A different one clears grade and prefab detail, but
     * not the cinema just set.
     */
    @Override
    public void setRequestCode(int requestCode) {
        this.selectedCinemaIndex = requestCode;
        if (cityVo == null) {
            return;
        }
        if (cinemaListCache.containsKey(cityVo.getCityCode().hashCode()) &&
                requestCode >= 0 && requestCode < cinemaListCache.get(cityVo.getCityCode().hashCode()).getCinemaVos().size()) {
            // 用户选中了新的影院
            if (selectedCinema == null ||
                    (selectedCinema != null && !selectedCinema.getCinemaLinkId().equals(
                            cinemaListCache.get(cityVo.getCityCode().hashCode()).getCinemaVos().get(requestCode).getCinemaLinkId()))) {

                selectedCinema = cinemaListCache.get(cityVo.getCityCode().hashCode()).getCinemaVos().get(requestCode);
                resetSelection(false, true);
                if (isViewAttached()) {
                    getView().selectCienma(selectedCinema.getName(), cardPresenter.getCinemaRequestCode());
                    refreshBindState();
                }
            }
        }
    }

    /**
     * Always clears the prefab detail and pushes null to the view, because the detail depends on
     * both cinema and grade; it writes to the view without an attachment check.
     */
    private void resetSelection(boolean reCinema, boolean reGrade) {
        if (reCinema) {
            selectedCinema = null;
            getView().selectCienma("", cardPresenter.getCinemaRequestCode());
        }

        if (reGrade) {
            selectedGrade = null;
            getView().selectType("", cardPresenter.getGradeRequestCode());
        }


        preFabricatedDetail = null;
        getView().obtainMemberCardPreFabrivateDetail(preFabricatedDetail);
    }

    /**
     * 更新已绑定卡状态<BR>
     * <p/>
     */
    private void refreshBindState() {
        // Both toggles follow the selected cinema; with none selected, binding and applying are
        // both switched off.
        if (isViewAttached()) {
            // 处理绑卡视图
            if (selectedCinema != null && selectedCinema.canBindCard()) {
                getView().showBindLayout(true);
            } else {
                getView().showBindLayout(false);
            }

            // 申请会员卡按钮状态
            if (selectedCinema != null && selectedCinema.canApply()) {
                getView().canApply(true);
            } else {
                getView().canApply(false);
            }
        }
    }

    /**
     * Handles a grade picker index, which must fall inside the cached grade list of the selected
     * cinema. Unlike setRequestCode, picking the same grade again still reloads the prefab detail.
     */
    @Override
    public void onItemClick(int requestCode) {
        if (isViewAttached() && selectedCinema != null && gradeListCache.containsKey(selectedCinema.getCinemaLinkId().hashCode())
                && requestCode >= 0 && requestCode < gradeListCache.get(selectedCinema.getCinemaLinkId().hashCode()).gradeVos.size()
                ) {
            // 用户选中了新的等级

            selectedGrade = gradeListCache.get(selectedCinema.getCinemaLinkId().hashCode())
                    .gradeVos.get(requestCode);
            getView().selectType(selectedGrade.getGradeDesc(),
                    cardPresenter.getGradeRequestCode());
            loadPreFabricatedDetail();
        }
    }


    /**
     * Requires both choices. A cache hit applies the detail at once; a miss leaves the result to
     * PreFabricatedCallback, which compares its code with the hash of buildCacheKey.
     */
    private void loadPreFabricatedDetail() {
        if (selectedCinema != null && selectedGrade != null) {
            if (!preFabricatedCache.containsKey(buildCacheKey().hashCode())) {
                memberCardService.getPreFabricatedDetail(requestId, selectedCinema.getCinemaLinkId(),
                        selectedGrade.getGradeId(), newPreFabricatedCallback());
            } else {
                preFabricatedDetail = preFabricatedCache.get(buildCacheKey().hashCode());
                applyPreFabricatedDetail(preFabricatedDetail);
            }
        }
    }

    /**
     * Joins link id and grade id with an underscore, so cinema 12 and grade 3 give 12_3. The empty
     * result when either is missing is never used for a request, since loadPreFabricatedDetail
     * checks both first.
     */
    final String buildCacheKey() {
        if (selectedCinema != null && selectedGrade != null) {
            return new StringBuffer().append(selectedCinema.getCinemaLinkId()).append("_")
                    .append(selectedGrade.getGradeId()).toString();
        }
        return "";
    }

    @Override
    public void submitApply(String password, String rePassword, String mobile, String idCard,
                            String memberCardName) {
        if (isViewAttached()) {
            // Checks run in order and stop at the first failure, each with its own view message:
            // password empty, consecutive digits, mismatch, then mobile, member name, id card,
            // city, cinema, grade and prefab detail. Nothing is sent from here; the value object
            // goes to the confirm screen in a bundle.
            if (CommonHelper.getInstance().isEmpty3(password)) {
                getView().passIsEmpty();
                return;
            }
            if (CommonHelper.getInstance().isConsecutiveDigits(password)){
                getView().passIsSimple();
                return;
            }
            if (!CommonHelper.getInstance().isEqualString(password, rePassword)) {
                getView().passIsNotSame();
                return;
            }
            if (CommonHelper.getInstance().isEmpty3(mobile)) {
                getView().phoneNumIsNull();
                return;
            }
            if (CommonHelper.getInstance().isEmpty3(memberCardName)) {
                getView().memberNameIsNull();
                return;
            }
            if (CommonHelper.getInstance().isEmpty3(idCard)) {
                getView().idCardIsNull();
                return;
            }
            if (cityVo == null) {
                getView().selectCityIsNull();
                return;
            }
            if (selectedCinema == null) {
                getView().selectCinemaIsNull();
                return;
            }
            if (selectedGrade == null) {
                getView().memberCardGradeIsNull();
                return;
            }
            if (preFabricatedDetail == null) {
                getView().memberCardGradeInfoIsNull();
                return;
            }
            MemberCardApplyVo apply = new MemberCardApplyVo();
            apply.cinemaLinkId = selectedCinema.getCinemaLinkId();
            apply.cardMobile = mobile;
            apply.cinemaName = selectedCinema.getName();
            apply.gradeId = selectedGrade.getGradeId();
            apply.gradeDesc = selectedGrade.getGradeDesc();
            apply.chargeFlg = preFabricatedDetail.getCanChargeFlg();
            apply.idCardNo = idCard;
            apply.pass = password;
            apply.cardCost = preFabricatedDetail.getCardCost();
            apply.memberShip = preFabricatedDetail.getMembershipFee();
            apply.minChargeAmount = preFabricatedDetail.getMinInAmt();
            apply.valiDate = preFabricatedDetail.getValidDate();
            apply.totalPrice = totalPrice;
            apply.cardNumber = preFabricatedDetail.getCardNumber();
            apply.memberName = memberCardName;
            apply.consumeTimes = -1;
            apply.usePolicyId = preFabricatedDetail.getUsePolicyId();
            Bundle bundle=new Bundle();
            bundle.putSerializable("memberCardApplyVo",apply);
            getView().goToApplyConfirm(bundle);
        }
    }

    /**
     * The picker also receives selectedCinemaIndex as its preselected item.
     */
    void showCinemaOptions(ArrayList<String> cinemasName) {
        if (isViewAttached()) {
            Bundle bundle=new Bundle();
            bundle.putStringArrayList("selectItemList", cinemasName);
            bundle.putInt("selectItem", selectedCinemaIndex);
            getView().obtainCinema(bundle);
        }
    }

    void showGradeOptions(ArrayList<String> grades) {
        if (isViewAttached()) {
            Bundle bundle=new Bundle();
            bundle.putStringArrayList("selectItemList", grades);
            getView().obtainGrades(bundle);
        }
    }

    /**
     * Adds card cost, membership fee and minimum charge, leaving out any value that toInt returns
     * as -1; for example 10, -1 and 50 give 60. When the view is detached neither totalPrice nor
     * the view changes, although PreFabricatedCallback has already set preFabricatedDetail.
     */
    void applyPreFabricatedDetail(PrefabCardDetailVo preFabricatedDetail) {
        if (isViewAttached()) {
            int cardCost = NumberFormatter.getInstance().toInt(preFabricatedDetail.getCardCost());
            int memberShip = NumberFormatter.getInstance().toInt(preFabricatedDetail.getMembershipFee());
            int minCharge = NumberFormatter.getInstance().toInt(preFabricatedDetail.getMinInAmt());
            int totalAmount = 0;
            if (cardCost != -1) {
                totalAmount += cardCost;
            }
            if (memberShip != -1) {
                totalAmount += memberShip;
            }
            if (minCharge != -1) {
                totalAmount += minCharge;
            }
            totalPrice = String.valueOf(totalAmount);
            getView().obtainMemberCardPreFabrivateDetail(preFabricatedDetail);
        }
    }

    @Override
    public void showProgress() {

    }

    /**
     * Opens the city picker, but only while a view is attached.
     */
    @Override
    public void hideProgress() {
        if (isViewAttached()) {
            getView().gotoSelectCity();
        }
    }

    /**
     * Only the cinema, grade and logic name are saved; the city is read again from preferences and the prefab
     * detail is reloaded.
     */
    @Override
    public Bundle extractBundle(Bundle bundle) {
        bundle.putSerializable("selectCinema", selectedCinema);
        bundle.putSerializable("selectGrade", selectedGrade);
        bundle.putString("giveMemberCardApplyLogicName", logicName);
        return bundle;
    }
}
