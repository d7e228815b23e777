package com.pridatro.driver.internal.model.job;

import android.support.annotation.Nullable;

/**
 * The job states the server sends in a job's "state", and tests on them. A job is accepted (13),
 * the driver arrives at the pick-up (20), picks up and heads to the drop-off (30), and the job
 * ends completed (69) or cancelled (42). A bid is 1. A job's "flags" mark it restricted (1: every
 * detail shown) or completed (2); a job without flags is neither.
 */
public final class JobFlags {

    public static final int STATE_BID = 1;
    public static final int STATE_ACCEPTED = 13;
    public static final int STATE_AT_PICKUP = 20;
    public static final int STATE_TO_DROPOFF = 30;
    public static final int STATE_CANCELLED = 42;
    public static final int STATE_COMPLETED = 69;
    public static final int FLAG_RESTRICTED = 1;
    public static final int FLAG_COMPLETED = 2;

    private JobFlags() {
    }

    public static final class Utils {

        private Utils() {
        }

        /**
         * On the way to the pick-up or waiting there.
         */
        public static boolean isPickupState(@Nullable Integer state) {
            return state != null && (state == STATE_ACCEPTED || state == STATE_AT_PICKUP);
        }

        /**
         * A scheduled job of the driver's, in the state the scheduled-job list holds (69, as
         * RxJobsDAO.getRecentJobs selects it): its rows and detail remind of the pick-up.
         */
        public static boolean needsPickupReminder(@Nullable Integer state) {
            return state != null && state == 69;
        }

        public static boolean isCompletionState(@Nullable Integer state) {
            return state != null && state == STATE_COMPLETED;
        }

        public static boolean isCancellationState(@Nullable Integer state) {
            return state != null && state == STATE_CANCELLED;
        }

        public static boolean isFinalState(@Nullable Integer state) {
            return isCompletionState(state) || isCancellationState(state);
        }

        /**
         * Chat runs while the job is under way, from acceptance to the drop-off.
         */
        public static boolean isChatEnabled(@Nullable Integer state) {
            return isPickupState(state) || (state != null && state == STATE_TO_DROPOFF);
        }

        public static boolean matchesState(int expected, @Nullable Integer state) {
            return state != null && state == expected;
        }

        /**
         * The flags mark the job restricted: it shows every detail it has.
         */
        public static boolean isRestricted(@Nullable Integer flags) {
            return flags != null && (flags & FLAG_RESTRICTED) != 0;
        }

        /**
         * The flags mark the job completed.
         */
        public static boolean isCompleted(@Nullable Integer flags) {
            return flags != null && (flags & FLAG_COMPLETED) != 0;
        }

        /**
         * The job is still under way: its flags don't mark it completed (a job without flags is active).
         */
        public static boolean isActive(@Nullable Integer flags) {
            return !isCompleted(flags);
        }

        /**
         * Any flag still set blocks. A job that carries no flags (null) has none set.
         */
        public static boolean isBlocking(@Nullable Integer flags) {
            return flags != null && flags != 0;
        }
    }
}
