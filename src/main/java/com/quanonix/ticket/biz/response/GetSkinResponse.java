/*
 * Gives BaseResponseEx<SkinMo> a named, concrete class with no added members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetSkinResponse extends BaseResponseEx<SkinMo> {
}
