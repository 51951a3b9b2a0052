// Stand-in for a piece of the Alipay SDK's JSON binding (com.alipay.a.a.j): turns an object into
// a JSON-ready value (a simple value, a list or a map).
package com.alipay.a.a;

public interface j {
    /** Whether this converter takes objects of the class. */
    boolean 凤凰佳影(Class<?> type);

    /** The JSON-ready value of the object, or null when this converter cannot take it. */
    Object 凤凰佳影(Object value);
}
