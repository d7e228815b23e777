package com.pridatro.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.transitdetails.Fake;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PhoneCommandsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final AnalyticsManager analytics = new AnalyticsManager(Fake.of(AnalyticsContract.class,
            "logEventWithParams", (Fake.Call) args -> events.add(args[0] + " " + args[1])));
    private final VibrateUtils vibrate = Fake.of(VibrateUtils.class);
    private final AbsJob job = Fake.of(AbsJob.class, "getBookingCode", "IOS-1", "getPassengerPhone", "+6512345");

    @Test
    public void callHandsPassengerNumberToDialerAndLogsCall() {
        new CallCommandImpl(activity, analytics, vibrate, Schedulers.immediate(), "TRANSIT")
                .execute(job).await();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel", intent.getData().getScheme());
        assertEquals("+6512345", intent.getData().getSchemeSpecificPart());
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("CALL ") && events.get(0).contains("BOOKING_CODE=IOS-1"));
    }

    @Test
    public void smsOpensMessagingOnPassengerNumber() {
        new SmsCommandImpl(activity, analytics, vibrate, Schedulers.immediate(), "TRANSIT")
                .execute(job).await();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto", intent.getData().getScheme());
        assertEquals("+6512345", intent.getData().getSchemeSpecificPart());
    }
}
