/*
 * A banner: its image URL and the URL it links to.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class BannerMo extends BaseMo implements Serializable {

    public String imgUrl;

    public String linkUrl;
}
