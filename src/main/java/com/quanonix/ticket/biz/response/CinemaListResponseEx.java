/*
 * Response type whose BaseResponseEx payload is a list of CinemaMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class CinemaListResponseEx extends BaseResponseEx<List<CinemaMo>> {
}
