/*
 * Four separate checks of utility rules: DelayedRetryTransformer resubscribes a failing stream
 * after a fixed delay on the given scheduler; Config's country setter accepts several spellings;
 * TimeUtils.calculateDelay turns time left into a retry count; the Moshi adapter factory writes a
 * generated message under its JSON names.
 */
package com.pridatro.driver.utils;

import static org.junit.Assert.assertEquals;

import com.pridatro.driver.utils.rx.transformers.DelayedRetryTransformer;

import android.app.Application;

import com.pridatro.driver.internal.message.typed.request.ThreatMetrixSessionRequest;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import com.pridatro.driver.utils.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.schedulers.TestScheduler;

/** Retry delay, country selection, the retry count of a bid, message JSON names. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class UtilsRulesTest {

    @Test
    public void failedStreamIsResubscribedOnlyAfterTheDelay() {
        TestScheduler scheduler = new TestScheduler();
        AtomicInteger attempts = new AtomicInteger();
        TestSubscriber<Integer> subscriber = new TestSubscriber<>();
        // defer runs the lambda once per subscription, so attempts counts subscriptions: the first
        // two fail and the third emits 7.
        Observable.defer(() -> attempts.incrementAndGet() < 3
                ? Observable.<Integer>error(new IllegalStateException()) : Observable.just(7))
                .compose(DelayedRetryTransformer.create(5000L, scheduler))
                .subscribe(subscriber);

        // The first subscription happens at subscribe time, before any scheduler time passes.
        assertEquals(1, attempts.get());
        scheduler.advanceTimeBy(4999L, TimeUnit.MILLISECONDS);
        assertEquals(1, attempts.get());
        // Exactly 5000 ms after the failure the second attempt runs; one millisecond earlier it
        // had not.
        scheduler.advanceTimeBy(1L, TimeUnit.MILLISECONDS);
        assertEquals(2, attempts.get());
        // The second failure waits another 5000 ms, then the third attempt delivers 7.
        scheduler.advanceTimeBy(5000L, TimeUnit.MILLISECONDS);
        subscriber.assertValue(7);
    }

    @Test
    public void countryIsChosenByNameCodeOrCurrencyAndUnknownKeepsIt() {
        // The country is static state, so each step builds on the last: after "THA", the unknown
        // "nowhere" leaves "th" in place.
        Config.countryCodeSetter().call("cambodia");
        assertEquals("kh", Config.getCountry().getCountryCode());
        Config.countryCodeSetter().call("THA");
        assertEquals("th", Config.getCountry().getCountryCode());
        Config.countryCodeSetter().call("nowhere");
        assertEquals("th", Config.getCountry().getCountryCode());
        Config.countryCodeSetter().call("SG");
        assertEquals("sg", Config.getCountry().getCountryCode());
    }

    @Test
    public void retryCountCoversTheTimeLeftAndIsAtLeastOne() {
        long now = System.currentTimeMillis();
        // About 10500 ms left in 2500 ms steps gives 4 (10500 / 2500 = 4.2); the few milliseconds
        // spent before the call don't change it.
        assertEquals(4, TimeUtils.calculateDelay(now + 10500L, 2500L));
        // A deadline already past still gives 1, the lower bound.
        assertEquals(1, TimeUtils.calculateDelay(now - 1000L, 2500L));
    }

    @Test
    public void generatedMessageIsWrittenUnderItsJsonNames() {
        Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();
        // Moshi's Object adapter looks up an adapter for the value's runtime class, so the factory
        // must supply one for the generated request type.
        String json = moshi.adapter(Object.class).toJson(ThreatMetrixSessionRequest.create("s1", "35"));
        assertEquals("{\"tmSessionID\":\"s1\",\"imei\":\"35\"}", json);
    }
}
