// Stand-in for a piece of the Alipay SDK's JSON binding (com.alipay.a.a.h): maps both ways, as
// JSON objects keyed by the keys' text.
package com.alipay.a.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class h implements i, j {
    @Override
    public final Object 凤凰佳影(Object value) {
        Map<String, Object> map = new TreeMap<String, Object>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put(String.valueOf(entry.getKey()), f.资深专家(entry.getValue()));
        }
        return map;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object 凤凰佳影(Object value, Type type) {
        if (!value.getClass().equals(org.json.alipay.c.class))
            return null;
        Class<?> mapClass = com.alipay.a.b.a_2.凤凰佳影(type);
        Map map;
        if (mapClass.isAssignableFrom(HashMap.class))
            map = new HashMap();
        else if (mapClass.isAssignableFrom(TreeMap.class) || SortedMap.class.equals(mapClass))
            map = new TreeMap();
        else {
            try {
                map = (Map) mapClass.newInstance();
            } catch (Exception exception) {
                throw new IllegalArgumentException("create instane error, class " + mapClass.getName());
            }
        }
        Type valueType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
        org.json.alipay.c jsonObject = (org.json.alipay.c) value;
        for (Object key : jsonObject.凤凰佳影.keySet()) {
            map.put(key, e.凤凰佳影(jsonObject.凤凰佳影((String) key), valueType));
        }
        return map;
    }

    @Override
    public final boolean 凤凰佳影(Class<?> type) {
        return Map.class.isAssignableFrom(type);
    }
}
