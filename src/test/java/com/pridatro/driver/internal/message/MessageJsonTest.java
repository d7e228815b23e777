/*
 * Parses server messages with the app's Moshi adapter factory and checks the typed getters, then
 * writes each event back and reads it again so nothing is lost or added on the way out. The cases
 * are a login acknowledgement, a job list with nested fare, delivery and drop-off values, and
 * incentive entries whose type is picked by a kind key. Two more cases check a pairing key turned
 * into a payload and a weekly statement passed through an Android Parcel. Each test takes its
 * adapters from the single shared Moshi, and no state passes between tests.
 */
package com.pridatro.driver.internal.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;
import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveJobsEvent;
import com.pridatro.driver.internal.message.typed.event.incentive.Campaign;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardCompact;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEventV2;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Messages as the server sends them, read and written through the app's Moshi adapters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MessageJsonTest {

    /**
     * Same factory as the database tests, so the JSON shapes here match what the job store reads.
     */
    private final Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();

    @Test
    public void loginAckReadsAndWritesBack() throws Exception {
        // The unknown key holds a nested object, so the adapter must skip a whole value it has no
        // field for; message is left out of the input entirely.
        String json = "{\"code\":0,\"username\":\"d1\",\"name\":\"Ann\",\"category\":2,\"driverType\":3,"
                + "\"token\":\"t\",\"unknown\":{\"a\":[1,2]},\"currency\":\"SGD\"}";
        LoginAckEvent event = moshi.adapter(LoginAckEvent.class).fromJson(json);
        assertEquals(0, event.getCode());
        assertEquals("d1", event.getUsername());
        assertEquals(3, event.getDriverType());
        assertEquals("SGD", event.getCurrency());
        // message is absent from the input, so it stays null.
        assertNull(event.getMessage());
        // Unknown keys are dropped and absent nullable values are left out.
        assertEquals("{\"code\":0,\"username\":\"d1\",\"name\":\"Ann\",\"category\":2,\"driverType\":3,"
                + "\"currency\":\"SGD\",\"token\":\"t\"}", moshi.adapter(LoginAckEvent.class).toJson(event));
    }

    @Test
    public void jobsCarryTheirNestedValues() throws Exception {
        // jobState belongs to the event itself; the single job carries jobType 36, a fixed fare,
        // delivery data with tax, and flags 3.
        String json = "{\"jobState\":8,\"jobs\":[{\"bookingCode\":\"B-1\",\"state\":13,\"jobType\":36,"
                + "\"pickLatLng\":[1.3,103.8],\"estFare\":[\"10\",\"15\"],\"fixedFare\":12.5,"
                + "\"deliveryData\":{\"deliveryType\":4,\"tax\":\"0.07\",\"subTotal\":\"10\","
                + "\"manifest\":[{\"name\":\"Rice\",\"quantity\":2}]},"
                + "\"additionalDropoffs\":[{\"name\":\"W\",\"latitude\":1.5,\"longitude\":104}],"
                + "\"flags\":3,\"restrictedJob\":true,\"label\":\"A\",\"scheduled\":false,\"amount\":\"5\"}]}";
        RetrieveJobsEvent event = moshi.adapter(RetrieveJobsEvent.class).fromJson(json);
        Job job = event.getJobs().get(0);
        // pickLatLng is a two-element array, and getPickLng returns its second element, 103.8.
        assertEquals(103.8, job.getPickLng(), 0);
        // getFare returns the fixedFare value 12.5 here, even though estFare is also present.
        assertEquals(12.5, job.getFare(), 0);
        // isDeliveryOrder holds for this job, which carries deliveryData with deliveryType 4.
        assertTrue(job.isDeliveryOrder());
        assertEquals(2, job.getDeliveryData().getManifest().get(0).getQuantity());
        // getFirstDropoff returns the head of additionalDropoffs, the one named W.
        assertEquals("W", job.getFirstDropoff().getName());
        assertEquals(Integer.valueOf(3), job.getFlags());
        // Of the three booleans only restrictedJob is set, even though flags is 3; scheduled false
        // comes through as given.
        assertTrue(job.isRestrictedJob() && !job.isLimitedJob() && !job.isScheduled());
        assertEquals("A", job.getLabel());
        // Writing and reading again must give an equal event, so every field the reader fills is
        // also written.
        assertEquals(event, moshi.adapter(RetrieveJobsEvent.class).fromJson(
                moshi.adapter(RetrieveJobsEvent.class).toJson(event)));
    }

    @Test
    public void incentiveIsTypedByItsKindInAnyKeyOrder() throws Exception {
        // The first entry puts kind after incentive and the second puts it before, so the adapter
        // must cope with the incentive object arriving before its kind; the third kind matches no
        // type.
        String json = "{\"offset\":\"5\",\"activeIncentives\":["
                + "{\"incentive\":{\"id\":7,\"state\":\"ENDED\",\"schemeId\":3},\"kind\":\"scorecard\"},"
                + "{\"kind\":\"campaign\",\"incentive\":{\"id\":9,\"title\":\"C\"}},"
                + "{\"kind\":\"other\",\"incentive\":{\"x\":1}}]}";
        ScorecardsEventV2 event = moshi.adapter(ScorecardsEventV2.class).fromJson(json);
        // kind scorecard yields a ScorecardCompact.
        ScorecardCompact scorecard = (ScorecardCompact) event.getActiveIncentives().get(0).getIncentive();
        assertEquals(7, scorecard.getId());
        // isEnded follows from the state ENDED in the input.
        assertTrue(scorecard.isEnded());
        assertEquals("C", ((Campaign) event.getActiveIncentives().get(1).getIncentive()).getTitle());
        // An unknown kind keeps the raw incentive as a Map instead of failing the whole event.
        assertTrue(event.getActiveIncentives().get(2).getIncentive() instanceof java.util.Map);
        // The round-trip covers the Map entry too, so the writer passes it through unchanged.
        assertEquals(event, moshi.adapter(ScorecardsEventV2.class).fromJson(
                moshi.adapter(ScorecardsEventV2.class).toJson(event)));
    }

    @Test
    public void pairingKeyPassesItsExpiryOnInMilliseconds() throws Exception {
        GrabNowKeyEvent event = moshi.adapter(GrabNowKeyEvent.class)
                .fromJson("{\"type\":0,\"sixDigitKey\":\"123456\",\"longKey\":\"L\",\"expireAt\":1700}");
        // toPayload takes the expiry already scaled: 1700 * 1000 = 1700000 ms, and the long
        // literal keeps the multiplication in long arithmetic.
        GrabNowKeyEvent payload = event.toPayload(event.getExpireAt() * 1000L);
        assertEquals(1700000L, payload.getExpiryTime());
        // sixDigitKey becomes the payload's code and longKey its key.
        assertEquals("123456", payload.getCode());
        assertEquals("L", payload.getKey());
    }

    @Test
    public void weeklyStatementSurvivesAParcel() throws Exception {
        // The statement nests summary, earnings and deductions, so the parcel code of each level
        // runs.
        GetWeeklyStatementEvent event = moshi.adapter(GetWeeklyStatementEvent.class).fromJson(
                "{\"startDate\":\"2018-01-01\",\"weeklyStats\":{\"jobCount\":3,\"dailyStats\":[{\"date\":\"2018-01-02\","
                        + "\"jobCount\":3}]},\"statement\":{\"enabled\":true,\"summary\":{\"weeklyTotal\":\"9\","
                        + "\"earnings\":{\"fares\":\"12\"},\"deductions\":{\"total\":\"3\"}}}}");
        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name ahead of the fields, and readParcelable uses it
        // with the given class loader.
        parcel.writeParcelable(event, 0);
        // Rewinds to the start; without it the read would begin after the written data.
        parcel.setDataPosition(0);
        GetWeeklyStatementEvent read = parcel.readParcelable(GetWeeklyStatementEvent.class.getClassLoader());
        parcel.recycle();
        assertEquals(event, read);
        // A leaf three levels down, read from the copy that came out of the parcel.
        assertEquals("12", read.getStatement().getSummary().getEarnings().getFares());
    }
}
