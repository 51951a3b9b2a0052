package com.quanonix.ticket.biz.requestMo;


public class CancelOrderRequest {
}
