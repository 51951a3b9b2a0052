// Stand-in for the Alipay SDK's type helper (com.alipay.a.b.a_2) that its JSON binding calls: the
// class behind a type, and which classes count as simple values.
package com.alipay.a.b;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class a_2 {

    /** The class of a type: the raw class of a generic type, the bound of a variable. */
    public static Class<?> 凤凰佳影(Type type) {
        if (type instanceof Class)
            return (Class<?>) type;
        if (type instanceof ParameterizedType)
            return 凤凰佳影(((ParameterizedType) type).getRawType());
        if (type instanceof GenericArrayType)
            return Array.newInstance(凤凰佳影(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        if (type instanceof TypeVariable)
            return 凤凰佳影(((TypeVariable<?>) type).getBounds()[0]);
        if (type instanceof WildcardType)
            return 凤凰佳影(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    /** Whether the class is a simple value: a primitive, its wrapper, a string or a big number. */
    public static boolean 凤凰佳影(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Integer.class
                || type == Long.class || type == Double.class || type == Float.class
                || type == Short.class || type == Byte.class || type == Boolean.class
                || type == Character.class || type == BigDecimal.class || type == BigInteger.class;
    }
}
