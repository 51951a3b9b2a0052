/*
 * BaseResponseEx whose payload is a plain String rather than a model object.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardBindResponse extends BaseResponseEx<String> {
}
