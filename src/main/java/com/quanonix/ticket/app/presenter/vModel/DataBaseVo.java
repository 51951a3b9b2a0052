/*
 * The web page supplies action. The app fills in code and data before the message goes back.
 */
package com.quanonix.ticket.app.presenter.vModel;

/**
 * The JSON message a web page and the app exchange over the bridge: what the page asks for
 * (action), the app's answer code (1 done, 0 not) and the data that goes with it.
 */
public class DataBaseVo<T> {

    int action;
    int code;
    T data;

    public int getAction() {
        return action;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints all three fields, with data rendered through its own toString, so a null data
        // shows as "null".
        return "DataBaseVo{action=" + action + ", code=" + code + ", data=" + data + "}";
    }
}
