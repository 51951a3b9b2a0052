/*
 * Converts between Java collections and org.json.alipay.b arrays. Serializing iterates any
 * Iterable and stores each element's simple form from f.资深专家 in an ArrayList. Deserializing maps
 * the target type to a class, picks a concrete collection for it, and adds each JSON element
 * converted through e.凤凰佳影, using the first type argument as the element type.
 */
package com.alipay.a.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class b implements i, j {
	/**
	 * Tests the requested class against candidate implementations in a fixed order, and the first
	 * match wins. Set or Collection gets a HashSet, SortedSet gets a TreeSet and List gets an
	 * ArrayList. AbstractCollection is matched by identity first and gets an ArrayList.
	 */
	private static Collection<Object> 凤凰佳影(Class<?> collectionClass,
			Type type) {
		Collection collection;
		if (collectionClass == AbstractCollection.class)
			collection = new ArrayList();
		else if (collectionClass.isAssignableFrom(HashSet.class))
			collection = new HashSet();
		else if (collectionClass.isAssignableFrom(LinkedHashSet.class))
			collection = new LinkedHashSet();
		else if (collectionClass.isAssignableFrom(TreeSet.class))
			collection = new TreeSet();
		else if (collectionClass.isAssignableFrom(ArrayList.class))
			collection = new ArrayList();
		else if (collectionClass.isAssignableFrom(EnumSet.class))
			collection = EnumSet.noneOf((Class) ((type instanceof ParameterizedType)
					? ((ParameterizedType) type).getActualTypeArguments()[0]
					: Object.class));
		else {
			// Other classes, such as LinkedList, are created reflectively and need an accessible
			// no-argument constructor; any failure becomes an IllegalArgumentException naming the
			// class.
			try {
				collection = (Collection) collectionClass.newInstance();
			} catch (Exception exception) {
				throw new IllegalArgumentException("create instane error, class "
						+ collectionClass.getName());
			}
		}
		return collection;
	}

	@Override
	public final Object 凤凰佳影(Object value) {
		List list = new ArrayList();
		Iterator iterator = ((Iterable) value).iterator();
		while (true) {
			if (!iterator.hasNext())
				return list;
			list.add(f.资深专家(iterator.next()));
		}
	}

	@Override
	public final Object 凤凰佳影(Object value, Type type) {
		Collection collection = null;
		if (!value.getClass().equals(org.json.alipay.b.class))
			return collection;
		Class collectionClass = com.alipay.a.b.a_2.凤凰佳影(type);
		org.json.alipay.b jsonArray = (org.json.alipay.b) value;
		// The collection is built before the generics check, so a raw type throws only after the
		// instance already exists.
		collection = 凤凰佳影(collectionClass, type);
		if (!(type instanceof ParameterizedType))
			throw new IllegalArgumentException(
					"Does not support the implement for generics.");
		// Only the first type argument is used: for List<Integer> each element is converted to
		// Integer.
		Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
		for (int index = 0; index < jsonArray.凤凰佳影.size(); index++) {
			collection.add(e.凤凰佳影(jsonArray.凤凰佳影(index), elementType));
		}
		return collection;
	}

	@Override
	public final boolean 凤凰佳影(Class<?> type) {
		return Collection.class.isAssignableFrom(type);
	}
}
