package com.pridatro.driver.app.ui.v5.activities.favloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTest;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobSessionTest;
import com.pridatro.driver.databinding.ActivityFavlocSavedBinding;
import com.pridatro.driver.databinding.ViewFavlocFindingJobsBinding;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A favourite location switched on from the saved places shows on home's banner, which switches it off. */
@RunWith(RobolectricTestRunner.class)
public class FavBannerSessionTest {

    /** The saved places' third (4 Office Tower) switched on by a driver who goes online for it: home's banner shows it. */
    private static ViewFavlocFindingJobsBinding switchOn(AppSession session, String quota) throws Exception {
        ActivityFavlocSavedBinding saved = FavSavedScreenTest.openFromDrawer(session, quota);
        Activity screen = (Activity) saved.getRoot().getContext();
        // Index 2 is Office, the only place under Work. It is third because the untagged Depot is
        // not listed.
        FavSavedScreenTest.row(saved.poiList, 2).getRoot().findViewById(R.id.container_layout).performClick();
        AppSession.run(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // go online
        // The saved places screen closes after the switch-on. Waiting for that means the banner is
        // read from home only once control is back there.
        FavSavedScreenTest.await(screen::isFinishing);

        ViewFavlocFindingJobsBinding banner = DataBindingUtil.getBinding(
                session.home.findViewById(R.id.favourite_location_pulsing_banner));
        // Visibility and title are awaited together, so the banner counts only once it names
        // Office.
        FavSavedScreenTest.await(() -> banner.constraintRoot.getVisibility() == View.VISIBLE
                && banner.titleText.getText().toString().equals("Office"));
        return banner;
    }

    @Test
    public void theBannerShowsTheLocationSwitchedOnAndSwitchesItOff() throws Exception {
        AppSession session = new AppSession();
        session.start();
        ViewFavlocFindingJobsBinding banner = switchOn(session, null);

        banner.skipText.performClick();
        // The wait stops at the first switch-off request. The size check then also fails on a
        // second request sent by the same tap before the wait ends.
        FavSavedScreenTest.await(() -> !offRequests(session).isEmpty());
        assertEquals(1, offRequests(session).size());
        // The stored favourite is read from the same provided instance the app writes to, so its
        // cleared value is visible here.
        FavLocSharedPrefs favLoc = (FavLocSharedPrefs) AppSession.provided("favLocSharedPrefsProvider");
        FavSavedScreenTest.await(() -> favLoc.getFavLoc().getValue() == null);
        assertNull(favLoc.getFavLoc().getValue());
    }

    /**
     * A job offered while the favourite is on is one matched to it (jobType 524288): once completed, the app reads the quota
     * again, and Turn off tells that the job spent the day's last use.
     */
    @Test
    public void aCompletedFavouriteJobSpendsTheLastUseThatTurnOffTells() throws Exception {
        AppSession session = new AppSession();
        session.start();
        // A quota of 1 with 0 used leaves exactly one use for the job below to spend.
        ViewFavlocFindingJobsBinding banner = switchOn(session, "{\"quota\":1,\"used\":0}");
        // closeTime is 30 seconds past the wall clock, so the ad is still open when it is
        // accepted.
        session.standIn.offerJob(AppSession.json("{\"bookingCode\":\"FAV-1\",\"state\":0,\"taxiTypeId\":3,\"closeTime\":"
                + (System.currentTimeMillis() + 30_000L) + ",\"fareDetails\":[{\"name\":\"Fare\",\"value\":\"0.00\",\"editable\":true,\"order\":1}]}"));
        JobAdScreen ad = Robolectric.buildActivity(JobAdScreen.class, session.awaitStarted(JobAdScreen.class)).setup().get();
        AppSession.run(500);
        JobAdTest.find(ad.getWindow().getDecorView(), "Accept").performClick();
        FavSavedScreenTest.await(ad::isFinishing);
        // The award follows the accept. The app then starts OnJobActivity for the pick-up.
        session.standIn.awardJob("FAV-1");
        OnJobActivity pickUp = Robolectric.buildActivity(OnJobActivity.class, session.awaitStarted(OnJobActivity.class)).setup().get();
        FavSavedScreenTest.await(() -> pickUp.findViewById(R.id.onjob_pickup_btn).isShown());
        pickUp.findViewById(R.id.onjob_pickup_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // confirm
        // Pick-up and drop-off are separate OnJobActivity launches, and each is built from the
        // intent the previous step started.
        OnJobActivity dropOff = Robolectric.buildActivity(OnJobActivity.class, session.awaitStarted(OnJobActivity.class)).setup().get();
        FavSavedScreenTest.await(() -> dropOff.findViewById(R.id.onjob_dropoff_btn).isShown());
        // typeFare returns the receipt view after entering 20.00, and its confirm button brings up
        // the total dialog.
        OnJobSessionTest.typeFare(dropOff, "20.00").findViewById(R.id.receipt_confirm_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // the total
        FavLocSharedPrefs favLoc = (FavLocSharedPrefs) AppSession.provided("favLocSharedPrefsProvider");
        FavSavedScreenTest.await(() -> favLoc.getFavLocIndexOne().getValue() == 1); // the quota read again: one use spent

        banner.skipText.performClick();
        FavSavedScreenTest.await(() -> session.home.findViewById(R.id.snackbar_text) != null);
        // One use of a quota of 1 spent leaves 0 of 1.
        assertEquals("0 of 1 favourite location uses left today",
                ((TextView) session.home.findViewById(R.id.snackbar_text)).getText().toString());
    }

    /**
     * Keeps only requests to the status endpoint whose body has enabled set to false, which are
     * the switch-off requests. Requests without a body are dropped.
     */
    private static List<JsonObject> offRequests(AppSession session) {
        List<JsonObject> requests = session.standIn.received(FavSavedScreenTest.FAVLOC + "status/");
        requests.removeIf(r -> !r.has("body") || r.getAsJsonObject("body").get("enabled").getAsBoolean());
        return requests;
    }
}
