/*
 * Discovery content in one object: articles, member cards and a single GoodsMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class DiscoveryInfoMo extends BaseMo implements Serializable {

    public List<ArticleMo> articles;

    public List<MemberCardMo> cards;

    public GoodsMo goods;
}
