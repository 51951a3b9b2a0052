/*
 * Loads and caches a member card's two record lists, consumption and recharge, and shows whichever
 * one the view selects. setRequestCode stores the selection: 0 goes through showLoading to the
 * recharge list, and any other value goes through refresh to the consumption list. Each list is
 * fetched with a callback whose code is the hash of its type tag, and later selections are served
 * from the cached list. A response for the list not currently selected is cached without being
 * shown, and requestTag lets cancelRequests drop outstanding fetches.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRecordVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordList;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

public class MemberCardRecordPresenter extends com.quanonix.ticket.app.presenter.base.AMemberCardRecordPresenter{
    /**
     * Null until fetched. It stays null after a failure or a null response, so the next selection
     * fetches again.
     */
    MemberCardRecordList consumptionRecords;
    MemberCardRecordList rechargeRecords;
    private MemberCardService memberCardService;
    private MemberCardVo memberCard;
    private int requestTag = hashCode();
    /**
     * Set by setRequestCode: 1 shows consumption records and 0 shows recharge records. The
     * callbacks read it to decide whether a response is shown right away.
     */
    int recordType = 0;

    private final int CONSUMPTION_TYPE = 0;
    private final int RECHARGE_TYPE = 1;
    private final String consumptionTag = "CONSUMPTION";
    private final String rechargeTag = "RECHARGE";


    @Override
    public void bindView(AMemberCardRecordVInterface view, Bundle savedInstanceState, Intent intent) {
        // The service is created before the base bindView runs, so it exists for anything that
        // call triggers.
        initMemberCardService();
        super.bindView(view, savedInstanceState, intent);
    }

    @Override
    public void initData(Bundle savedInstanceState, Intent intent) {
        // Saved state takes priority over the intent, and a card that is already set is kept.
        if(savedInstanceState != null){
            if(memberCard == null){
                memberCard = (MemberCardVo) savedInstanceState.get("memberCard");
            }
        }else {
            if(intent != null){
                memberCard = (MemberCardVo)intent.getSerializableExtra("memberCard");
            }
        }
    }

    @Override
    protected void loadData() {
        if (isViewAttached()) {
        }
    }

    private void initMemberCardService() {
        memberCardService = (MemberCardService)ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardApi.class.getName());
    }

    // the callback is tagged with the hash of the requested record type
    private EmptyPayCallback<List<MemberCardRecordMo>> createRecordCallback(String type){
        // The callback's code is the hash code of the type string, and onSuccess compares it
        // with consumptionTag.hashCode() to tell the two responses apart.
        return new EmptyPayCallback<List<MemberCardRecordMo>>(type.hashCode()){
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if(isViewAttached()){
                    // Picks the loading indicator of the list that is currently selected, not of
                    // the list being fetched.
                    if (recordType == CONSUMPTION_TYPE){
                        getView().loadingMemberCardRechargeRecord();
                    }else{
                        getView().loadingMemberCardRecord();
                    }

                }
            }

            @Override
            public void onSuccess(List<MemberCardRecordMo> vo) {
                super.onSuccess(vo);

                if(isViewAttached()){
                    if(vo!=null){
                        // The consumption response is always cached but shown only while
                        // recordType is 1; otherwise refresh shows it later from the cache.
                        if(code == consumptionTag.hashCode()){
                            consumptionRecords = new MemberCardRecordList(vo);
                            if(isViewAttached() && recordType == RECHARGE_TYPE){
                                if(CommonHelper.getInstance().isEmpty3(consumptionRecords.records)){
                                    getView().loadMemberCardRecordNoData();
                                }else{
                                    getView().loadMemberCardRecordSuccess(consumptionRecords);
                                }
                            }
                        }else{
                            // Any other code is taken as the recharge response, shown only while
                            // recordType is 0.
                            rechargeRecords = new MemberCardRecordList(vo);
                            if(isViewAttached() && recordType == CONSUMPTION_TYPE){
                                if(CommonHelper.getInstance().isEmpty3(rechargeRecords.records)){
                                    getView().loadMemberCardRechargeRecordNoData();
                                }else{
                                    getView().loadMemberCardRechargeRecordSuccess(rechargeRecords);
                                }
                            }
                        }
                    }else{
                        // A null list is reported as no data for its own list, whatever is
                        // selected, and its cache stays null.
                        if(code == consumptionTag.hashCode()){
                            getView().loadMemberCardRecordNoData();
                        }else {
                            getView().loadMemberCardRechargeRecordNoData();
                        }
                    }
                }
            }

            @Override
            public void onFail(int status, int errorCode, String msg) {
                super.onFail(status, errorCode, msg);
                if(isViewAttached()){
                    // Both lists report failure through the same view call.
                    getView().loadMemberCardRecordFail(msg);
                }
            }
        };


    }

    @Override
    public Bundle extractBundle(Bundle savedInstanceState) {
        Bundle  bundle = savedInstanceState;
        // The card is written even when it is null.
        bundle.putSerializable("memberCard",memberCard);
        return bundle;
    }


    @Override
    public void refresh() {
        // The first call fetches the list; later calls show the cached list, and an empty one is
        // shown as no data.
        if(consumptionRecords == null) {

            if(null != memberCard) {
                memberCardService.getMemberCardRecords(requestTag, memberCard.getCardCinemaLinkId(),
                        memberCard.getCardNumber(), consumptionTag, createRecordCallback(consumptionTag));
            }

        }else{
            if(CommonHelper.getInstance().isEmpty3(consumptionRecords.records)){
                getView().loadMemberCardRecordNoData();
            }else{
                getView().loadMemberCardRecordSuccess(consumptionRecords);
            }
        }

    }

    @Override
    public void showLoading() {
        // Same pattern as refresh, but for the recharge list and its tag.
        if(rechargeRecords ==  null){
            if(null != memberCard){
                memberCardService.getMemberCardRecords(requestTag,memberCard.getCardCinemaLinkId(),
                        memberCard.getCardNumber(),rechargeTag,createRecordCallback(rechargeTag));
            }
        }else{
            if(CommonHelper.getInstance().isEmpty3(rechargeRecords.records)){
                getView().loadMemberCardRechargeRecordNoData();
            }else{
                getView().loadMemberCardRechargeRecordSuccess(rechargeRecords);
            }
        }
    }

    @Override
    public int getRecordCount() {
        // Returns the current selection, not a number of records.
        return recordType;
    }

    @Override
    public void setRequestCode(int requestCode) {
        recordType = requestCode;
        // 0 shows recharge records through showLoading; any other value shows consumption records
        // through refresh.
        if(recordType ==0){
            showLoading();
        }else{
            refresh();
        }
    }

    @Override
    public void cancelRequests(boolean isFinished) {
        super.cancelRequests(isFinished);
        // Outstanding record fetches are cancelled by tag after the base cleanup runs.
        memberCardService.cancel(requestTag);
    }
}
