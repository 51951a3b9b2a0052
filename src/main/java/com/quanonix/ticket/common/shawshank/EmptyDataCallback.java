/*
 * Only onFail is overridden here, with an empty body; other events keep OrderCallback's behaviour.
 */
package com.quanonix.ticket.common.shawshank;

/**
 * An order callback that ignores every event.
 */
public class EmptyDataCallback<T, Z> extends OrderCallback<T, Z> {

    @Override
    public void onFail(int resultCode, int returnCode, String returnMessage, Z data) {
    }
}
