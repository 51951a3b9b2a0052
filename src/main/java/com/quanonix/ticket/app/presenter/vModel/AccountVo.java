/*
 * Wraps the logged-in account model for profile screens. Most getters call checkIsNull first and
 * return "" when there is no model; the nickname and avatar getters carry @Bindable for data
 * binding. Coded fields are turned into localized text: the gender code becomes a man or woman
 * label, the life-state code a status label, and the pipe-joined interest strings become lists.
 * setAccountMo swaps the model in place.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class AccountVo extends BaseVo<AccountMo> implements Serializable {

    /** The gender and state-of-life codes that getGenderName and getStateOfLifeName read. */
    public static final String MALE = "M";
    public static final String FEMALE = "F";
    public static final String STATE_BACHELOR = "SINGLE";
    public static final String STATE_MARRIED = "MARRIED";

    /**
     * This is the shared guard the getters call before touching mo.
     */
    public boolean checkIsNull() {
        return mo == null;
    }

    public AccountVo(AccountMo accountMo) {
        super(accountMo);
    }

    /**
     * Replaces the wrapped model, and the later getter calls read the new account.
     */
    public void setAccountMo(AccountMo accountMo) {
        this.mo = accountMo;
    }

    public String getMobile() {
        return checkIsNull() ? "" : mo.mobile;
    }

    public String getAccountId() {
        return checkIsNull() ? "" : mo.accountId;
    }

    @Bindable
    public String getNickname() {
        return checkIsNull() ? "" : mo.nickname;
    }

    @Bindable
    public String getHeadimgUrl() {
        // Unlike the text getters, a missing model gives null here rather than "".
        return checkIsNull() ? null : mo.headImgUrl;
    }

    public boolean getMobileBinded() {
        return mo.mobileBinded;
    }

    public String getMobileCountryCode() {
        return checkIsNull() ? "" : mo.mobileCountryCode;
    }

    public long getBirthday() {
        return mo.birthday;
    }

    public String getGender() {
        return checkIsNull() ? "" : mo.gender;
    }

    /**
     * The case labels use the same literals as FEMALE and MALE; "F" gives the woman text, "M"
     * gives the man text, and any other code gives "".
     */
    public String getGenderName() {
        if (checkIsNull()) {
            return "";
        }
        switch (mo.gender) {
            case "F":
                return TicketBaseApplication.getResString(R.string.woman);
            case "M":
                return TicketBaseApplication.getResString(R.string.man);
        }
        return "";
    }

    public String getEmail() {
        return checkIsNull() ? "" : mo.email;
    }

    public String getCity() {
        return checkIsNull() ? "" : mo.cityName;
    }

    /**
     * Returns the localized label from getStateOfLifeName, not the raw code.
     */
    public String getStateOfLife() {
        return checkIsNull() ? "" : getStateOfLifeName();
    }

    public String getStateOfLifeName() {
        // Four codes are recognised, SINGLE, INLOVE, MARRIED and PARENTHOOD, and each maps to a
        // status resource; any other code gives "".
        switch (mo.stateOfLife) {
            case "SINGLE":
                return TicketBaseApplication.getResString(R.string.status_single);
            case "INLOVE":
                return TicketBaseApplication.getResString(R.string.status_inlove);
            case "MARRIED":
                return TicketBaseApplication.getResString(R.string.status_married);
            case "PARENTHOOD":
                return TicketBaseApplication.getResString(R.string.status_be_parents);
        }
        return "";
    }

    public String getFavoriteFilmTypes() {
        return checkIsNull() ? "" : mo.favoriteFilmTypes;
    }

    public List<String> getFilmInterestList() {
        // A missing model gives null; e.g. "Action|Comedy" splits into ["Action", "Comedy"] and
        // empty input gives null, not an empty list.
        if (checkIsNull() || CommonHelper.getInstance().isEmpty3(mo.favoriteFilmTypes)) {
            return null;
        }
        String[] splitStr = mo.favoriteFilmTypes.split("\\|");
        return Arrays.asList(splitStr);
    }

    public String getHobby() {
        return checkIsNull() ? "" : mo.hobby;
    }

    /**
     * Follows the same pipe-split rule as getFilmInterestList, so "Reading|Travel" gives two
     * entries. Because Arrays.asList returns a fixed-size list, callers cannot add or remove
     * items.
     */
    public List<String> getHobbyList() {
        if (checkIsNull() || CommonHelper.getInstance().isEmpty3(mo.hobby)) {
            return null;
        }
        String[] splitStr = mo.hobby.split("\\|");
        return Arrays.asList(splitStr);
    }

    public String getVocation() {
        return checkIsNull() ? "" : mo.vocation;
    }
}
