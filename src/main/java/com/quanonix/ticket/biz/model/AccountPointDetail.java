/*
 * One entry in an account's points history: the amount, the operation with its code and name, and
 * when it happened.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.Date;

public class AccountPointDetail extends BaseMo implements Serializable {

    public String amount;

    public String operation;

    /**
     * gmtCreate is a Date while operationTime and createdDate are Strings, and nothing here keeps
     * them in step.
     */
    public Date gmtCreate;

    public String operationTime;

    public String operationCode;

    public String operationName;

    public String createdDate;

    public String description;
}
