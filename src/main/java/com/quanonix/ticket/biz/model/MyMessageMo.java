/*
 * One message for the user: id, type, title, content, publish date and an image URL.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MyMessageMo extends BaseMo implements Serializable {

    public String id;

    public String type;

    public String title;

    public String content;

    public String publishDate;

    public String imgUrl;
}
