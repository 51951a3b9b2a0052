// Stand-in for a piece of the Alipay SDK's JSON binding (com.alipay.a.a.i): turns a parsed JSON
// value into an object of a given type.
package com.alipay.a.a;

import java.lang.reflect.Type;

public interface i {
    /** Whether this converter makes objects of the class. */
    boolean 凤凰佳影(Class<?> type);

    /** The object of the type for the JSON value, or null when this converter cannot make it. */
    Object 凤凰佳影(Object value, Type type);
}
