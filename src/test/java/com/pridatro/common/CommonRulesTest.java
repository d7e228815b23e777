/*
 * Covers two shared helpers. SystemTime applies the offset recorded by
 * NtpSystemTimeSourceImpl.sync once that source is set, and LifecycleTransformer ends bound
 * streams on destroy. tearDown clears the global time source, so a failing assertion cannot leave
 * the offset in place for other tests.
 */
package com.pridatro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridatro.common.systemtime.NtpSystemTimeSourceImpl;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;
import rx.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @After
    public void tearDown() {
        SystemTime.clearTimeSource();
    }

    @Test
    public void serverTimeFollowsTheLastSync() {
        NtpSystemTimeSourceImpl source = new NtpSystemTimeSourceImpl();
        long ping = System.currentTimeMillis();
        // The server's clock runs one hour ahead of the device
        source.sync(ping + 3_600_000L, ping);
        SystemTime.setTimeSource(source);

        // now minus currentTimeMillis is the offset; the 1 s tolerance allows for time passing
        // between the calls.
        long offset = SystemTime.now() - SystemTime.currentTimeMillis();
        assertTrue("offset " + offset, Math.abs(offset - 3_600_000L) < 1_000L);
        long expiry = SystemTime.now() + 60_000L;
        // millisUntil measures against server time, so an expiry 60,000 ms after now gives about
        // 60,000, not 60,000 plus the offset.
        assertTrue(Math.abs(SystemTime.millisUntil(expiry) - 60_000L) < 1_000L);
        // toServerTime adds the offset to a device timestamp.
        assertTrue(Math.abs(SystemTime.toServerTime(ping) - (ping + 3_600_000L)) < 1_000L);

        SystemTime.clearTimeSource();
        // Once the source is cleared, now falls back to the device clock.
        assertTrue(Math.abs(SystemTime.now() - System.currentTimeMillis()) < 1_000L);
    }

    @Test
    public void boundStreamsEndOnDestroyAndFailBeforeInit() {
        LifecycleTransformer lifecycle = new LifecycleTransformer();
        PublishSubject<Integer> source = PublishSubject.create();

        TestSubscriber<Integer> early = new TestSubscriber<>();
        source.compose(lifecycle.<Integer>bindToLifecycle()).subscribe(early);
        // Before init, bindToLifecycle fails the subscriber with IllegalStateException instead of
        // passing values through.
        early.assertError(IllegalStateException.class);

        lifecycle.init(RuntimeEnvironment.getApplication());
        TestSubscriber<Integer> bound = new TestSubscriber<>();
        source.compose(lifecycle.<Integer>bindToLifecycle()).subscribe(bound);
        // Resume, pause and stop leave the stream running, so value 1 still arrives.
        lifecycle.onResume();
        lifecycle.onPause();
        lifecycle.onStop();
        source.onNext(1);
        bound.assertNotCompleted();
        // Destroy completes the subscriber and unsubscribes it from the subject, so value 2 is
        // never delivered and the subject has no observers left.
        lifecycle.onDestroy();
        source.onNext(2);
        bound.assertValue(1);
        bound.assertCompleted();
        assertEquals(false, source.hasObservers());
    }
}
