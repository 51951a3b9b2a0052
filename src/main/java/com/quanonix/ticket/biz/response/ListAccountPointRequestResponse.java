/*
 * BaseResponseEx over one AccountPointDetail, used as the response class by
 * getAccountPointDetails.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class ListAccountPointRequestResponse extends BaseResponseEx<AccountPointDetail> {
}
