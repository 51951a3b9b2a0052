package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ArticlesMo extends BaseMo implements Serializable {
}
