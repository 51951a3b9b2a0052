/*
 * Wraps a ModifyPasswordRequest. It is either one supplied by the caller and kept as is, or a new
 * one built from the new and old passwords.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ModifyPasswordRequest;

public class ModifyPasswordRequestMo {

    private ModifyPasswordRequest modifyPasswordRequest;

    /**
     * The reference is held, not copied, so later changes to the caller's object show up here;
     * passing null makes the getter return null.
     */
    public ModifyPasswordRequestMo(ModifyPasswordRequest modifyPasswordRequest) {
        this.modifyPasswordRequest = modifyPasswordRequest;
    }

    /**
     * Argument order is new password first, then old password.
     */
    public ModifyPasswordRequestMo(String newPassword, String oldPassword) {
        modifyPasswordRequest = new ModifyPasswordRequest();
        modifyPasswordRequest.newPassword = newPassword;
        modifyPasswordRequest.oldPassword = oldPassword;
    }

    public ModifyPasswordRequest getModifyPasswordRequest() {
        return modifyPasswordRequest;
    }
}
