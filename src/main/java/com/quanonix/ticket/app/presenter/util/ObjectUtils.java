package com.quanonix.ticket.app.presenter.util;

/**
 * 
 * Object Utils.
 *
 */
public class ObjectUtils {
	
	/**
	 * Compare two objects whether they are equal.
	 * Two objects are equal only if both are null or
	 * the first one equals the second one.
	 * @param obj1
	 * @param obj2
	 * @return true if objects are equal(with null allowed).
	 */
	public static boolean isEqual(Object obj1, Object obj2){
		// Null equals only null; otherwise equality follows obj1.equals.
		return obj1 == null ? obj2 == null : obj1.equals(obj2);
	}
}
