package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CinemaDetailMo extends BaseMo implements Serializable {
}
