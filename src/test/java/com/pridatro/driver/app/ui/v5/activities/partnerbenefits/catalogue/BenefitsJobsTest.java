package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridatro.common.jsonparser.moshi.JsonParserMoshiImpl;
import com.pridatro.common.service.position.Position;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitItemWrapper;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryViewModel;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListViewModel;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.EligibleLocationAdapter;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.EligibleLocationItemWrapper;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.internal.message.rest.benefits.City;
import com.pridatro.driver.internal.message.rest.benefits.OpeningHour;
import com.pridatro.driver.internal.message.rest.benefits.WeeklyOpeningHours;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsAPI;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsServiceImpl;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.schedulers.Schedulers;
import standin.StandIn;

/** Partner benefits from the server stand-in, shown by the screens' view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BenefitsJobsTest {

    private final StandIn standIn = new StandIn();
    private static final String SINGAPORE =
            "{\"name\":\"Singapore\",\"countryCode\":\"SG\",\"lat\":1.3,\"lng\":103.8,\"radius\":30000}";
    private PartnerBenefitsServiceImpl service;
    private final Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();

    @Before
    public void start() throws Exception {
        standIn.start();
    }

    @After
    public void stop() throws Exception {
        standIn.stop();
    }

    private List<Benefit> benefitsFromStandIn() throws Exception {
        standIn.addBenefits("SG", "Singapore", (JsonArray) new JsonParser().parse("["
                + "{\"rewardID\":2,\"info\":{\"name\":\"Tyres\",\"termAndConditions\":[\"Once a month\"]},"
                + "\"brand\":{\"name\":\"TyreCo\",\"info\":{}},\"locations\":["
                + "{\"name\":\"Far\",\"latitude\":1.40,\"longitude\":103.90},{\"name\":\"Near\",\"latitude\":1.30,\"longitude\":103.80}]},"
                + "{\"rewardID\":1,\"info\":{\"name\":\"Coffee\"},\"brand\":{\"name\":\"Bean\",\"info\":{}}}]"));
        PartnerBenefitsAPI api = new Retrofit.Builder().baseUrl(standIn.baseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(new JsonParserMoshiImpl(moshi, Schedulers.io()).createConverterFactory())
                .build().create(PartnerBenefitsAPI.class);
        service = new PartnerBenefitsServiceImpl(Observable.just(api), standIn.baseUrl());
        return service.getBenefitList("SG", "Singapore").toBlocking().first();
    }

    private BenefitsCatalogueViewModel catalogue(BenefitsCatalogueAdapter adapter, double latitude) {
        BenefitsCatalogueScreen screen = Robolectric.buildActivity(BenefitsCatalogueScreen.class).get();
        return new BenefitsCatalogueViewModel(screen, null, null, adapter, service, positionAt(latitude, 103.8),
                Schedulers.computation(), new ScreenProgressDialog(), new ResourcesProviderImpl(screen), null);
    }

    @Test
    public void catalogueListsTheBenefitsOfTheCityTheDriverIsIn() throws Exception {
        benefitsFromStandIn();
        standIn.addCity((JsonObject) new JsonParser().parse(
                SINGAPORE));
        BenefitsCatalogueAdapter adapter = new BenefitsCatalogueAdapter();
        BenefitsCatalogueViewModel viewModel = catalogue(adapter, 1.31);

        viewModel.loadCatalogue();
        for (int i = 0; i < 100 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(2, adapter.getItemCount());
        assertEquals("Coffee", ((BenefitItemWrapper) adapter.getItem(0)).getName());
        assertFalse(viewModel.emptyOrError.get());
    }

    @Test
    public void outsideTheCitiesTheCatalogueIsUnavailableWithoutRetry() throws Exception {
        BenefitsCatalogueViewModel viewModel = catalogue(new BenefitsCatalogueAdapter(), 1.3);
        viewModel.showCatalogueState(new OutsideOfSupportedCitiesError(), null);
        assertEquals("No benefits here yet", viewModel.title.get());
        assertEquals("", viewModel.actionText.get());
        viewModel.showCatalogueState(new RuntimeException(), null);
        assertEquals("Something went wrong", viewModel.title.get());
        assertTrue(viewModel.emptyOrError.get());
        assertEquals(City.EMPTY, BenefitsCatalogueViewModel.findNearestCity(new Position(locationAt(1.9, 103.8)),
                Collections.singletonList(City.jsonAdapter(moshi).fromJson(SINGAPORE))));
    }

    @Test
    public void categoryListsTheBenefitsFromTheServerByName() throws Exception {
        List<Benefit> benefits = benefitsFromStandIn();
        BenefitsCategoryScreen screen = Robolectric.buildActivity(BenefitsCategoryScreen.class).get();
        BenefitsCatalogueAdapter adapter = new BenefitsCatalogueAdapter();
        BenefitsCategoryViewModel viewModel = new BenefitsCategoryViewModel(screen, null, null, adapter, Schedulers.immediate());
        Bundle bundle = new Bundle();
        bundle.putString("celtics", "Car care");
        bundle.putParcelableArrayList("garden", new ArrayList<>(benefits));

        viewModel.onViewBound(new View(screen), bundle, null, null);

        assertEquals("Car care", viewModel.category.get());
        assertEquals(2, adapter.getItemCount());
        assertEquals("Coffee", ((BenefitItemWrapper) adapter.getItem(0)).getName());
        assertEquals("Tyres", ((BenefitItemWrapper) adapter.getItem(1)).getName());
    }

    @Test
    public void aBenefitOpensWithItsTermsAndNearestLocation() throws Exception {
        Benefit tyres = benefitsFromStandIn().get(0);
        BenefitDetailScreen screen = Robolectric.buildActivity(BenefitDetailScreen.class).get();
        BenefitDetailViewModel viewModel = new BenefitDetailViewModel(screen, null, null, positionAt(1.29, 103.79), null,
                new ResourcesProviderImpl(screen), new CalendarUtils());
        Bundle bundle = new Bundle();
        bundle.putParcelable("bene", tyres);

        viewModel.onViewBound(new View(screen), bundle, null, null);
        viewModel.onStart();
        for (int i = 0; i < 50 && viewModel.locationName.get().isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertEquals("Tyres", viewModel.benefitTitle.get());
        assertEquals("TyreCo", viewModel.brandTitle.get());
        assertEquals(Collections.singletonList("Once a month"), viewModel.getBenefitTerms());
        assertEquals("Near", viewModel.locationName.get());
        assertEquals(2, viewModel.locationCount.get());
    }

    @Test
    public void benefitLocationsAreListedNearestFirst() throws Exception {
        Benefit tyres = benefitsFromStandIn().get(0);
        BenefitLocationListScreen screen = Robolectric.buildActivity(BenefitLocationListScreen.class).get();
        EligibleLocationAdapter adapter = new EligibleLocationAdapter();
        BenefitLocationListViewModel viewModel = new BenefitLocationListViewModel(screen, adapter, null, null,
                positionAt(1.29, 103.79), null, new ResourcesProviderImpl(screen));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bookmark", new ArrayList<>(tyres.getLocations()));

        viewModel.onViewBound(new View(screen), bundle, null, null);
        for (int i = 0; i < 50 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(2, adapter.getItemCount());
        assertEquals("Near", ((EligibleLocationItemWrapper) adapter.getItem(0)).location.getName());
    }

    @Test
    public void openingStatusFollowsTheDaysHours() throws Exception {
        ResourcesProviderImpl resources = new ResourcesProviderImpl(Robolectric.buildActivity(BenefitsCategoryScreen.class).get());
        assertEquals("Open 24 hours", status(resources, "{\"open\":\"09:00\",\"close\":\"18:00\",\"alwaysOpen\":true,\"alwaysClose\":true}", 12));
        assertEquals("Closed", status(resources, "{\"alwaysClose\":true}", 12));
        assertEquals("Opens at 9:00 AM today", status(resources, "{\"open\":\"09:00\",\"close\":\"18:00\"}", 8));
        assertEquals("Open until 6:00 PM today", status(resources, "{\"open\":\"09:00\",\"close\":\"18:00\"}", 18));
        assertEquals("Closed", status(resources, "{\"open\":\"09:00\",\"close\":\"18:00\"}", 19));
        assertEquals("Open until 12:00 AM today", status(resources, "{\"open\":\"09:00\",\"close\":\"00:00\"}", 23));
    }

    private String status(ResourcesProviderImpl resources, String mondayJson, int hour) throws Exception {
        WeeklyOpeningHours week = WeeklyOpeningHours.jsonAdapter(moshi).fromJson("{\"monday\":" + mondayJson + "}");
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.DECEMBER, 14, hour, 0, 0); // a Monday
        return BenefitUtils.getOpeningStatus(calendar, resources, week);
    }

    private static android.location.Location locationAt(double latitude, double longitude) {
        android.location.Location location = new android.location.Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static PositionManager positionAt(double latitude, double longitude) {
        return new PositionManager() {
            @Override
            public float measureDistance(double lat, double lng) {
                float[] result = new float[1];
                android.location.Location.distanceBetween(latitude, longitude, lat, lng, result);
                return result[0];
            }

            @Override
            public Observable<Position> observePositions() {
                return Observable.just(new Position(locationAt(latitude, longitude)));
            }

            @Override
            public Position getLastPosition() {
                return null;
            }

            @Override
            public long getPositionTime() {
                return 0;
            }

            @Override
            public boolean isMockEnabled() {
                return false;
            }

            @Override
            public boolean isPositionAvailable() {
                return true;
            }
        };
    }
}
