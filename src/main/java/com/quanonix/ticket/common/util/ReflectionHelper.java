/*
 * Reflection calls that reach private members: creating by class name, reading fields and calling
 * methods up the superclass chain, and collecting annotated methods. Each call does its own lookup
 * and caches nothing.
 */
package com.quanonix.ticket.common.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates objects by class name, reads fields and calls methods by name, private ones included.
 */
public class ReflectionHelper {

    private static final ReflectionHelper instance = new ReflectionHelper();

    public static ReflectionHelper getInstance() {
        return instance;
    }

    /**
     * A new object of the named class through its no-argument constructor.
     */
    public Object createInstance(String className) {
        // Empty type and argument arrays select the no-argument constructor.
        return createInstance(className, new Class[0], new Object[0]);
    }

    /**
     * A new object of the named class through the constructor of those parameter types; a class
     * or constructor that cannot be had throws IllegalArgumentException.
     */
    public Object createInstance(String className, Class<?>[] parameterTypes, Object[] args) {
        try {
            // getDeclaredConstructor also finds non-public constructors, and setAccessible lets
            // private ones be called.
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className, e);
        }
    }

    public Object getObject(String className) {
        return createInstance(className);
    }

    /**
     * The methods of the class that carry the annotation, by method name.
     */
    public <A extends Annotation> Map<String, A> getAnnotatedMethods(Class<?> clazz, Class<A> annotationClass) {
        Map<String, A> methods = new HashMap<>();
        // Only methods declared on the class itself count, not inherited ones; overloads share one
        // key, so only one of them survives in the map.
        for (Method method : clazz.getDeclaredMethods()) {
            A annotation = method.getAnnotation(annotationClass);
            if (annotation != null) {
                methods.put(method.getName(), annotation);
            }
        }
        return methods;
    }

    /**
     * The value of the named field of the object, looked up through its superclasses; null when
     * no such field can be read.
     */
    public Object getFieldValue(Object object, String fieldName) {
        // Walks from the object's own class upward, so a field in a subclass hides one of the same
        // name in a superclass.
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException | RuntimeException e) {
                // Null here cannot be told apart from a field whose value is null.
                return null;
            }
        }
        return null;
    }

    public Object get(Object object, String fieldName) {
        return getFieldValue(object, fieldName);
    }

    public List<Object> getFieldValues(Object object, List<String> fieldNames) {
        List<Object> values = new ArrayList<>();
        for (String fieldName : fieldNames) {
            // Keeps the order of fieldNames, with null wherever getFieldValue gives null.
            values.add(getFieldValue(object, fieldName));
        }
        return values;
    }

    /**
     * Calls the declared method of that name and argument count; returns its result, or null when
     * there is no such method. An exception the method throws is passed on.
     */
    public Object invokeMethod(Object object, String methodName, Object[] args) {
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                // Matches on name and argument count only, not parameter types; the subclass is
                // searched first, and among same-count overloads in one class the order of
                // getDeclaredMethods decides.
                if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    try {
                        // A void method also returns null, the same as when no method is found.
                        return method.invoke(object, args);
                    } catch (IllegalAccessException e) {
                        return null;
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        // Checked exceptions and Errors thrown by the method are wrapped in a
                        // RuntimeException.
                        throw new RuntimeException(cause);
                    }
                }
            }
        }
        return null;
    }
}
