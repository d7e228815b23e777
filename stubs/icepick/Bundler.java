/* STAND-IN for Icepick (not served): not the real library; see the class comment. */
package icepick;

import android.os.Bundle;

/**
 * Stand-in for Icepick's Bundler (the Icepick library is not served here): writes and reads one
 * value of a custom type under a key.
 */
public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
