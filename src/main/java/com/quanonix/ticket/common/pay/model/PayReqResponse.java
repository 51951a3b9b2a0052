/*
 * Gson fills these public string fields from the JSON by their names.
 */
package com.quanonix.ticket.common.pay.model;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat payment order the server prepared, as JSON in the order's result.
 */
public class PayReqResponse {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * package is a Java keyword, so the JSON key is mapped onto packageValue.
     */
    @SerializedName("package")
    public String packageValue;
    public String sign;
}
