package com.quanonix.ticket.app.presenter.vModel;

/**
 * The dialog value that asks the screen to close its open dialogs instead of opening one.
 */
public class DialogModel {
}
