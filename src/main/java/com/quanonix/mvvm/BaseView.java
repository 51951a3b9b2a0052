package com.quanonix.mvvm;

/**
 * The view side of a contract: what a screen shows, as its view model drives it.
 */
public interface BaseView {
}
