/*
 * Result of locking seats: the lock order id and expireIn as a long.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class LockSeatsMo extends BaseMo implements Serializable {

    public String lockOrderId;

    public long expireIn;
}
