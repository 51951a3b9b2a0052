/*
 * Four boxed Boolean flags, each starting false, kept as public fields.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class FlagHolder {
    public Boolean first = false;
    public Boolean second = false;
    public Boolean third = false;
    public Boolean fourth = false;
}
