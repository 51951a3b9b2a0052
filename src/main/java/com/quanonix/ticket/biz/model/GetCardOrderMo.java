package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GetCardOrderMo extends BaseMo implements Serializable {
}
