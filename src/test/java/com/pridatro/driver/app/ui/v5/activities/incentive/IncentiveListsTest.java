/*
 * Drives the incentive tabs' view models directly. A Host activity holds each tab fragment without
 * a view. buildItems and handleScorecardsEvent are fed ScorecardsEventV2 objects parsed from JSON
 * with the app's Moshi adapter factory. The tests check the items each call produces (section
 * headers, cards and footer, with their counts and types) and the counters kept by the shared
 * ScorecardItemViewModel. The test sets isLoadingMore itself to choose between adding a page and
 * starting the list again.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEventV2;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The in-progress tab lists its sections with their counts and pages on; the ended tab keeps its
 * footer last and shows its empty text for an empty first page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class IncentiveListsTest {

    /** Hosts the tab fragments (created, no views); injects nothing: the test builds the view models. */
    public static class Host extends FragmentActivity implements HasSupportFragmentInjector {
        /**
         * The returned injector does nothing, so fragments attached to Host get no dependencies
         * injected.
         */
        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return fragment -> { };
        }
    }

    /**
     * A format taking an id and a state: card(4, "ACTIVE") gives a scorecard with id 4, state
     * ACTIVE and scheme 1.
     */
    private static final String CARD = "{\"kind\":\"scorecard\",\"incentive\":{\"id\":%d,\"state\":\"%s\",\"schemeId\":1}}";

    private final JsonAdapter<ScorecardsEventV2> adapter =
            new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build().adapter(ScorecardsEventV2.class);

    private ScorecardsEventV2 event(String json) throws Exception {
        return adapter.fromJson(json);
    }

    private static String card(int id, String state) {
        return String.format(CARD, id, state);
    }

    private static <T extends Fragment> T attach(Host host, T fragment) {
        // commitNow adds the fragment synchronously with no container, so it is attached and
        // created but has no view.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "tab").commitNow();
        return fragment;
    }

    @Test
    public void inProgressListsSectionsAndPagesOn() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        ScorecardItemViewModel items = new ScorecardItemViewModel(host, null, null, null);
        InProgressViewModel model = new InProgressViewModel(attach(host, InProgressScreen.newInstance()),
                new InProgressAdapter(items), null, null, new ResourcesProviderImpl(host));

        // One active, two upcoming and one other card give 7 items: headers at 0, 2 and 5 with the
        // cards between them. upcomingHours 2 makes the title "Upcoming in 2 hours".
        List<IncentiveItem> list = model.buildItems(event("{\"activeIncentives\":[" + card(1, "ACTIVE") + "],"
                + "\"upcomingIncentives\":[" + card(2, "UPCOMING") + "," + card(3, "UPCOMING") + "],"
                + "\"otherIncentives\":[" + card(4, "ACTIVE") + "],\"meta\":{\"upcomingHours\":2},\"offset\":\"o1\"}"));
        assertEquals(7, list.size());
        assertEquals("Active now", list.get(0).title);
        assertEquals(1, list.get(0).count);
        assertEquals(3, list.get(1).type);
        assertEquals("Upcoming in 2 hours", list.get(2).title);
        assertEquals(2, list.get(2).count);
        assertEquals("Everything else", list.get(5).title);
        assertEquals(1, items.activeNowCount);
        assertEquals(2, items.upcomingCount);

        // A further page adds to everything else and its header counts all of them.
        model.isLoadingMore = true;
        list = model.buildItems(event("{\"otherIncentives\":[" + card(5, "ENDED") + "," + card(6, "ACTIVE") + "]}"));
        assertEquals(9, list.size());
        assertEquals(3, list.get(5).count);
        assertEquals(3, items.everythingElseCount);
        // The page's cards follow the first page's, on the in-progress layout.
        assertEquals(6, ((ScorecardItem) list.get(8)).scorecard.getId());
        assertEquals(3, list.get(8).type);
    }

    @Test
    public void endedListKeepsItsFooterLast() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        EndedViewModel model = new EndedViewModel(attach(host, EndedScreen.newInstance()),
                new EndedAdapter(new ScorecardItemViewModel(host, null, null, null)), null, null);

        // One card gives two items: the card at index 0 and the footer (type 1) after it. The next
        // page puts its card before the footer, which stays last.
        List<IncentiveItem> list = model.buildItems(event("{\"otherIncentives\":[" + card(1, "ENDED") + "]}"));
        assertEquals(2, list.size());
        assertEquals(4, list.get(0).type);
        assertEquals(1, list.get(1).type);
        list = model.buildItems(event("{\"otherIncentives\":[" + card(2, "ENDED") + "]}"));
        assertEquals(3, list.size());
        assertEquals(1, list.get(2).type);
        // An empty page leaves the list as it was.
        assertEquals(3, model.buildItems(event("{\"otherIncentives\":[]}")).size());

        // The empty text shows (by the hasIncentives flag) for an empty first page only.
        model.isLoadingMore = false;
        // With isLoadingMore cleared, an empty page sets hasIncentives to true, and a page with
        // one card sets it to false.
        model.handleScorecardsEvent(event("{\"otherIncentives\":[]}"));
        assertTrue(model.hasIncentives.get());
        model.handleScorecardsEvent(event("{\"otherIncentives\":[" + card(3, "ENDED") + "]}"));
        assertFalse(model.hasIncentives.get());
    }
}
