/*
 * Read-only view of a MyMessageMo that passes most fields through and formats the publish date as
 * a day string.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class MessageVo extends BaseVo<MyMessageMo> {
    public MessageVo(MyMessageMo mo) {
        super(mo);
    }

    public String getId() {
        return mo.id;
    }

    public String getType() {
        return mo.type;
    }

    public String getTitle() {
        return mo.title;
    }

    public String getContent() {
        return mo.content;
    }

    public String getPublishDate() {
        // publishDate holds epoch milliseconds as text. A missing value shows today's date, and
        // non-numeric text makes Long.parseLong throw.
        if (!StringUtils2.isEmpty(mo.publishDate)) {
            return DateUtils.formatMillisWithPattern(Long.parseLong(mo.publishDate), "yyyy-MM-dd");
        } else {
            return DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd");
        }
    }

    public String getImgUrl() {
        return mo.imgUrl;
    }
}
