/* STAND-IN for Icepick (not served): not the real library; see the class comment. */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Map;

/**
 * Stand-in for Icepick's Injector (the Icepick library is not served here). The project's
 * hand-written {@code Foo$$Icepick} classes extend {@link Object} (activities, fragments, plain
 * objects: state goes into the given Bundle) or {@link View} (views: the view's own state is
 * wrapped in a Bundle); {@link Helper} stores each field under its class prefix plus field name.
 */
public class Injector {

    /** Base of the injectors that put state into a Bundle; holds no fields itself. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Base of the injectors of views; the view's own state passes through unchanged. */
    public static class View<T> extends Injector {
        public Parcelable restore(T target, Parcelable state) {
            return state;
        }

        public Parcelable save(T target, Parcelable state) {
            return state;
        }
    }

    /** Reads and writes the saved fields, each under prefix + field name. */
    public static class Helper {
        private static final String PARENT = "$$PARENT";
        private final String prefix;
        private final Map<String, Bundler<?>> bundlers;

        /**
         * This Helper keeps the bundlers map, but no method here reads it, and only int, String
         * and boxed Boolean fields have a get and put pair. Icepick's own Helper has a pair for
         * each type a Bundle holds and uses the bundlers map for fields saved through a Bundler.
         */
        public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
            this.prefix = prefix;
            this.bundlers = bundlers;
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(prefix + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(prefix + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(prefix + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(prefix + key, value);
        }

        /** A null Boolean is stored as such and comes back null. */
        public Boolean getBoxedBoolean(Bundle state, String key) {
            return (Boolean) state.get(prefix + key);
        }

        public void putBoxedBoolean(Bundle state, String key, Boolean value) {
            state.putSerializable(prefix + key, value);
        }

        /** Wraps a view's own state in a new Bundle that the fields are then added to. */
        public Bundle putParent(Parcelable parent) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(prefix + PARENT, parent);
            return bundle;
        }

        public Parcelable getParent(Bundle state) {
            return state.getParcelable(prefix + PARENT);
        }
    }
}
