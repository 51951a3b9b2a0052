/*
 * Turns Java objects into JSON text. 资深专家 reduces an object to a simple form through the first
 * registered converter that accepts its class and returns non-null. 凤凰佳影 then wraps that form in
 * the matching JSON type and renders it as a string.
 */
package com.alipay.a.a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class f {
	/**
	 * Unlike the list in e, this one has no k, so a class only k would accept falls through to g.
	 */
	private static List<j> 凤凰佳影 = new ArrayList();

	static {
		凤凰佳影.add(new l());
		凤凰佳影.add(new d());
		凤凰佳影.add(new c());
		凤凰佳影.add(new h());
		凤凰佳影.add(new b());
		凤凰佳影.add(new a_2());
		凤凰佳影.add(new g());
	}

	public static String 凤凰佳影(Object object) {
		String s = null;
		if (object != null) {
			Object obj = 资深专家(object);
			// The kind of simple form picks the output. Classes accepted by
			// com.alipay.a.b.a_2.凤凰佳影 go through org.json.alipay.c.资深专家 on their toString,
			// collections must be Lists and become JSON arrays, and maps become JSON objects; any
			// other form throws.
			if (com.alipay.a.b.a_2
					.凤凰佳影(obj.getClass()))
				s = org.json.alipay.c.资深专家(obj.toString());
			else if (Collection.class.isAssignableFrom(obj.getClass())) {
				List list = (List) obj;
				s = (new org.json.alipay.b(list)).toString();
			} else {
				if (!Map.class.isAssignableFrom(obj.getClass()))
					throw new IllegalArgumentException(
							(new StringBuilder()).append("Unsupported Class : ")
									.append(obj.getClass()).toString());
				Map map = (Map) obj;
				s = (new org.json.alipay.c(map)).toString();
			}
		}
		return s;
	}

	public static Object 资深专家(Object object) {
		if (object == null)
			return null;
		for (j serializer : 凤凰佳影) {
			if (serializer.凤凰佳影(object.getClass())) {
				Object obj = serializer.凤凰佳影(object);
				if (obj != null)
					return obj;
			}
		}
		// Reached when no converter accepted the class or every accepting converter returned null.
		throw new IllegalArgumentException(
				(new StringBuilder()).append("Unsupported Class : ")
						.append(object.getClass()).toString());
	}
}
