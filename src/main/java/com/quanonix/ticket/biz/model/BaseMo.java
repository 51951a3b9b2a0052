package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class BaseMo implements Serializable {
}
