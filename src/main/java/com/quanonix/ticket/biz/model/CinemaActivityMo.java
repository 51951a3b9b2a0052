/*
 * Declares no fields and inherits none, since BaseMo is empty too.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CinemaActivityMo extends BaseMo implements Serializable {
}
