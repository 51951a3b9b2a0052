/*
 * A generic holder whose bizValue field ShawshankAsyncRequest reads reflectively by its name.
 */
package com.quanonix.ticket.common.shawshank;

/**
 * A reply whose value has the type T.
 */
public class BaseResponseEx<T> extends BaseResponse {

    public T bizValue;
}
