/*
 * Supplies fallback step behaviour: a step that is never last, hidden, optional or skippable, is
 * always enabled, and labels both buttons with the same ensure string. Its only logic is
 * validateSelection, which lets the flow continue only when at least one good is selected.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.logic.StepLogic;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.HashMap;
import java.util.List;

public class DefaultStep implements StepLogic {
    @Override
    public boolean isLastStep() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public String getConfirmText() {
        return TicketBaseApplication.getResString(R.string.ensure);
    }

    @Override
    public String getSubmitText() {
        return TicketBaseApplication.getResString(R.string.ensure);
    }

    @Override
    public boolean isSkipAllowed() {
        return false;
    }

    @Override
    public int getRequestCode() {
        return 201;
    }

    @Override
    public int getResultCode() {
        return 302;
    }

    @Override
    public HashMap<String, Object> validateSelection(List<GoodVo> selectData) {
        HashMap<String, Object> extra = new HashMap();
        // An empty list yields canGoToNext false plus the tip text. A list with one or more goods
        // yields canGoToNext true and no canNotGoToNextTip key, so read the tip only after
        // checking canGoToNext.
        if (CommonHelper.getInstance().isEmpty((List) selectData)) {
            extra.put("canGoToNext", Boolean.valueOf(false));
            extra.put("canNotGoToNextTip", TicketBaseApplication.getResString(R.string.please_choose_to_good));
        } else {
            extra.put("canGoToNext", Boolean.valueOf(true));
        }
        return extra;
    }
}
