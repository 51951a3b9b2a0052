/*
 * A skin: id, package URL, and theme and highlight colours as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class SkinMo extends BaseMo implements Serializable {

    public String id;

    public String packageUrl;

    public String themeColor;

    public String highlightColor;
}
