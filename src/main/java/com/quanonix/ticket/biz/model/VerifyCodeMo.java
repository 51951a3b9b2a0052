package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Description  verify code model
 *
 */
public class VerifyCodeMo extends BaseMo implements Serializable {

    /**
     * Id of the code request, passed back when the code is checked.
     */
    public String requestId;

}
