/*
 * Maps plain Java objects to and from JSON objects field by field, and accepts every class.
 * Serializing walks the class and each superclass up to Object, storing each non-null field value,
 * converted through f.资深专家, under its field name in a TreeMap, so keys come out sorted.
 * Deserializing creates the target with its no-argument constructor and sets each field whose name
 * is a key, converting the value through e.凤凰佳影 with the field's generic type.
 */
package com.alipay.a.a;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class g implements i, j {
	@Override
	public final Object 凤凰佳影(Object bean) {
		try {
			Map fieldValues = new TreeMap();
			Class currentClass = bean.getClass();
			Field[] declaredFields = currentClass.getDeclaredFields();
			while (!currentClass.equals(Object.class)) {
				if ((declaredFields != null) && (declaredFields.length > 0)) {
					for (Field field : declaredFields) {
						Object fieldValue;
						if ((field == null) || (bean == null)) {
							fieldValue = null;
						} else if ("this$0".equals(field.getName())) {
							fieldValue = null;
						} else {
							boolean accessible = field.isAccessible();
							field.setAccessible(true);
							Object rawValue = field.get(bean);
							if (rawValue == null) {
								fieldValue = null;
							} else {
								field.setAccessible(accessible);
								fieldValue = f.资深专家(rawValue);
							}
						}
						if (fieldValue != null)
							fieldValues.put(field.getName(), fieldValue);
					}
				}
				// Superclass fields are visited after subclass fields, so a superclass field with
				// the same name replaces the subclass value in the map. Static fields are included
				// too, since getDeclaredFields returns them.
				currentClass = currentClass.getSuperclass();
				declaredFields = currentClass.getDeclaredFields();
			}
			return fieldValues;
		} catch (Throwable throwable) {
			// rethrow never returns normally, and the throw here only satisfies the compiler;
			// checked exceptions such as IllegalAccessException escape unwrapped.
			throw rethrow(throwable);
		}
	}

	@Override
	public final Object 凤凰佳影(Object value, Type type) {
		try {
			Object result = null;
			// Only an exact org.json.alipay.c is handled; any other value gives null.
			if (!value.getClass().equals(org.json.alipay.c.class))
				return result;
			org.json.alipay.c jsonObject = (org.json.alipay.c) value;
			// The type must be a plain Class; a ParameterizedType fails this cast and is rethrown.
			Class currentClass = (Class) type;
			result = currentClass.newInstance();
			for (; !currentClass.equals(Object.class); currentClass = currentClass.getSuperclass()) {
				Field[] declaredFields = currentClass.getDeclaredFields();
				if ((declaredFields != null) && (declaredFields.length > 0)) {
					for (Field field : declaredFields) {
						String name = field.getName();
						Type genericType = field.getGenericType();
						if (jsonObject.凤凰佳影.containsKey(name)) {
							field.setAccessible(true);
							field.set(result,
									e.凤凰佳影(jsonObject.凤凰佳影(name), genericType));
						}
					}
				}
			}
			return result;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public final boolean 凤凰佳影(Class<?> type) {
		return true;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
