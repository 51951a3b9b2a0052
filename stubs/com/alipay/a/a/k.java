// Stand-in for a piece of the Alipay SDK's JSON binding (com.alipay.a.a.k): a JSON value wanted
// as a plain Object becomes plain Java (a map, a list or the simple value itself).
package com.alipay.a.a;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class k implements i {
    @Override
    public final Object 凤凰佳影(Object value, Type type) {
        if (value.getClass().equals(org.json.alipay.c.class)) {
            org.json.alipay.c jsonObject = (org.json.alipay.c) value;
            Map<Object, Object> map = new HashMap<Object, Object>();
            for (Object key : jsonObject.凤凰佳影.keySet()) {
                map.put(key, e.凤凰佳影(jsonObject.凤凰佳影((String) key), Object.class));
            }
            return map;
        }
        if (value.getClass().equals(org.json.alipay.b.class)) {
            org.json.alipay.b jsonArray = (org.json.alipay.b) value;
            List<Object> list = new ArrayList<Object>();
            for (int index = 0; index < jsonArray.凤凰佳影.size(); index++) {
                list.add(e.凤凰佳影(jsonArray.凤凰佳影(index), Object.class));
            }
            return list;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean)
            return value;
        return null;
    }

    @Override
    public final boolean 凤凰佳影(Class<?> type) {
        return Object.class.equals(type);
    }
}
