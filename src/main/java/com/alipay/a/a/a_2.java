/*
 * Converts between Java arrays and the org.json.alipay.b array type for the converter lists in e
 * and f. Serializing turns each element of an Object array into its simple form through f.资深专家 and
 * collects the results in an ArrayList. Deserializing builds a typed array of the JSON array's
 * size and fills each slot through e.凤凰佳影 with the component type. The class accepts any array
 * class.
 */
package com.alipay.a.a;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class a_2 implements i, j {
	@Override
	public final Object 凤凰佳影(Object value) {
		// The value must be an Object[]; a primitive array such as int[] makes this cast throw
		// ClassCastException.
		Object[] elements = (Object[]) value;
		List list = new ArrayList();
		int length = elements.length;
		for (int index = 0;; index++) {
			if (index >= length)
				return list;
			list.add(f.资深专家(elements[index]));
		}
	}

	@Override
	public final Object 凤凰佳影(Object value, Type type) {
		Object result = null;
		// Any value that is not exactly org.json.alipay.b gives null, which lets e.凤凰佳影 move on to
		// the next converter.
		if (!value.getClass().equals(org.json.alipay.b.class))
			return result;
		org.json.alipay.b jsonArray = (org.json.alipay.b) value;
		if ((type instanceof GenericArrayType))
			throw new IllegalArgumentException(
					"Does not support generic array!");
		// For String[].class the component type is String, so a three-element JSON array yields a
		// String[3].
		Class componentType = ((Class) type).getComponentType();
		int size = jsonArray.凤凰佳影.size();
		result = Array.newInstance(componentType, size);
		for (int index = 0;; index++) {
			if (index >= size)
				break;
			Array.set(result, index,
					e.凤凰佳影(jsonArray.凤凰佳影(index), componentType));
		}
		return result;
	}

	@Override
	public final boolean 凤凰佳影(Class<?> type) {
		return type.isArray();
	}
}
