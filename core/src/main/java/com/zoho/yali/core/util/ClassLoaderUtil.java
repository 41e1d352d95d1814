/*
 * Instantiates a class by name through the public constructor that matches the given argument
 * types. It uses this class's own loader and runs the class's static initialization.
 */
package com.zoho.yali.core.util;

/**
 * Creates objects from the class names that configs declare.
 */
public class ClassLoaderUtil {

    /**
     * @return a new instance through the no-argument constructor, or null for a null class name
     */
    public static Object createInstance(String className) {
        // Empty type and argument arrays select the public no-argument constructor.
        return createInstance(className, new Class[0], new Object[0]);
    }

    /**
     * @return a new instance through the constructor taking argTypes, or null for a null class name
     */
    public static Object createInstance(String className, Class[] argTypes, Object[] args) {
        if (className == null) {
            return null;
        }
        try {
            // getConstructor finds only public constructors. Any reflective failure, including an
            // exception thrown by the constructor itself, is rethrown unchecked with the class
            // name.
            return Class.forName(className, true, ClassLoaderUtil.class.getClassLoader())
                    .getConstructor(argTypes).newInstance(args);
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalStateException("Could not create an instance of the class: " + className, e);
        }
    }
}
