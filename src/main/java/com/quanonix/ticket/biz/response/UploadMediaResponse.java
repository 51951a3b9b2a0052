/*
 * Concrete BaseResponseEx subclass with UploadMediaMo as its type argument.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class UploadMediaResponse extends BaseResponseEx<UploadMediaMo> {
}
