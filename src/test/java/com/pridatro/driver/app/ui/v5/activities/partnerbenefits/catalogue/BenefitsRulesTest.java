/*
 * Checks the benefit rules beneath the screens without a server: the catalogue view model's title,
 * action text and error flag for an unsupported city versus any other failure, the nearest-city
 * lookup, the category view model's order by name, and the opening-hours status. Benefits, cities
 * and hours are parsed from inline JSON through one Moshi instance, so the model objects are made
 * by their own JSON adapters. Robolectric builds activities only so the view models and the
 * resources provider have a real context; none is set up or shown.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.pridatro.common.service.position.Position;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitItemWrapper;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryViewModel;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.internal.message.rest.benefits.City;
import com.pridatro.driver.internal.message.rest.benefits.WeeklyOpeningHours;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The rules the benefit screens rest on: the catalogue's error states, the order by name, opening hours. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsRulesTest {

    /**
     * One city whose centre is the Near location's coordinates, with a radius of 30000; the
     * nearest-city check measures against it.
     */
    private static final String SINGAPORE =
            "{\"name\":\"Singapore\",\"countryCode\":\"SG\",\"lat\":1.3,\"lng\":103.8,\"radius\":30000}";
    /**
     * Built with the project's adapter factory so the benefit, city and opening-hours adapters
     * below can be made from it.
     */
    private final Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();

    /**
     * Two benefits deliberately out of name order, Tyres before Coffee, so a sorted list must swap
     * them; Tyres also lists its far location before its near one.
     */
    private List<Benefit> benefits() throws Exception {
        return moshi.<List<Benefit>>adapter(Types.newParameterizedType(List.class, Benefit.class)).fromJson("["
                + "{\"rewardID\":2,\"info\":{\"name\":\"Tyres\"},\"brand\":{\"name\":\"TyreCo\",\"info\":{}},\"locations\":["
                + "{\"name\":\"Far\",\"latitude\":1.40,\"longitude\":103.90},{\"name\":\"Near\",\"latitude\":1.30,\"longitude\":103.80}]},"
                + "{\"rewardID\":1,\"info\":{\"name\":\"Coffee\"},\"brand\":{\"name\":\"Bean\",\"info\":{}}}]");
    }

    @Test
    public void outsideTheCitiesTheCatalogueIsUnavailableWithoutRetry() throws Exception {
        BenefitsCatalogueScreen screen = Robolectric.buildActivity(BenefitsCatalogueScreen.class).get();
        // Only the adapter, progress dialog and resources provider are given, the rest null, so
        // showCatalogueState is exercised on its own without any loading.
        BenefitsCatalogueViewModel viewModel = new BenefitsCatalogueViewModel(screen, null, null, new BenefitsCatalogueAdapter(),
                null, null, null, new ScreenProgressDialog(), new ResourcesProviderImpl(screen), null);
        viewModel.showCatalogueState(new OutsideOfSupportedCitiesError(), null);
        assertEquals("No benefits here yet", viewModel.title.get());
        // An empty action text means no retry action is offered for the unsupported-city case.
        assertEquals("", viewModel.actionText.get());
        // Any other exception falls into the generic error state, which also raises the
        // empty-or-error flag.
        viewModel.showCatalogueState(new RuntimeException(), null);
        assertEquals("Something went wrong", viewModel.title.get());
        assertTrue(viewModel.emptyOrError.get());
        // A point 0.6 degrees of latitude north of the centre is about 67 km away, beyond the
        // 30000 m radius, so the lookup gives City.EMPTY instead of Singapore.
        assertEquals(City.EMPTY, BenefitsCatalogueViewModel.findNearestCity(new Position(locationAt(1.9, 103.8)),
                Collections.singletonList(City.jsonAdapter(moshi).fromJson(SINGAPORE))));
    }

    @Test
    public void categoryListsItsBenefitsByName() throws Exception {
        BenefitsCategoryScreen screen = Robolectric.buildActivity(BenefitsCategoryScreen.class).get();
        BenefitsCatalogueAdapter adapter = new BenefitsCatalogueAdapter();
        // The immediate scheduler runs the view model's work synchronously, so the adapter is
        // filled by the time onViewBound returns.
        BenefitsCategoryViewModel viewModel = new BenefitsCategoryViewModel(screen, null, null, adapter, rx.schedulers.Schedulers.immediate());
        Bundle bundle = new Bundle();
        // The category name goes under "celtics" and the benefits under "garden", the keys
        // onViewBound reads.
        bundle.putString("celtics", "Car care");
        bundle.putParcelableArrayList("garden", new ArrayList<>(benefits()));

        viewModel.onViewBound(new View(screen), bundle, null, null);

        assertEquals("Car care", viewModel.category.get());
        assertEquals("Coffee", ((BenefitItemWrapper) adapter.getItem(0)).getName());
        assertEquals("Tyres", ((BenefitItemWrapper) adapter.getItem(1)).getName());
    }

    @Test
    public void openingStatusFollowsTheDaysHours() throws Exception {
        ResourcesProviderImpl resources = new ResourcesProviderImpl(Robolectric.buildActivity(BenefitsCategoryScreen.class).get());
        // With both flags set, always-open wins over always-closed.
        assertEquals("Open 24 hours", status(resources, "{\"open\":\"09:00\",\"close\":\"18:00\",\"alwaysOpen\":true,\"alwaysClose\":true}", 12));
        assertEquals("Closed", status(resources, "{\"alwaysClose\":true}", 12));
        // Hour 8 is before the 09:00 opening, so the status names the opening time.
        assertEquals("Opens at 9:00 AM today", status(resources, "{\"open\":\"09:00\",\"close\":\"18:00\"}", 8));
        // At exactly 18:00 the place still counts as open; one hour later it reads Closed.
        assertEquals("Open until 6:00 PM today", status(resources, "{\"open\":\"09:00\",\"close\":\"18:00\"}", 18));
        assertEquals("Closed", status(resources, "{\"open\":\"09:00\",\"close\":\"18:00\"}", 19));
        // A close of 00:00 is taken as midnight at the end of the day, so 23:00 is still open
        // until then.
        assertEquals("Open until 12:00 AM today", status(resources, "{\"open\":\"09:00\",\"close\":\"00:00\"}", 23));
        assertEquals("Opens at 9:00 AM today", status(resources, "{\"open\":\"09:00\",\"close\":\"00:00\"}", 8));
    }

    /**
     * Only Monday is filled in, and the calendar is set to a Monday at the given hour with minutes
     * and seconds zero, so each call tests that single day's hours.
     */
    private String status(ResourcesProviderImpl resources, String mondayJson, int hour) throws Exception {
        WeeklyOpeningHours week = WeeklyOpeningHours.jsonAdapter(moshi).fromJson("{\"monday\":" + mondayJson + "}");
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.DECEMBER, 14, hour, 0, 0); // a Monday
        return BenefitUtils.getOpeningStatus(calendar, resources, week);
    }

    /**
     * A bare location carrying only latitude and longitude, enough for the position the
     * nearest-city lookup reads.
     */
    private static android.location.Location locationAt(double latitude, double longitude) {
        android.location.Location location = new android.location.Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
