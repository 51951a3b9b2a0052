/*
 * Declares no fields, and BaseMo is empty too, so instances carry no data.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class FilmSimpleListMo extends BaseMo implements Serializable {
}
