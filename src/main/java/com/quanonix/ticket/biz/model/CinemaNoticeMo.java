/*
 * Declares no fields of its own, and BaseMo adds none either.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CinemaNoticeMo extends BaseMo implements Serializable {
}
