/*
 * Binds the shared response envelope BaseResponseEx to BaseMo and adds nothing of its own.
 */
package com.quanonix.ticket.biz.common;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class BaseCommonResponse extends BaseResponseEx<BaseMo> {
}
