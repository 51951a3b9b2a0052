/*
 * Holds a text label and its checked state, both set in the constructor.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class CheckItemVo {
    public String text;
    public boolean checked = false;

    public CheckItemVo(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}
