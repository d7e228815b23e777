package com.pridatro.driver.app.ui.v5.activities.favloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.databinding.ActivityFavlocSavedBinding;
import com.pridatro.driver.databinding.ItemFavlocBinding;
import com.pridatro.driver.databinding.ViewFavlocSetTagBinding;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.StandIn;

/** The saved favourite locations, opened in the running app from a signed-in driver, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FavSavedScreenTest {

    private final StandIn standIn = new StandIn();
    private final Application app = RuntimeEnvironment.getApplication();
    private static final String FAVLOC = "/api/driver/v1/preference/";

    @Before
    public void signedIn() throws Exception {
        standIn.addFavLoc(place(1, "1 Mall Road", "Home")).addFavLoc(place(2, "3 Park Lane", "Home")).addFavLoc(place(3, "4 Office Tower", "Work"));
        AppTokenStorage tokens = (AppTokenStorage) AppSession.provided("appTokenStorageProvider");
        tokens.setCurrentClientId("sg").toBlocking().first();
        tokens.saveAuthToken("sg", "tok", System.currentTimeMillis() + 3600000L).toBlocking().first();
    }

    private static JsonObject place(int id, String address, String tag) {
        return AppSession.json("{\"id\":\"" + id + "\",\"poiId\":\"p" + id + "\",\"address\":\"" + address + "\",\"tag\":\"" + tag
                + "\",\"latitude\":1.3,\"longitude\":103.8}");
    }

    @After
    public void stop() throws Exception {
        standIn.stop();
    }

    private ActivityFavlocSavedBinding open() throws Exception {
        app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit().putString("jnfknt", standIn.baseUrl())
                .putString("debug_location", "1.3,103.8").commit();
        FavSavedScreen screen = Robolectric.buildActivity(FavSavedScreen.class, FavSavedScreen.newIntent(app)).setup().get();
        ActivityFavlocSavedBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> rows(binding.poiList) > 0);
        return binding;
    }

    @Test
    public void savedPlacesAreListedAndAFoundPlaceIsSavedWithATag() throws Exception {
        standIn.addPoi(AppSession.json("{\"poiId\":\"p9\",\"name\":\"Tower\",\"address\":\"2 Tower Street\",\"latitude\":1.31,\"longitude\":103.81}"))
                .setFavLocTags("Work", "Home").start();
        ActivityFavlocSavedBinding binding = open();
        assertEquals(3, rows(binding.poiList)); // under their tags, each tag's title over its first place
        assertEquals("1 Mall Road", row(binding.poiList, 0).addressText.getText().toString());
        assertEquals("Home", row(binding.poiList, 0).titleText.getText().toString());
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.VISIBLE), Arrays.asList(row(binding.poiList, 0).titleText.getVisibility(),
                row(binding.poiList, 1).titleText.getVisibility(), row(binding.poiList, 2).titleText.getVisibility()));
        assertEquals("Work", row(binding.poiList, 2).titleText.getText().toString());

        binding.searchEditText.setText("Tower");
        await(() -> row(binding.poiList, 0).addressText.getText().toString().equals("2 Tower Street"));
        await(() -> row(binding.poiList, 0).favoriteImage.getVisibility() == View.VISIBLE); // once the tags are in
        row(binding.poiList, 0).favoriteImage.performClick();
        FavSavedScreen screen = (FavSavedScreen) binding.getRoot().getContext();
        AppSession.run(100);
        RecyclerView tags = ((ViewFavlocSetTagBinding) DataBindingUtil.getBinding(screen.viewModel.dialogFragment.getView())).tagList;
        await(() -> rows(tags) == 2);
        tags.getChildAt(1).performClick(); // the tags in order: Home, Work

        await(() -> saves().size() == 1);
        assertEquals("Work", saves().get(0).getAsJsonObject("body").get("tag").getAsString());
    }

    @Test
    public void aPlaceIsSwitchedOnWithinTheQuotaAndAFullQuotaIsRefused() throws Exception {
        standIn.setFavLocQuota(1, 0).start();
        ((MainSharedPrefs) AppSession.provided("mainSharedPrefsProvider")).setAssignmentStatus(0).toBlocking().first(); // available
        ActivityFavlocSavedBinding binding = open();
        await(() -> binding.quotaText.getText().toString().equals("0 of 1 used today"));
        Activity screen = (Activity) binding.getRoot().getContext();
        ((ViewGroup) row(binding.poiList, 0).getRoot()).getChildAt(1).performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        ActivityFavlocSavedBinding again = open(); // the day's one use is gone: switching on is refused
        await(() -> again.quotaText.getText().toString().equals("1 of 1 used today"));
        ((ViewGroup) row(again.poiList, 0).getRoot()).getChildAt(1).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent quota = shadowOf(app).getNextStartedActivity();
        assertEquals(FavQuotaScreen.class.getName(), quota.getComponent().getClassName());
        FavQuotaScreen quotaScreen = Robolectric.buildActivity(FavQuotaScreen.class, quota).setup().get();
        AppSession.run(100);
        assertEquals("You can use favourite locations 1 times a day. You have used all 1 for today.", quotaScreen.viewModel.quotaText.get());
    }

    private List<JsonObject> saves() {
        return standIn.received(FAVLOC + "favorite-locations/").stream().filter(r -> r.get("method").getAsString().equals("POST"))
                .collect(Collectors.toList());
    }

    private static int rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }

    private static ItemFavlocBinding row(RecyclerView list, int index) {
        rows(list);
        return DataBindingUtil.getBinding(list.getChildAt(index));
    }

    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppSession.run(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
