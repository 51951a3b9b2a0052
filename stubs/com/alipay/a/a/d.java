// Stand-in for a piece of the Alipay SDK's JSON binding (com.alipay.a.a.d): dates both ways, as
// milliseconds since 1970.
package com.alipay.a.a;

import java.lang.reflect.Type;
import java.util.Date;

public final class d implements i, j {
    @Override
    public final Object 凤凰佳影(Object value) {
        return ((Date) value).getTime();
    }

    @Override
    public final Object 凤凰佳影(Object value, Type type) {
        if (value instanceof Number)
            return new Date(((Number) value).longValue());
        if (value instanceof String)
            return new Date(Long.parseLong(((String) value).trim()));
        return null;
    }

    @Override
    public final boolean 凤凰佳影(Class<?> type) {
        return Date.class.isAssignableFrom(type);
    }
}
