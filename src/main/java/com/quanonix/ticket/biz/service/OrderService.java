package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;

public abstract class OrderService extends ShawshankService {
}
