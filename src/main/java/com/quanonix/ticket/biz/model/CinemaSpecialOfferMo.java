/*
 * One special service of a cinema: a tag, an icon name and text content.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CinemaSpecialOfferMo extends BaseMo implements Serializable {

    public String tag;

    public String iconName;

    public String content;
}
