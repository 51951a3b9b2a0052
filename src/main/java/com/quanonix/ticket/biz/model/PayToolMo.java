/*
 * One payment tool: id, name and platform type.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PayToolMo extends BaseMo implements Serializable {

    public String payToolId;

    public String payToolName;

    public String payToolPlatformType;
}
