package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MyMessageMo extends BaseMo implements Serializable {
}
