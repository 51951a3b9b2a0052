package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class Credit extends BaseMo implements Serializable {
}
