package com.pridatro.driver.app.ui.v5.activities.favloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.databinding.ViewFavlocFindingJobsBinding;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.FavLocSaveFunc;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A favourite location that is on is switched off from the home screen's banner. */
@RunWith(RobolectricTestRunner.class)
public class FavBannerSessionTest {

    @Test
    public void theBannerSwitchesTheFavouriteLocationOff() throws Exception {
        AppSession session = new AppSession();
        session.start();
        session.app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit()
                .putString("jnfknt", session.standIn.baseUrl()).commit();
        AppTokenStorage tokens = (AppTokenStorage) AppSession.provided("appTokenStorageProvider");
        tokens.setCurrentClientId("sg").toBlocking().first();
        tokens.saveAuthToken("sg", "tok", System.currentTimeMillis() + 3600000L).toBlocking().first();
        FavLocSharedPrefs favLoc = (FavLocSharedPrefs) AppSession.provided("favLocSharedPrefsProvider");
        FavLocation mall = FavLocation.jsonAdapter(new com.squareup.moshi.Moshi.Builder()
                .add(com.pridatro.driver.utils.json.GrabMoshiAdapterFactory.create()).build())
                .fromJson("{\"id\":\"1\",\"poiId\":\"p1\",\"address\":\"1 Mall Road\",\"latitude\":1.3,\"longitude\":103.8}");
        rx.Observable.just(favLoc.jsonParser.toJson(mall)).flatMap(new FavLocSaveFunc(favLoc, mall))
                .toBlocking().first(); // switched on, stored as the saved screen stores it
        AppSession.run(200);

        ViewFavlocFindingJobsBinding banner = DataBindingUtil.getBinding(
                session.home.findViewById(com.ezypzy.mts.R.id.favourite_location_pulsing_banner));
        banner.skipText.performClick();
        for (int i = 0; i < 100 && offRequests(session).isEmpty(); i++) {
            AppSession.run(50);
        }

        assertEquals(1, offRequests(session).size());
        assertNull(favLoc.getFavLoc().getValue());
    }

    private static List<JsonObject> offRequests(AppSession session) {
        List<JsonObject> requests = session.standIn.received("/api/driver/v1/preference/status/");
        requests.removeIf(r -> !r.has("body") || r.getAsJsonObject("body").get("enabled").getAsBoolean());
        return requests;
    }
}
