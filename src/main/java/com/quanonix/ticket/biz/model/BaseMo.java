package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Base of the server models; calls that return no value of their own deliver a plain BaseMo.
 */
public class BaseMo implements Serializable {
}
