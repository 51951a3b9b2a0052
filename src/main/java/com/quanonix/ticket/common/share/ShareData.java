/*
 * Common base type that lets ShareHelper accept either share data class.
 */
package com.quanonix.ticket.common.share;

public abstract class ShareData {


}
