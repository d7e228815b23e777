package com.pridatro.driver.app.ui.v5.activities.favloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ezypzy.mts.R;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.databinding.ActivityFavlocSavedBinding;
import com.pridatro.driver.databinding.ViewFavlocFindingJobsBinding;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A favourite location switched on from the saved places shows on home's banner, which switches it off. */
@RunWith(RobolectricTestRunner.class)
public class FavBannerSessionTest {

    @Test
    public void theBannerShowsTheLocationSwitchedOnAndSwitchesItOff() throws Exception {
        AppSession session = new AppSession();
        session.start();
        ActivityFavlocSavedBinding saved = FavSavedScreenTest.openFromDrawer(session, null);
        Activity screen = (Activity) saved.getRoot().getContext();
        FavSavedScreenTest.row(saved.poiList, 2).getRoot().findViewById(R.id.container_layout).performClick(); // 4 Office Tower
        AppSession.run(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // go online
        FavSavedScreenTest.await(screen::isFinishing);

        ViewFavlocFindingJobsBinding banner = DataBindingUtil.getBinding(
                session.home.findViewById(R.id.favourite_location_pulsing_banner));
        FavSavedScreenTest.await(() -> banner.constraintRoot.getVisibility() == View.VISIBLE
                && banner.titleText.getText().toString().equals("Office"));

        banner.skipText.performClick();
        FavSavedScreenTest.await(() -> !offRequests(session).isEmpty());
        assertEquals(1, offRequests(session).size());
        FavLocSharedPrefs favLoc = (FavLocSharedPrefs) AppSession.provided("favLocSharedPrefsProvider");
        FavSavedScreenTest.await(() -> favLoc.getFavLoc().getValue() == null);
        assertNull(favLoc.getFavLoc().getValue());
    }

    private static List<JsonObject> offRequests(AppSession session) {
        List<JsonObject> requests = session.standIn.received(FavSavedScreenTest.FAVLOC + "status/");
        requests.removeIf(r -> !r.has("body") || r.getAsJsonObject("body").get("enabled").getAsBoolean());
        return requests;
    }
}
