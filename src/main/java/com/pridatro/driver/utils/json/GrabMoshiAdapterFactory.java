/*
 * Moshi asks this factory for each type, and it answers only for unannotated com.pridatro classes.
 * It walks from the class up through its com.pridatro superclasses and, at each level, tries the
 * four method names in array order. The first static match with a Moshi parameter and a
 * JsonAdapter return is invoked, and its adapter is wrapped null-safe.
 */
package com.pridatro.driver.utils.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi adapters of the app's message classes. Each such class gives its adapter through a
 * public static method that takes the Moshi instance (jsonAdapter, typeAdapter,
 * createJsonAdapter or createAdapter), on itself or a superclass; types without one are left to Moshi.
 */
public final class GrabMoshiAdapterFactory implements JsonAdapter.Factory {

    private static final String[] ADAPTER_METHODS =
            {"jsonAdapter", "typeAdapter", "createJsonAdapter", "createAdapter"};

    public static JsonAdapter.Factory create() {
        return new GrabMoshiAdapterFactory();
    }

    private GrabMoshiAdapterFactory() {
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Returning null leaves qualifier-annotated types to other factories.
        if (!annotations.isEmpty()) {
            return null;
        }
        Class<?> rawType = Types.getRawType(type);
        if (!rawType.getName().startsWith("com.pridatro.")) {
            return null;
        }
        // A generated AutoValue_X finds the adapter on the class X it extends.
        for (Class<?> c = rawType; c != null && c.getName().startsWith("com.pridatro."); c = c.getSuperclass())
        for (String name : ADAPTER_METHODS) {
            try {
                // getDeclaredMethod sees only that class's own methods, which is why the loop
                // walks superclasses. A found method that is not static, or has the wrong return
                // type, falls through to the next name.
                Method method = c.getDeclaredMethod(name, Moshi.class);
                if (Modifier.isStatic(method.getModifiers())
                        && JsonAdapter.class.isAssignableFrom(method.getReturnType())) {
                    method.setAccessible(true);
                    // nullSafe makes a JSON null read as null and a null value write as null,
                    // without calling the class's adapter.
                    return ((JsonAdapter<?>) method.invoke(null, moshi)).nullSafe();
                }
            } catch (NoSuchMethodException ignored) {
                // try the next name
            } catch (ReflectiveOperationException e) {
                // Access or invocation failures, including an exception thrown by the factory
                // method itself, become IllegalStateException.
                throw new IllegalStateException("Adapter of " + c.getName(), e);
            }
        }
        return null;
    }
}
