package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class SubCommentsMo extends BaseMo implements Serializable {
}
