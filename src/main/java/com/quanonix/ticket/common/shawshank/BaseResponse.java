/*
 * Public fields let a JSON parser fill them by name; both are strings, the code included.
 */
package com.quanonix.ticket.common.shawshank;

/**
 * The data object of a reply: the business code and the message the server gives with it. Each
 * subclass carries the value in its own public bizValue field.
 */
public class BaseResponse {

    public String bizCode;

    public String bizAlertMsg;
}
