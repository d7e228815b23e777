package com.pridatro.driver.app.ui.v5.activities.favloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.pridatro.common.jsonparser.moshi.JsonParserMoshiImpl;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.service.position.Position;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.internal.message.rest.favloc.FavLocGeneralResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.data.AuthTokenStorage;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.TokenStorageTest;
import com.pridatro.driver.internal.service.rest.favloc.FavLocApi;
import com.pridatro.driver.internal.service.rest.favloc.FavLocServiceHelper;
import com.pridatro.driver.internal.service.rest.favloc.FavLocServiceImpl;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;
import standin.StandIn;

/** Favourite locations saved, listed, searched and tagged against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavLocJobsTest {

    private final StandIn standIn = new StandIn();
    private final Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();
    private final Application app = RuntimeEnvironment.getApplication();
    private FavLocSharedPrefs favPrefs;
    private FavLocServiceImpl service;

    @Before
    public void start() throws Exception {
        standIn.start();
        FavLocApi api = new Retrofit.Builder().baseUrl(standIn.baseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(new JsonParserMoshiImpl(moshi, Schedulers.io()).createConverterFactory())
                .build().create(FavLocApi.class);
        favPrefs = new FavLocSharedPrefs(new RxSharedPrefs(Observable.just(app.getSharedPreferences("favloc", 0))),
                new JsonParserMoshiImpl(moshi, Schedulers.immediate()));
        AuthTokenStorage tokens = new AuthTokenStorage(new RxSharedPrefs(Observable.just(app.getSharedPreferences("t", 0))),
                TokenStorageTest.crypto(app), new GMAuthErrorHandler());
        tokens.setCurrentClientId("sg").toBlocking().first();
        tokens.saveAuthToken("sg", "tok", System.currentTimeMillis() + 60000L).toBlocking().first();
        service = new FavLocServiceImpl(Observable.just(api), tokens, new FavLocServiceHelper(favPrefs, null), favPrefs, standIn.baseUrl());
    }

    @After
    public void stop() throws Exception {
        standIn.stop();
    }

    private FavLocation location(String name, String tag) throws Exception {
        return FavLocation.jsonAdapter(moshi).fromJson("{\"poiId\":\"p-" + name + "\",\"name\":\"" + name
                + "\",\"tag\":" + (tag == null ? "null" : "\"" + tag + "\"") + ",\"latitude\":1.3,\"longitude\":103.8}");
    }

    private FavLocGeneralResponse save(String name, String tag) throws Exception {
        return service.saveFavLoc(location(name, tag)).toBlocking().first();
    }

    private static <T> T await(Observable<T> observable) throws Exception {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        for (int i = 0; i < 200 && subscriber.getOnNextEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    private FavSavedViewModel savedScreen() {
        FavSavedScreen screen = Robolectric.buildActivity(FavSavedScreen.class).get();
        MainSharedPrefs mainPrefs = new MainSharedPrefs(new RxSharedPrefs(Observable.just(app.getSharedPreferences("main", 0))),
                new JsonParserMoshiImpl(moshi, Schedulers.immediate()), TokenStorageTest.crypto(app));
        Location here = new Location("gps");
        here.setLatitude(1.3);
        here.setLongitude(103.8);
        PositionManager positions = new PositionManager() {
            public float measureDistance(double latitude, double longitude) { return 0; }
            public Observable<Position> observePositions() { return Observable.empty(); }
            public Position getLastPosition() { return new Position(here); }
            public long getPositionTime() { return 0; }
            public boolean isMockEnabled() { return false; }
            public boolean isPositionAvailable() { return true; }
        };
        return new FavSavedViewModel(screen, new FavPresenter(), null, null, mainPrefs, service, new FavLocationAdapter(null),
                null, null, positions, favPrefs, null, null, null);
    }

    @Test
    public void savedLocationsAreListedUnderTheirTags() throws Exception {
        save("Mall", "Home");
        save("Park", "Home");
        save("Tower", "Work");

        List<FavLocationAdapter$FavLocModel> rows = (List) await(savedScreen().loadFavLocs());

        assertEquals(3, rows.size());
        assertEquals("Mall", rows.get(0).location.getName());
        assertEquals(Arrays.asList(true, false, true),
                Arrays.asList(rows.get(0).titleVisible, rows.get(1).titleVisible, rows.get(2).titleVisible));
        assertEquals("Work", rows.get(2).title);
    }

    @Test
    public void aSearchListsTheMatchingPlaces() throws Exception {
        save("Mall", "Home");
        save("Tower", "Work");

        List<FavLocationAdapter$FavLocModel> rows = (List) await((Observable) new FavSavedViewModel$2(savedScreen()).call("tow"));

        assertEquals(1, rows.size());
        assertEquals("Tower", rows.get(0).location.getName());
    }

    @Test
    public void aFullQuotaIsRefusedAndTheQuotaScreenShowsTheQuota() throws Exception {
        for (int i = 0; i < 5; i++) {
            assertFalse(save("Place" + i, null).isQuotaExhausted());
        }
        FavLocGeneralResponse refused = save("OneTooMany", null);
        assertTrue(refused.isQuotaExhausted());
        TestSubscriber<Object> turnOn = new TestSubscriber<>();
        ((Observable<Object>) new FavLocationItemViewModel$5(null).call(refused)).subscribe(turnOn);
        turnOn.assertError(QuotaExhaustedException.class);

        FavSavedScreen saved = Robolectric.buildActivity(FavSavedScreen.class).get();
        FavLocationItemViewModel item = new FavLocationItemViewModel(saved, null, null, service, favPrefs, null, null,
                null, null, null, null, null, new FavPresenter(), null);
        new FavLocationItemViewModel$2(item).call(new QuotaExhaustedException());
        assertEquals(FavQuotaScreen.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());

        service.getQuota().toBlocking().first(); // stored for the quota screen (FavQuotaScreenTest)
        assertEquals(5, (int) favPrefs.getQuota().getValue());
    }

    @Test
    public void theTagChoicesAreOfferedInOrder() throws Exception {
        FavLocSetTagAdapter adapter = new FavLocSetTagAdapter(null);
        LifecycleTransformer lifecycle = new LifecycleTransformer();
        lifecycle.init(app);
        FavLocSetTagViewModel viewModel = new FavLocSetTagViewModel(new FavouriteLocationSetTagFragment(), null, lifecycle, adapter);
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("pc1", new ArrayList<>(Arrays.asList("Work", "Home", "Gym")));
        arguments.putParcelable("pc2", location("Mall", null));

        viewModel.onViewCreated(new View(app), arguments, null, null);

        assertFalse(viewModel.tagVisible.get());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            FavLocTagItem item = (FavLocTagItem) adapter.getItem(i);
            labels.add(item.label + (item.removeTag ? "*" : ""));
        }
        assertEquals(Arrays.asList("Gym", "Home", "Work"), labels);
    }
}
