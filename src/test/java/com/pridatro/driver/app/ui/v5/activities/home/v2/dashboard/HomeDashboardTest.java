/*
 * Builds HomeDashboardViewModel by hand over real SharedPreferences wrapped in RxSharedPrefs.
 * HomeRepository and the pager adapter get null for every dependency the test does not touch. The
 * page comes from HomeDashboardPagerAdapter, so its arguments carry the taxi type. The test calls
 * onViewBound and then onResume before reading the bound fields. Later edits to the same
 * preferences show whether the view model is still subscribed: they reach it while it is resumed
 * and are ignored after onPause.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class HomeDashboardTest {

    @Test
    public void dashboardShowsDriverStateAndRatingsPerTaxiType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences stored = app.getSharedPreferences("dashboard", 0);
        // The assertions below tie these values to what is shown. "rating" 4.8 becomes the header
        // text. "type" 1 shows the status. "3AR" 0.92 becomes "92%" for taxi type 3, and with no
        // "3CR" stored yet the cancellation rating shows "-".
        stored.edit().putFloat("rating", 4.8f).putInt("type", 1).putFloat("3AR", 0.92f).commit();
        RxSharedPrefs prefs = new RxSharedPrefs(Observable.just(stored));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeRepository repository = new HomeRepository(activity, null, new MainSharedPrefs(prefs, null, null), null, null,
                null, null, null, null);

        RetrieveTaxiTypeEvent$TaxiType taxiType = RetrieveTaxiTypeEvent$TaxiType.jsonAdapter(new Moshi.Builder().build())
                .fromJson("{\"taxiTypeId\":3,\"taxiTypeName\":\"Taxi\",\"active\":true}");
        HomeDashboardPagerAdapter pages = new HomeDashboardPagerAdapter(null);
        pages.taxiTypes = Arrays.asList(taxiType);
        // getItem(0) builds the page for the only taxi type; onViewBound reads that page's
        // arguments.
        HomeDashboardFragment page = (HomeDashboardFragment) pages.getItem(0);
        assertEquals(1, pages.getCount());

        // The same prefs object backs both MainSharedPrefs and PerformanceRatingSharedPrefs, so
        // one edit can change both the status and the ratings.
        HomeDashboardViewModel dashboard = new HomeDashboardViewModel(page, repository,
                new PerformanceRatingSharedPrefs(prefs));
        dashboard.onViewBound(new View(activity), page.getArguments(), null, null);
        dashboard.onResume();

        assertEquals("Taxi", dashboard.taxiName.get());
        assertEquals("4.8", dashboard.headerText.get());
        assertTrue(dashboard.statusVisible.get());
        assertEquals("92%", dashboard.acceptanceRatingText.get());
        assertEquals("-", dashboard.cancellationRatingText.get());

        // a stored change reaches the dashboard while it is shown; none after pause
        stored.edit().putInt("type", 0).putFloat("3CR", 0.05f).commit();
        assertFalse(dashboard.statusVisible.get());
        assertEquals("5%", dashboard.cancellationRatingText.get());
        dashboard.onPause();
        // A rating of -1 is stored after onPause, yet the header keeps "4.8".
        stored.edit().putFloat("rating", -1f).commit();
        assertEquals("4.8", dashboard.headerText.get());
    }
}
