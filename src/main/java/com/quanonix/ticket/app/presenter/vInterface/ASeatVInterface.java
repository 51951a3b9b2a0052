/*
 * Declares the seat selection screen's calls. The presenter sends showing details piece by piece
 * (film, cinema, hall, start and end times, language and version) and the seat map as a list of
 * FlagSeatMap. Locking seats, cancelling an order and checking seats each have a progress call
 * with success and failure calls. goToPay and goToGood move on with the chosen data.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.content.Context;
import android.os.Bundle;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;

import java.util.List;

//Activity
public  interface ASeatVInterface extends MvpView {
    void receiveFilmName(String filmName);
    void receiveCinemaName(String cinemaName);
    void receiveHallName(String hallName);
    /**
     * Both times are longs; isNotTodaySchedule receives startTms alone.
     */
    void receiveDateTime(long startTms,long movieEndTime);
    void receiveLanguageAndVision(String language,String version);
    void receiveSeatList(List<FlagSeatMap> seatMaps);
    void receiveSeatListFail(String errMsg);
    void receiveEmptySeatList();
    void selectSeatIsEmpty();


    void lockSeatFail(String failMsg);
    void lockingSeat();
    void lockSeatSuccess();
    void cancelOrderFail(String failMsg);
    void cancelOrderSuccess();
    void backWillUnLockSeat();
    void goToPay(Bundle bundle);
    void cantSelectCast();
    Context getContext();
    void refreshSelectSeatCount(int schedule);
    void isNotTodaySchedule(long startTms);
    void showSectionSeat(FlagSeatMap dest);
    void goToGood(OrderSelectionBridge orderSelectionBridge);

    /**
     * 显示提示
     */
    void showNotice(String info);

    void showUnPaidOrder();
    void gotoOrderDetail(Bundle bundle);
    void loginCancel();
    void loadingSeat();
    void showCancelOrderLoading();
    void isCheckSeat();
    void isCheckSeatSuccess();
    void isCheckSeatFail();
}
