/*
 * Turns parsed JSON values, or JSON text, into Java objects of a requested type by trying a fixed
 * list of converters. Each converter is asked whether it handles the class derived from the type,
 * and the first non-null result wins. If no converter yields a result, the answer is null.
 */
package com.alipay.a.a;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class e {
	/**
	 * Order matters: g accepts every class, so it sits last and only catches what earlier
	 * converters leave, and b is tried before a_2.
	 */
	static List<i> 凤凰佳影 = new ArrayList();

	static {
		凤凰佳影.add(new l());
		凤凰佳影.add(new d());
		凤凰佳影.add(new c());
		凤凰佳影.add(new h());
		凤凰佳影.add(new k());
		凤凰佳影.add(new b());
		凤凰佳影.add(new a_2());
		凤凰佳影.add(new g());
	}

	public static final <T> T 凤凰佳影(Object value, Type type) {
		for (i converter : 凤凰佳影) {
			if (!converter.凤凰佳影(com.alipay.a.b.a_2.凤凰佳影(type)))
				continue;
			Object result = converter.凤凰佳影(value, type);
			if (result != null)
				return (T) result;
		}
		return null;
	}

	/**
	 * Null or empty text gives null. Trimmed text wrapped in brackets is parsed as
	 * org.json.alipay.b, text wrapped in braces as org.json.alipay.c, and any other text is passed
	 * on as the trimmed string.
	 */
	public static final Object 凤凰佳影(String json, Type type) {
		Object result;
		if (json != null && json.length() != 0) {
			String trimmed = json.trim();
			if (trimmed.startsWith("[") && trimmed.endsWith("]"))
				result = 凤凰佳影(new org.json.alipay.b(trimmed), type);
			else if (trimmed.startsWith("{") && trimmed.endsWith("}"))
				result = 凤凰佳影(new org.json.alipay.c(trimmed), type);
			else
				result = 凤凰佳影((Object) trimmed, type);
		} else {
			result = null;
		}
		return result;
	}
}
