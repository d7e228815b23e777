package com.pridatro.driver.app.ui.v5.activities.favloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ezypzy.mts.R;
import com.google.android.gms.auth.api.Auth;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreenTest;
import com.pridatro.driver.databinding.ActivityFavlocSavedBinding;
import com.pridatro.driver.databinding.ItemFavlocBinding;
import com.pridatro.driver.databinding.ViewFavlocSetTagBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The saved favourite locations, opened from the drawer of a signed-in driver, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FavSavedScreenTest {

    static final String FAVLOC = "/api/driver/v1/preference/";

    /** Saved places under their tags (an untagged one is not listed), a place the search finds, the tags offered. */
    static final String STATE = "{\"config\":{\"feature\":131072},"
            + "\"favLocs\":[{\"id\":\"1\",\"poiId\":\"p1\",\"name\":\"Mall\",\"subtitle\":\"Mall\",\"address\":\"1 Mall Road\",\"tag\":\"Home\",\"latitude\":1.3,\"longitude\":103.8},"
            + "{\"id\":\"2\",\"poiId\":\"p2\",\"name\":\"Park\",\"subtitle\":\"Park\",\"address\":\"3 Park Lane\",\"tag\":\"Home\",\"latitude\":1.3,\"longitude\":103.8},"
            + "{\"id\":\"3\",\"poiId\":\"p3\",\"name\":\"Office\",\"subtitle\":\"Office\",\"address\":\"4 Office Tower\",\"tag\":\"Work\",\"latitude\":1.3,\"longitude\":103.8},"
            + "{\"id\":\"4\",\"poiId\":\"p4\",\"name\":\"Depot\",\"subtitle\":\"Depot\",\"address\":\"5 Depot Way\",\"tag\":\"\",\"latitude\":1.3,\"longitude\":103.8}],"
            + "\"pois\":[{\"poiId\":\"p9\",\"name\":\"Tower\",\"address\":\"2 Tower Street\",\"latitude\":1.31,\"longitude\":103.81}],"
            + "\"favLocTags\":[\"Work\",\"Home\"]}";

    /**
     * Serves the state (and the quota, when given), points the favourite-location and OAuth services at the stand-in as the
     * start command does, and opens the saved places from the drawer; the first time, the driver picks the Google account the
     * app asks for (its id token registered with the stand-in).
     */
    static ActivityFavlocSavedBinding openFromDrawer(AppSession session, String quota) throws Exception {
        if (session.standIn.received(FAVLOC + "tags/").isEmpty()) {
            // A quota is spliced in by plain string replacement before "config". For example,
            // {"quota":1,"used":1} gives {"favLocQuota":{"quota":1,"used":1},"config":... .
            session.standIn.load(AppSession.json(quota == null ? STATE : STATE.replace("{\"config\"", "{\"favLocQuota\":" + quota + ",\"config\"")));
            session.app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit()
                    .putString("jnfknt", session.standIn.baseUrl()).putString("debug_auth_server", session.standIn.baseUrl()).commit();
            AccountManager.get(session.app).addAccountExplicitly(new Account("driver1@example.com", "com.google"), "pw", null);
            // the connection drops and the app logs in again: the config it is then sent has favourite locations on
            int configs = session.standIn.pushed().size();
            session.standIn.drop();
            await(() -> session.standIn.pushed().size() > configs && session.serviceManager.isConnected());
        }
        // The position matches the saved places' coordinates of 1.3, 103.8, and it is reported
        // again on every polling round below.
        BenefitsCatalogueScreenTest.reportPosition(session, 1.3, 103.8);
        session.home.findViewById(R.id.home_navigation_view_favloc_menu).performClick();
        FavSavedScreen screen = Robolectric.buildActivity(FavSavedScreen.class, session.awaitStarted(FavSavedScreen.class)).setup().get();
        // The layout's binding is found on the first child of the content frame, where the
        // screen's root view sits.
        ActivityFavlocSavedBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Each round checks whether the app has started the Google sign-in activity and answers it
        // with RESULT_OK, passing the request intent back as its data. There are up to 200 rounds
        // of 50 ms.
        for (int i = 0; i < 200 && rows(binding.poiList) == 0; i++) {
            Intent next = shadowOf(session.app).getNextStartedActivity();
            if (next != null && Auth.ACTION_SIGN_IN.equals(next.getAction())) {
                AppSession.run(100); // the driver picks the account a moment later
                shadowOf(screen).receiveResult(next, Activity.RESULT_OK, next);
            }
            BenefitsCatalogueScreenTest.reportPosition(session, 1.3, 103.8);
            AppSession.run(50);
        }
        return binding;
    }

    @Test
    public void savedPlacesAreListedAFoundPlaceIsTaggedAndATagRemoved() throws Exception {
        AppSession session = new AppSession();
        session.start();
        ActivityFavlocSavedBinding binding = openFromDrawer(session, null);
        // The count is 3 and not 4 because Depot has no tag.
        assertEquals(3, rows(binding.poiList)); // under their tags, each tag's title over its first place
        assertEquals("1 Mall Road", row(binding.poiList, 0).addressText.getText().toString());
        assertEquals("Mall", row(binding.poiList, 0).subtitleText.getText().toString());
        assertEquals("Home", row(binding.poiList, 0).titleText.getText().toString());
        // A title shows only on the first row of each tag: Mall opens Home, Park follows it with
        // no title, and Office opens Work.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.VISIBLE), Arrays.asList(row(binding.poiList, 0).titleText.getVisibility(),
                row(binding.poiList, 1).titleText.getVisibility(), row(binding.poiList, 2).titleText.getVisibility()));
        assertEquals("Work", row(binding.poiList, 2).titleText.getText().toString());

        binding.searchEditText.setText("Tower");
        // The query turns the list into search results, and Tower at 2 Tower Street is the only
        // match.
        await(() -> row(binding.poiList, 0).addressText.getText().toString().equals("2 Tower Street"));
        await(() -> row(binding.poiList, 0).favoriteImage.getVisibility() == View.VISIBLE); // once the tags are in
        row(binding.poiList, 0).favoriteImage.performClick();
        FavSavedScreen screen = (FavSavedScreen) binding.getRoot().getContext();
        AppSession.run(100);
        // The tag picker is reached through the dialogFragment field on the screen's view model,
        // and its list is read from that fragment's binding.
        RecyclerView tags = ((ViewFavlocSetTagBinding) DataBindingUtil.getBinding(screen.viewModel.dialogFragment.getView())).tagList;
        await(() -> rows(tags) == 2);
        tags.getChildAt(1).performClick(); // the tags in order: Home, Work
        // saves counts only POSTs, so choosing a tag must add exactly one save.
        await(() -> saves(session).size() == 1);
        assertEquals("Work", saves(session).get(0).getAsJsonObject("body").get("tag").getAsString());

        binding.searchEditText.setText("");
        // With the search cleared, four rows show: the three earlier places plus Tower, now saved
        // under Work. The picker is still open at this point.
        await(() -> rows(binding.poiList) == 4 && screen.viewModel.dialogFragment != null);
        row(binding.poiList, 0).favoriteImage.performClick(); // closes the picker the tag was chosen in
        row(binding.poiList, 0).favoriteImage.performClick(); // opens it for 1 Mall Road, its tag first as "Remove tag"
        AppSession.run(100);
        RecyclerView again = ((ViewFavlocSetTagBinding) DataBindingUtil.getBinding(screen.viewModel.dialogFragment.getView())).tagList;
        await(() -> rows(again) == 2);
        // For a place that already has a tag, the picker's first entry is the remove option, not a
        // tag name.
        assertEquals(screen.getString(R.string.fav_loc_remove_tag), ((android.widget.TextView) again.getChildAt(0)).getText().toString());
        again.getChildAt(0).performClick();
        await(() -> saves(session).size() == 2);
        assertTrue(!saves(session).get(1).getAsJsonObject("body").has("tag")); // saved without its tag: no longer listed
        // Mall drops out, so Park at 3 Park Lane becomes the first of three rows.
        await(() -> rows(binding.poiList) == 3);
        assertEquals("3 Park Lane", row(binding.poiList, 0).addressText.getText().toString());
        // While the list has rows, the empty text stays hidden.
        assertEquals(View.GONE, binding.emptyText.getVisibility());
        binding.searchEditText.setText("Nowhere"); // a search that finds nothing says so
        await(() -> binding.emptyText.getVisibility() == View.VISIBLE);
    }

    /** The day's uses are spent (by favourite-location jobs): switching a place on is refused and the quota screen tells why. */
    @Test
    public void aSwitchOnWithTheDaysUsesSpentIsRefused() throws Exception {
        AppSession session = new AppSession();
        session.start();
        ActivityFavlocSavedBinding binding = openFromDrawer(session, "{\"quota\":1,\"used\":1}");
        await(() -> binding.quotaText.getText().toString().equals("1 of 1 used today"));
        // Tapping a row's container is the switch-on attempt, which the spent quota refuses below.
        row(binding.poiList, 0).getRoot().findViewById(R.id.container_layout).performClick();
        AppSession.run(200);
        // an unavailable driver is asked to go online first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        FavQuotaScreen quotaScreen = Robolectric.buildActivity(FavQuotaScreen.class, session.awaitStarted(FavQuotaScreen.class)).setup().get();
        AppSession.run(100);
        assertEquals("You can use favourite locations 1 times a day. You have used all 1 for today.",
                ((android.widget.TextView) quotaScreen.findViewById(R.id.quota_text)).getText().toString());
        quotaScreen.findViewById(R.id.got_it_button).performClick();
        assertTrue(quotaScreen.isFinishing());
    }

    /**
     * Only POSTs are kept, so other methods sent to the same path are not counted. Every recorded
     * request must carry a method field.
     */
    static List<JsonObject> saves(AppSession session) {
        return session.standIn.received(FAVLOC + "favorite-locations/").stream().filter(r -> r.get("method").getAsString().equals("POST"))
                .collect(Collectors.toList());
    }

    /**
     * The list is measured with zero specs and laid out in a 1000 by 2000 box, so that it creates
     * children for its items. The count is of laid-out children, so it is capped at what fits in
     * that height.
     */
    static int rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }

    /**
     * The list is laid out again first, so the index refers to a current child, and the binding is
     * read from that child view.
     */
    static ItemFavlocBinding row(RecyclerView list, int index) {
        rows(list);
        return DataBindingUtil.getBinding(list.getChildAt(index));
    }

    /**
     * Polls for up to 200 rounds of 50 ms, which is ten seconds of AppSession time, and then
     * asserts the condition. A timeout therefore fails the test instead of letting it run on.
     */
    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppSession.run(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
