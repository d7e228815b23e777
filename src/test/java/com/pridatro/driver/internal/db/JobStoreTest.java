/*
 * Checks that jobs and transactions written through RxJobsDAO and RxTransactionHistoryDAO read
 * back as they were stored, using a fresh database from GrabSQLiteOpenHelper wrapped by SqlBrite.
 * Jobs are built from JSON by a Moshi carrying the app's adapter factory, so their nested values
 * go through the column adapters on insert and back on read: lat/lng pairs, fare ranges, delivery
 * data and extra drop-offs. Each test inserts rows first and then queries them, and tests share
 * nothing but the schema setup.
 */
package com.pridatro.driver.internal.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.message.typed.event.RetrieveTransactionEvent;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The job and transaction stores over the app's SQLite schema, through their DAOs and the column
 * adapters that keep lists and nested values in TEXT columns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class JobStoreTest {

    /**
     * Registers the app's adapter factory, so Job and event JSON here is read the same way the
     * message tests read it.
     */
    private final Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();
    private BriteDatabase db;
    private RxJobsDAO jobs;

    @Before
    public void setUp() {
        // Schedulers.immediate() makes queries emit on the calling thread, which lets
        // toBlocking().first() in the tests return without a looper or extra threads.
        db = SqlBrite.create().wrapDatabaseHelper(
                new GrabSQLiteOpenHelper(RuntimeEnvironment.getApplication()), Schedulers.immediate());
        // The DAO takes an Observable of the database; Observable.just hands it the same instance
        // the tests also write to directly.
        jobs = new RxJobsDAO(Observable.just(db));
    }

    /**
     * Fills every kind of column, from arrays and nested objects to flags and booleans; only the
     * booking code and the state vary between calls.
     */
    private Job job(String code, int state) throws Exception {
        return moshi.adapter(Job.class).fromJson("{\"bookingCode\":\"" + code + "\",\"state\":" + state
                + ",\"time\":1000,\"passengerName\":\"P\",\"pickLatLng\":[1.3,103.8],\"estFare\":[\"10\",\"15\"],"
                + "\"deliveryData\":{\"deliveryType\":4,\"subTotal\":\"10\",\"manifest\":[{\"name\":\"Rice\",\"quantity\":2}]},"
                + "\"additionalDropoffs\":[{\"name\":\"W\",\"latitude\":1.5,\"longitude\":104}],\"fixedFare\":12.5,"
                + "\"jobType\":2,\"flags\":4,\"restrictedJob\":true,\"label\":\"L\"}");
    }

    @Test
    public void jobComesBackAsStored() throws Exception {
        Job job = job("B-1", 13);
        // insert emits true once the row is written, and toBlocking().first() waits for that
        // single emission.
        assertTrue(jobs.insert(job).toBlocking().first());
        Job read = jobs.getJobByBookingCode("B-1").toBlocking().first();
        // Whole-object equality, so every adapter-backed column must round-trip, not only the
        // scalar ones.
        assertEquals(job, read);
        // The flags and the cashless bit (jobType 2) come back with it.
        assertEquals(Integer.valueOf(4), read.getFlags());
        assertTrue(read.isSurge() && read.isRestrictedJob());
    }

    @Test
    public void onlyJobsUnderWayAreLookedUpByCode() throws Exception {
        // insertAll emits how many rows it wrote, here all three.
        assertEquals(Integer.valueOf(3), jobs.insertAll(Arrays.asList(job("B-1", 13), job("B-2", 30), job("B-3", 69)))
                .toBlocking().first());
        // All three rows were just inserted, yet only two come back, so the query itself leaves
        // out one of the states 13, 30 and 69.
        List<Job> found = jobs.getJobsByBookingCodes(new String[]{"B-1", "B-2", "B-3"}).toBlocking().first();
        assertEquals(2, found.size());
        // deleteJob writes the job's new values over its row.
        assertEquals(Integer.valueOf(1), jobs.deleteJob(job("B-1", 13).withState(69)).toBlocking().first());
        // getJobByBookingCode still finds the row after deleteJob, now holding state 69.
        assertEquals(Integer.valueOf(69), jobs.getJobByBookingCode("B-1").toBlocking().first().getState());
    }

    @Test
    public void unreadableColumnReadsAsNull() throws Exception {
        jobs.insert(job("B-1", 13)).toBlocking().first();
        // Writes past the DAO, putting a malformed array in pickUpLatLng and NULL in deliveryData,
        // so the read path meets both a parse failure and a missing value.
        db.getWritableDatabase().execSQL("UPDATE jobs SET pickUpLatLng = ?, deliveryData = NULL", new Object[]{"[oops"});
        Job read = jobs.getJobByBookingCode("B-1").toBlocking().first();
        // Both cases read as null instead of throwing, so one bad column does not lose the rest of
        // the job.
        assertNull(read.getPickLatLng());
        assertNull(read.getDeliveryData());
        // With the pair null, getPickLat gives 0 rather than failing.
        assertEquals(0, read.getPickLat(), 0);
    }

    @Test
    public void transactionsComeNewestFirst() throws Exception {
        // Two transactions listed oldest first: a at datetime 100, then b at 300.
        RetrieveTransactionEvent event = moshi.adapter(RetrieveTransactionEvent.class).fromJson("{\"transactions\":["
                + "{\"refNo\":\"a\",\"datetime\":100,\"amount\":1.5},{\"refNo\":\"b\",\"datetime\":300,\"amount\":-2}]}");
        RxTransactionHistoryDAO dao = new RxTransactionHistoryDAO(Observable.just(db));
        assertEquals(Integer.valueOf(2), dao.insertAll(event.getTransactions()).toBlocking().first());
        // Expected order is b (300) then a (100): the later datetime comes first, the reverse of
        // insertion order.
        assertEquals(Arrays.asList(event.getTransactions().get(1), event.getTransactions().get(0)),
                dao.getRecentTransactions().toBlocking().first());
    }
}
