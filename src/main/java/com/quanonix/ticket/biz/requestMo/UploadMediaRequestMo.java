/*
 * Packs a base64 media string and its length into an UploadMediaRequest returned by the getter.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.UploadMediaRequest;

public class UploadMediaRequestMo {
    
    private UploadMediaRequest uploadMediaRequest = new UploadMediaRequest();
    
    /**
     * mediaLength is taken from the caller, not computed from the string, so the caller must keep
     * the two consistent.
     */
    public UploadMediaRequestMo(String base64, long mediaLength) {
        uploadMediaRequest.base64 = base64;
        uploadMediaRequest.mediaLength = mediaLength;
    }
    
    public UploadMediaRequest getUploadMediaRequest() {
        return uploadMediaRequest;
    }

}
