/*
 * Request for ykse.media.upload, version 1.0, NEED_LOGIN true; content goes as base64 text, its
 * length as a boxed Long.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class UploadMediaRequest extends BaseRequest {

    public String API_NAME = "ykse.media.upload";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String base64;

    public Long mediaLength;
}
