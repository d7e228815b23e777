/*
 * Queries and writes the "jobs" table created by JobTable, returning Observables of Job rows
 * mapped by Job.CURSOR_MAPPER. Lookups key on the unique bookingCode column. Lists filter on
 * status and bookingTime, and the latest-job query tests a bit of jobType.
 */
package com.pridatro.driver.internal.db.dao;

import android.support.annotation.NonNull;

import com.pridatro.common.dao.brite.ABriteDAO;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.model.job.Job;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class RxJobsDAO extends ABriteDAO<Job> implements AbsRxJobsDAO<Job> {

    public RxJobsDAO(
            @NonNull Observable<BriteDatabase> briteDatabase) {
        super(briteDatabase);
    }

    @Override
    @NonNull
    public final String getTableName() {
        // Must match the table name in JobTable.
        return "jobs";
    }

    /**
     * @param bookingCode booking code
     * @return        the job matched the booking code
     */
    public final Observable<Job> getJobByBookingCode(@NonNull String bookingCode) {
        final StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM ").append(getTableName()).append(" WHERE ");
        queryBuilder.append("bookingCode").append(" = ").append("?");

        // bookingCode is UNIQUE in the table, so at most one row matches.
        return queryObject(Job.CURSOR_MAPPER, queryBuilder.toString(), bookingCode);
    }

    public final Observable<Integer> deleteJob(@NonNull AbsJob job) {
        // The argument is cast to Job, so passing another AbsJob subtype throws
        // ClassCastException. The row is chosen by the job's booking code.
        return update((Job) job, "bookingCode = ?", job.getBookingCode());
    }

    public final Observable<Job> getLatestJob() {
        String jt = "1".intern(); // jobType
        final StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM ").append(getTableName()).append(" WHERE ");
        // Keeps rows where the lowest bit of jobType is clear. For example, jobType 2 gives 2 & 1
        // = 0 and is kept, while 3 gives 1 and is skipped. A NULL jobType fails the test and is
        // skipped too.
        queryBuilder.append("(").append("jobType").append(" & ").append(jt).append(")").append(" != ").append(jt).append(" ");
        // Sorting by bookingTime descending with LIMIT 1 returns only the job with the greatest
        // booking time.
        queryBuilder.append("ORDER BY ").append("bookingTime").append(" DESC LIMIT 1");
        return queryObject(Job.CURSOR_MAPPER, queryBuilder.toString());
    }

    @NonNull
    public final Observable<List<Job>> getRecentJobs(long amount, @NonNull TimeUnit unit) {
        Preconditions.checkNotNull(unit, "TimeUnit should not be null");

        final StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM ").append(getTableName()).append(" WHERE ");
        queryBuilder.append("status").append(" = ").append("?").append(" ");
        queryBuilder.append("AND ").append("bookingTime").append(" >= ").append("?").append(" ");
        queryBuilder.append("ORDER BY ")
                .append("bookingTime").append(" ASC");

        // The converted duration itself is the lower bound for bookingTime, not an offset from the
        // current time. For example, amount 5 with MINUTES binds 300000.
        long whereClause = TimeUnit.MILLISECONDS.convert(amount, unit);

        // The two arguments fill the placeholders in order: status first, then the bookingTime
        // bound. Results come oldest first.
        return queryList(Job.CURSOR_MAPPER, queryBuilder.toString(),
                "69".intern(),
                String.valueOf(whereClause));
    }

    @Override
    @NonNull
    @SuppressWarnings("checkstyle:magicnumber")
    public final Observable<List<Job>> getJobsByBookingCodes(@NonNull String[] bookingCodes) {

        Preconditions.checkNotNull(bookingCodes, "BookingCodes should not be null/empty");

        final StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM ").append(getTableName()).append(" WHERE ");
        queryBuilder.append("status").append(" IN(").append("13".intern()).append(", ")
                .append("20".intern()).append(", ").append("30".intern()).append(") ");
        // Only null is rejected above. The booking codes are bound in array order after
        // placeholder text built from the array's length.
        queryBuilder.append("AND ").append("bookingCode").append(" ").append(buildPlaceholders(bookingCodes.length));

        return queryList(Job.CURSOR_MAPPER, queryBuilder.toString(), bookingCodes);
    }
}
