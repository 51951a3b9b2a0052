/*
 * Contract for one step of choosing goods. It gives flags for where the step sits and how it
 * shows, its button texts, the codes its screen starts and ends with, and a check of the chosen
 * goods that returns its verdict in a map.
 */
package com.quanonix.ticket.app.presenter.logic;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

/**
 * The rules of one step of choosing goods, loaded by HandlerLoader by class name.
 */
public interface StepLogic {

    boolean isLastStep();

    boolean isEnabled();

    boolean isHidden();

    boolean isOptional();

    String getConfirmText();

    String getSubmitText();

    boolean isSkipAllowed();

    /** The request code the step's screen is started with. */
    int getRequestCode();

    /** The result code the step's screen ends with. */
    int getResultCode();

    /**
     * Whether the chosen goods let the user go on: "canGoToNext", and when not,
     * "canNotGoToNextTip" with the reason.
     */
    HashMap<String, Object> validateSelection(List<GoodVo> selectData);
}
