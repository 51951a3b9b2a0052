// Stand-in for a piece of the Alipay SDK's JSON binding (com.alipay.a.a.l): simple values
// (strings, numbers, booleans, characters) both ways.
package com.alipay.a.a;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class l implements i, j {
    @Override
    public final Object 凤凰佳影(Object value) {
        return value;
    }

    @Override
    public final Object 凤凰佳影(Object value, Type type) {
        if (!(value instanceof String) && !(value instanceof Number) && !(value instanceof Boolean))
            return null;
        Class<?> target = com.alipay.a.b.a_2.凤凰佳影(type);
        String text = value.toString();
        if (target == String.class)
            return text;
        if (target == Boolean.class || target == boolean.class)
            return value instanceof Boolean ? value : Boolean.valueOf(text);
        if (target == Character.class || target == char.class)
            return text.length() > 0 ? Character.valueOf(text.charAt(0)) : null;
        if (target == BigDecimal.class)
            return new BigDecimal(text);
        if (target == BigInteger.class)
            return new BigInteger(text);
        Number number = value instanceof Number ? (Number) value : new BigDecimal(text.trim());
        if (target == Integer.class || target == int.class)
            return number.intValue();
        if (target == Long.class || target == long.class)
            return number.longValue();
        if (target == Double.class || target == double.class)
            return number.doubleValue();
        if (target == Float.class || target == float.class)
            return number.floatValue();
        if (target == Short.class || target == short.class)
            return number.shortValue();
        if (target == Byte.class || target == byte.class)
            return number.byteValue();
        return null;
    }

    @Override
    public final boolean 凤凰佳影(Class<?> type) {
        return com.alipay.a.b.a_2.凤凰佳影(type);
    }
}
