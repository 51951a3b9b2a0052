package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftOrdersMo extends BaseMo implements Serializable {
}
