/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quanonix.ticket.app.presenter.util;

class PresenterStub {
}
