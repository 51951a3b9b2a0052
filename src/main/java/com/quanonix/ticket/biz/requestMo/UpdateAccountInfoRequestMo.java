/*
 * Wraps an UpdateAccountInfoRequest with the profile fields to change: nickname, birthday, gender,
 * email, head image name and favourite film types. All of them are set together by the full
 * constructor.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.UpdateAccountInfoRequest;

public class UpdateAccountInfoRequestMo {

    private UpdateAccountInfoRequest updateAccountInfoRequest = new UpdateAccountInfoRequest();
    
    /**
     * The no-argument constructor leaves every field at the request's own defaults. Callers can
     * then fill it through the object returned by the getter.
     */
    public UpdateAccountInfoRequestMo(){
        
    }

    public UpdateAccountInfoRequestMo(String nickname, String birthday, String gender, String email, String headImgName, String favoriteFilmTypes) {
        updateAccountInfoRequest.nickname = nickname;
        updateAccountInfoRequest.birthday = birthday;
        updateAccountInfoRequest.gender = gender;
        updateAccountInfoRequest.email = email;
        updateAccountInfoRequest.headImgName = headImgName;
        updateAccountInfoRequest.favoriteFilmTypes = favoriteFilmTypes;
    }

    public UpdateAccountInfoRequest getUpdateAccountInfoRequest() {
        return updateAccountInfoRequest;
    }
}
