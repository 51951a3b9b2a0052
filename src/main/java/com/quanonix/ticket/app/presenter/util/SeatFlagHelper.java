/*
 * Joins the ids and the names of selected FlagSeatMo seats into strings, and resets selected seats
 * in a FlagSeatMap. A seat with an attached lover seat is handled together with that partner. A
 * single instance is reached through getInstance.
 */
package com.quanonix.ticket.app.presenter.util;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

public class SeatFlagHelper {

    private SeatFlagHelper() {
    }

    public static SeatFlagHelper getInstance() {
        return SeatFlagHelperHolder.INSTANCE;
    }

    private static class SeatFlagHelperHolder {

        private static SeatFlagHelper INSTANCE = new SeatFlagHelper();
    }

    /**
     * Example: seat A with lover B, then seat C, gives "A|B|C", because the last pipe is cut off.
     * A null list gives "".
     */
    public String seatIdsJoined(List<FlagSeatMo> seats) {
        String ids = "";
        if (null != seats) {
            for (FlagSeatMo mo : seats) {
                if (mo.getLoverFlagSeatMo() != null) {
                    ids += mo.seatMo.seatId + "|"
                            + mo.getLoverFlagSeatMo().seatMo.seatId + "|";
                } else {
                    ids += mo.seatMo.seatId + "|";
                }
            }
            if (!CommonHelper.getInstance().isEmpty3(ids)) {
                ids = ids.substring(0, ids.length() - 1);
            }
        }
        return ids;
    }

    // Joins seat names, at most three per line
    public String seatNamesJoined(List<FlagSeatMo> seats) {
        // j counts the names on the current line and is checked before every name, a lover partner
        // included, so a pair can be split. For example A, B, then C with lover D gives "A B C
        // \nD". Each full line keeps its trailing space before the break.
        String names = "";
        if (null != seats) {
            int j=0;
            for (FlagSeatMo mo : seats) {
                j++;
                if(j>3){
                    j=1;
                    names+="\n";
                }
                if (mo.getLoverFlagSeatMo() != null) {
                    names += mo.seatMo.name + " ";
                    j++;
                    if(j>3){
                        j=1;
                        names+="\n";
                    }
                    names += mo.getLoverFlagSeatMo().seatMo.name + " ";
                } else {
                    names += mo.seatMo.name + " ";
                }
            }
            if (!CommonHelper.getInstance().isEmpty3(names)) {
                names = names.substring(0, names.length() - 1);
            }
        }
        return names;
    }

    // Puts seats in status 2, and their lover seats, back to status 1
    public void unlockSeats(FlagSeatMap seatMap) {
        // Only seatMap.oneSeats is scanned. A partner is reset when its main seat is in status 2
        // and isLover is true, whatever the partner's own status.
        for (int i = 0; i < seatMap.oneSeats.size(); i++) {
            if (2 == seatMap.oneSeats.get(i).status) {
                seatMap.oneSeats.get(i).status = 1;

                if (seatMap.oneSeats.get(i).isLover()) {
                    if (seatMap.oneSeats.get(i).getLoverFlagSeatMo() != null) {
                        seatMap.oneSeats.get(i).getLoverFlagSeatMo().status = 1;
                    }
                }
            }
        }
    }

}
