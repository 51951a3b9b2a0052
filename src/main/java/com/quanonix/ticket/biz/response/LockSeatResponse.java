/*
 * Concrete BaseResponseEx subclass whose type argument is LockSeatsMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class LockSeatResponse extends BaseResponseEx<LockSeatsMo> {
}
