/*
 * Maps a service name to an implementation class name and makes instances of it by reflection.
 * When a name was registered as a singleton, one shared instance is kept for it. All public
 * methods lock the class, so registering and looking up from several threads keeps the three maps
 * in step.
 */
package com.prisaro.movie.shawshank.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the implementation of a service by the name of its base class: the one registered under
 * that name, else the given default.
 */
public class ShawshankServiceManager {

    private static final Map<String, String> implementations = new HashMap<String, String>();
    private static final Map<String, Boolean> singletons = new HashMap<String, Boolean>();
    /**
     * Only singleton services land here, each made on its first lookup.
     */
    private static final Map<String, ShawshankService> instances = new HashMap<String, ShawshankService>();

    /**
     * @param singleton whether every lookup gets the same instance, rather than a new one
     */
    public static synchronized void registerShawshankService(String serviceName, String implClassName, boolean singleton) {
        implementations.put(serviceName, implClassName);
        singletons.put(serviceName, singleton);
        // A new registration drops the instance made under the old one, so the next lookup builds
        // the newly registered class.
        instances.remove(serviceName);
    }

    /**
     * Never null: an unregistered service gets a new instance of defaultImplClassName.
     */
    public static synchronized ShawshankService getSafeShawshankService(String serviceName, String defaultImplClassName) {
        String implClassName = implementations.get(serviceName);
        if (implClassName == null) {
            // The default is made fresh on every call and never kept.
            return newInstance(defaultImplClassName);
        }
        // Registration always writes both maps, so a registered name always has a flag here.
        if (!singletons.get(serviceName)) {
            return newInstance(implClassName);
        }
        ShawshankService service = instances.get(serviceName);
        if (service == null) {
            service = newInstance(implClassName);
            instances.put(serviceName, service);
        }
        return service;
    }

    private static ShawshankService newInstance(String className) {
        try {
            // Needs a no-argument constructor that reflection can call. Any failure, including a
            // missing class or a class of the wrong type, becomes an IllegalStateException, so the
            // lookups return a service or throw.
            return (ShawshankService) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create service " + className, e);
        }
    }

    /**
     * The implementation registered under the name, or null when none is registered.
     */
    public static synchronized ShawshankService getShawshankService(String serviceName) {
        String implClassName = implementations.get(serviceName);
        if (implClassName == null) {
            return null;
        }
        // The registered name is passed as its own default, which goes unused since the name is
        // registered; the class lock is taken again, which Java allows.
        return getSafeShawshankService(serviceName, implClassName);
    }
}
