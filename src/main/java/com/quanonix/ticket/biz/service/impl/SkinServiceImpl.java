package com.quanonix.ticket.biz.service.impl;


public class SkinServiceImpl {
}
