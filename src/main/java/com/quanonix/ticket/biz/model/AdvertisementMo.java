/*
 * One advertisement: image URL, link, and a target id with its type.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AdvertisementMo extends BaseMo implements Serializable {

    public String imgUrl;

    public String link;

    public String targetId;

    public String type;
}
