package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CitiesMo extends BaseMo implements Serializable {
}
