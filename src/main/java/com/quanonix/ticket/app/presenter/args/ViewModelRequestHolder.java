/*
 * Holder pairing a view model class bounded by ChangePasswordViewModel with a BaseRequest; both
 * fields are marked IntentField.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentField;
import com.quanonix.ticket.app.presenter.home.ChangePasswordViewModel;
import com.quanonix.ticket.app.presenter.home.ModifyPasswordViewModel;
import com.quanonix.ticket.common.shawshank.BaseRequest;

@IntentData
public class ViewModelRequestHolder {

    /**
     * Defaults to ModifyPasswordViewModel.class until it is set or read over.
     */
    @IntentField
    public Class<? extends ChangePasswordViewModel> viewModelClass = ModifyPasswordViewModel.class;

    @IntentField
    public BaseRequest request;
}
