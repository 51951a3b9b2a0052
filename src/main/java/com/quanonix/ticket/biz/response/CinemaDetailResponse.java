/*
 * Response type whose BaseResponseEx payload is one CinemaDetailMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CinemaDetailResponse extends BaseResponseEx<CinemaDetailMo> {
}
