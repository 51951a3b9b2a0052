/*
 * A plain holder for invoice choices, read and written through getters and setters over private
 * fields rather than the public fields the other models use; unlike them it does not extend
 * BaseMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 发票信息: how the invoice is handled (handleMethod), the carrier account type with its code
 * (mobileCode or moica), a donation code (loveCode), or a company title with its uniform number.
 */
public class InvoiceInfo implements Serializable {

    /**
     * Every field starts as null and stays so until its setter runs; the class never checks which
     * fields fit the chosen handleMethod or accountType.
     */
    private String handleMethod;

    private String accountType;

    private String mobileCode;

    private String moica;

    private String loveCode;

    /**
     * The donation, carrier and company fields are independent, so clearing the unused ones when
     * the method changes is left to callers.
     */
    private String uniformNumber;

    private String title;

    public String getHandleMethod() {
        return handleMethod;
    }

    /**
     * Setters store the given value as is, with no trimming, validation or null check, so the
     * matching getter returns exactly what was set.
     */
    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getMoica() {
        return moica;
    }

    public void setMoica(String moica) {
        this.moica = moica;
    }

    public String getLoveCode() {
        return loveCode;
    }

    public void setLoveCode(String loveCode) {
        this.loveCode = loveCode;
    }

    public String getUniformNumber() {
        return uniformNumber;
    }

    public void setUniformNumber(String uniformNumber) {
        this.uniformNumber = uniformNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
