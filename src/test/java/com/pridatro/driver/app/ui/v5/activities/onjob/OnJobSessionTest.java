package com.pridatro.driver.app.ui.v5.activities.onjob;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.ezypzy.mts.R;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The job screen of a driver logged in to the server stand-in: each step is sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class OnJobSessionTest {
    private final AppSession session = new AppSession();
    private final Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();

    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    private static String last(List<JsonObject> sent) {
        return sent.get(sent.size() - 1).get("payload").toString();
    }

    /** The job screen on an accepted job (pick-up next) that the server and the app's store both hold. */
    private OnJobActivity open(String code) throws Exception {
        session.start();
        String job = "{\"bookingCode\":\"" + code + "\",\"state\":20,\"pickUpKeywords\":\"Orchard\"}";
        session.standIn.offerJob(AppSession.json(job)); // the server's copy of the job
        OnJobScreenTest.storeJob(Job.jsonAdapter(moshi).fromJson(job));
        DriverPlan plan = DriverPlan.jsonAdapter(moshi).fromJson("{\"lastUpdatedTime\":1,\"plannedSteps\":[{\"bookingCodes\":[\""
                + code + "\"],\"stepId\":\"1\",\"pickupPax\":[1],\"place\":{\"latitude\":1.3,\"longitude\":103.8}}]}");
        OnJobActivity screen = Robolectric.buildActivity(OnJobActivity.class,
                OnJobActivity.createIntent(session.app, plan, false, true)).setup().get();
        AppSession.run(1500);
        return screen;
    }

    @Test
    public void arrivalAndPickupAreSent() throws Exception {
        OnJobActivity screen = open("ADR-9");

        screen.findViewById(R.id.onjob_imhere_btn).performClick();
        AppSession.run(1000);
        assertEquals("{\"bookingCode\":\"ADR-9\"}", last(session.standIn.received(220)));

        screen.findViewById(R.id.onjob_pickup_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // confirm
        AppSession.run(1000);
        assertEquals("{\"bookingCode\":\"ADR-9\",\"state\":30,\"cancelReason\":-1}", last(session.standIn.received(227)));
        assertEquals(30, session.standIn.job("ADR-9").get("state").getAsInt());
    }
}
