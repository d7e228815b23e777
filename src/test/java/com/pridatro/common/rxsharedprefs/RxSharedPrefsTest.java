/*
 * Checks RxSharedPrefs against a real SharedPreferences file from Robolectric: a string reads its
 * default until written, and an int followed through flatMapResult must see the default, the later
 * write and the default again after a clear.
 */
package com.pridatro.common.rxsharedprefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class RxSharedPrefsTest {

    @Test
    public void valuesAreStoredReadAndFollowed() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        // The wrapper receives the preferences through an Observable that emits this one instance.
        RxSharedPrefs prefs = new RxSharedPrefs(Observable.just(preferences));

        assertEquals("none", prefs.observeString("name", "none").getValue());
        assertTrue(prefs.putString("name", "ann").getValue());
        assertEquals("ann", prefs.observeString("name", "none").getValue());

        // A followed key sees every later write, and a clear brings back the default
        TestSubscriber<Integer> followed = new TestSubscriber<>();
        prefs.observeInt("count", 0).flatMapResult().subscribe(followed);
        // The put and the clear are driven through getValue() with their results unused; the
        // followed subscriber then expects 0 from the start, 3 from the put and 0 from the clear,
        // in that order.
        prefs.putInt("count", 3).getValue();
        prefs.clear().getValue();
        followed.assertValues(0, 3, 0);
        assertEquals("none", prefs.observeString("name", "none").getValue());
    }
}
