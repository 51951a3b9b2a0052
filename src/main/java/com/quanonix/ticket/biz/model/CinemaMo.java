package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CinemaMo extends BaseMo implements Serializable {
}
