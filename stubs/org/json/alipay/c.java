// Stand-in for the Alipay SDK's JSON object (org.json.alipay.c), written over Android's org.json:
// the members of a JSON object, read from text and written back as text.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class c {

    /** The members by name, in their order; objects and arrays inside are c and b. */
    public Map 凤凰佳影 = new LinkedHashMap();

    public c(String json) {
        Object value = parse(json);
        if (!(value instanceof c))
            throw new IllegalArgumentException("A JSONObject text must begin with '{'");
        凤凰佳影 = ((c) value).凤凰佳影;
    }

    public c(Map map) {
        for (Object entry : map.entrySet()) {
            Map.Entry member = (Map.Entry) entry;
            凤凰佳影.put(String.valueOf(member.getKey()), wrap(member.getValue()));
        }
    }

    /** The member's value, or null when there is no such member. */
    public Object 凤凰佳影(String name) {
        return 凤凰佳影.get(name);
    }

    /** The text as a quoted JSON string. */
    public static String 资深专家(String text) {
        return JSONObject.quote(text);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (Object entry : 凤凰佳影.entrySet()) {
            Map.Entry member = (Map.Entry) entry;
            if (out.length() > 1)
                out.append(',');
            out.append(资深专家((String) member.getKey())).append(':');
            write(out, member.getValue());
        }
        return out.append('}').toString();
    }

    static Object wrap(Object value) {
        if (value instanceof Map)
            return new c((Map) value);
        if (value instanceof Collection)
            return new b((Collection) value);
        return value;
    }

    static void write(StringBuilder out, Object value) {
        if (value == null)
            out.append("null");
        else if (value instanceof String || value instanceof Character)
            out.append(资深专家(value.toString()));
        else
            out.append(value.toString());
    }

    /** Parses JSON text into c, b or a simple value. */
    static Object parse(String json) {
        try {
            return convert(new JSONTokener(json).nextValue());
        } catch (JSONException exception) {
            throw new IllegalArgumentException(exception.getMessage(), exception);
        }
    }

    private static Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            c result = new c(new LinkedHashMap());
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                result.凤凰佳影.put(name, convert(object.get(name)));
            }
            return result;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            b result = new b(new java.util.ArrayList());
            for (int index = 0; index < array.length(); index++) {
                result.凤凰佳影.add(convert(array.get(index)));
            }
            return result;
        }
        return value;
    }
}
