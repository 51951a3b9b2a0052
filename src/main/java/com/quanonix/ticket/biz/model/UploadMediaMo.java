/*
 * Result of a media upload, carrying only the media name.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class UploadMediaMo extends BaseMo implements Serializable {

    public String mediaName;
}
