/*
 * A privilege tag with a short activity tag and a description.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PrivilegeTagSimpleMo extends BaseMo implements Serializable {

    public String tag;

    public String shortActivityTag;

    public String description;
}
