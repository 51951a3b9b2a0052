package com.quanonix.ticket.biz.requestMo.payment;

// 空类，无成员
class PaymentRequestMarker {
}
