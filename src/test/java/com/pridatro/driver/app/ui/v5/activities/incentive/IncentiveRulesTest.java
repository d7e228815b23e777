/*
 * Parses one fixed scorecards event with the app's Moshi setup and feeds its lists to
 * IncentiveViewModel.buildIncentiveItems and the static ScorecardItemViewModel rules. It checks
 * which rows come out and what the card rules read from the first active scorecard. Each test
 * parses the event again, so no state passes between tests.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEventV2;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Incentive rows from the server's scorecards: unknown kinds left out, reward texts only for
 * active ones, progress and the card rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class IncentiveRulesTest {

    /**
     * Holds three active entries: scorecard 7 with two reward tiers and progress 40, campaign 9
     * with ended card 10, and an entry of kind other. It also holds one ended scorecard 8. There
     * is no upcomingIncentives key, and the first test relies on that.
     */
    private static final String EVENT = "{\"activeIncentives\":["
            + "{\"kind\":\"scorecard\",\"incentive\":{\"id\":7,\"state\":\"ACTIVE\",\"schemeId\":3,"
            + "\"scheme\":{\"rewards\":[{\"tier\":1,\"amount\":\"5\"},{\"tier\":2,\"amount\":\"12\"}]},"
            + "\"rewardProgress\":{\"tier\":1,\"progress\":40}}},"
            + "{\"kind\":\"campaign\",\"incentive\":{\"id\":9,\"title\":\"C\",\"scorecards\":["
            + "{\"id\":10,\"state\":\"ENDED\",\"schemeId\":4}]}},"
            + "{\"kind\":\"other\",\"incentive\":{\"x\":1}}],"
            + "\"otherIncentives\":[{\"kind\":\"scorecard\",\"incentive\":{\"id\":8,\"state\":\"ENDED\",\"schemeId\":5}}]}";

    /**
     * Builds a new Moshi on every call with the app's adapter factory added, so each caller gets a
     * freshly decoded event.
     */
    private ScorecardsEventV2 event() throws Exception {
        return new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()
                .adapter(ScorecardsEventV2.class).fromJson(EVENT);
    }

    @Test
    public void endedTabRowsAndEmptyLists() throws Exception {
        // With a null first argument and a type of 4, the ended scorecard 8 becomes row 0, and the
        // 4 passed in is the type that row carries.
        List<IncentiveItem> items = IncentiveViewModel.buildIncentiveItems(null,
                event().getOtherIncentives(), 4, true);
        ScorecardItem ended = (ScorecardItem) items.get(0);
        assertEquals(4, ended.type);
        // Reward texts are written for active scorecards only.
        assertNull(ended.rewardSummary);
        // The event has no upcoming list, and for it the builder returns null rather than an empty
        // list.
        assertNull(IncentiveViewModel.buildIncentiveItems("UPCOMING", event().getUpcomingIncentives(), 3, false));
        // An incentive of an unknown kind is left out.
        assertEquals(2, IncentiveViewModel.buildIncentiveItems("ACTIVE_NOW", event().getActiveIncentives(), 3, false).size());
    }

    @Test
    public void cardRulesAndProgress() throws Exception {
        // The cast at index 0 shows that the ACTIVE_NOW label adds no row ahead of scorecard 7.
        ScorecardItem active = (ScorecardItem) IncentiveViewModel.buildIncentiveItems("ACTIVE_NOW",
                event().getActiveIncentives(), 3, false).get(0);
        assertTrue(ScorecardItemViewModel.hasRewards(active));
        // Progress 40 comes back as the fraction 0.4, not 40, so percentOf divides by 100.
        assertEquals(0.4, ScorecardItemViewModel.percentOf(active.scorecard.getRewardProgress().getProgress()), 1e-9);
        assertFalse(ScorecardItemViewModel.isRevoked(active));
        // EVENT gives scorecard 7 no performance data, and the rule reports none.
        assertFalse(ScorecardItemViewModel.hasPerformance(active));
        // Removing the word also drops the space before it, so 10 trips minus trips is 10, not "10
        // ". An empty word leaves the text as it was.
        assertEquals("10", ScorecardItemViewModel.removeText("10 trips", "trips"));
        assertEquals("10 trips", ScorecardItemViewModel.removeText("10 trips", ""));
    }
}
