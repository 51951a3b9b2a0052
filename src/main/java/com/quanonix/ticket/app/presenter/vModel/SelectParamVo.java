/*
 * A bindable selectable parameter with a type and name. setChecked stores the flag and calls
 * notifyChange, which signals every binding on the object, not only checked. The type and name
 * setters send no notification, so bound views do not refresh from them.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SelectParamVo extends BaseObservable {
    private String paramName;
    private String paramType;
    private boolean checked;

    public SelectParamVo(String paramType, String paramName) {
        this.paramType = paramType;
        this.paramName = paramName;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChange();
    }

    @Override
    public String toString() {
        return "SelectParamVo{paramType='" + paramType + "', paramName='" + paramName + "', check=" + checked + '}';
    }
}
