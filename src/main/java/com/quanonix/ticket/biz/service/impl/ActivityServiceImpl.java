package com.quanonix.ticket.biz.service.impl;


public class ActivityServiceImpl {
}
