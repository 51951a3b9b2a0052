// Stand-in for a piece of the Alipay SDK's JSON binding (com.alipay.a.a.c): enum constants both
// ways, by name.
package com.alipay.a.a;

import java.lang.reflect.Type;

public final class c implements i, j {
    @Override
    public final Object 凤凰佳影(Object value) {
        return ((Enum<?>) value).name();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object 凤凰佳影(Object value, Type type) {
        if (!(value instanceof String))
            return null;
        return Enum.valueOf((Class) com.alipay.a.b.a_2.凤凰佳影(type), (String) value);
    }

    @Override
    public final boolean 凤凰佳影(Class<?> type) {
        return Enum.class.isAssignableFrom(type);
    }
}
