/* STAND-IN for Icepick (not served): not the real library; see the class comment. */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Icepick's entry point (the Icepick library is not served here). Finds the
 * hand-written {@code Foo$$Icepick} injector of the target's class, or of its nearest superclass
 * that has one, and lets it save or restore the target's {@link State} fields. A class without
 * an injector saves and restores nothing.
 */
public final class Icepick {
    private static final Injector.Object<Object> NO_OBJECT_INJECTOR = new Injector.Object<>();
    private static final Injector.View<Object> NO_VIEW_INJECTOR = new Injector.View<>();
    private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        objectInjector(target).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        if (state != null) {
            objectInjector(target).restore(target, state);
        }
    }

    public static <T extends android.view.View> Parcelable saveInstanceState(T target, Parcelable state) {
        return viewInjector(target).save(target, state);
    }

    public static <T extends android.view.View> Parcelable restoreInstanceState(T target, Parcelable state) {
        return viewInjector(target).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> objectInjector(T target) {
        Injector injector = injectorFor(target.getClass());
        return injector instanceof Injector.Object ? (Injector.Object<T>) injector : (Injector.Object<T>) NO_OBJECT_INJECTOR;
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.View<T> viewInjector(T target) {
        Injector injector = injectorFor(target.getClass());
        return injector instanceof Injector.View ? (Injector.View<T>) injector : (Injector.View<T>) NO_VIEW_INJECTOR;
    }

    private static synchronized Injector injectorFor(Class<?> cls) {
        if (INJECTORS.containsKey(cls)) {
            return INJECTORS.get(cls);
        }
        Injector injector = null;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("java.")) {
            try {
                injector = (Injector) Class.forName(name + "$$Icepick", true, cls.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                injector = cls.getSuperclass() == null ? null : injectorFor(cls.getSuperclass());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the state injector of " + name, e);
            }
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
