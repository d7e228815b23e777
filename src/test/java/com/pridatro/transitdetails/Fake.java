/*
 * Builds JDK dynamic proxies for an interface from name/value pairs, so tests can fake
 * collaborators without writing classes.
 */
package com.pridatro.transitdetails;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Test stand-in for an interface: each named method returns the value given for it, or calls it
 * when the value is a Fake.Call; others return null, false or 0. Equality is identity.
 */
public final class Fake {
    public interface Call {
        Object call(Object[] args);
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> type, Object... nameValues) {
        final Map<String, Object> values = new HashMap<>();
        // Arguments come in pairs; an odd count throws here, and a repeated name keeps the last
        // value. Overloads share a name, so one value answers all of them.
        for (int i = 0; i < nameValues.length; i += 2) {
            values.put((String) nameValues[i], nameValues[i + 1]);
        }
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Object methods are answered first, so proxies can be compared and stored in
            // collections; toString gives the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            Object value = values.get(method.getName());
            if (value instanceof Call) {
                return ((Call) value).call(args);
            }
            // Returning null for a primitive return type would fail on unboxing, hence the
            // defaults below.
            if (value != null || !method.getReturnType().isPrimitive()) {
                return value;
            }
            Class<?> r = method.getReturnType();
            return r == boolean.class ? false : r == long.class ? 0L : r == double.class ? 0.0
                    : r == float.class ? 0f : r == void.class ? null : (Object) 0;
        });
    }
}
