/*
 * Names the integer values of a job's state and the bits of its flags, and gives tests on them
 * that accept null. States are compared for equality, one value at a time. Flags are a bit set
 * tested with masks, so one flags value can carry both FLAG_RESTRICTED and FLAG_COMPLETED. Every
 * test takes a nullable Integer and treats null as matching nothing.
 */
package com.pridatro.driver.internal.model.job;

import android.support.annotation.Nullable;

/**
 * The job states the server sends in a job's "state", and tests on them, as the app's own rules
 * read them (JobStateChangeEventProcess's table of which stored state takes which, the job screens'
 * queries and the delivery screen's ends): a job is accepted (13), the driver arrives at the
 * pick-up (20), picks up and heads to the drop-off (30), and the job ends (11, 41, 42 cancelled by
 * the driver, 100 completed); an ended job is stored and takes no later state. A scheduled job
 * the driver holds is 69 (the scheduled-job list's state) and moves on to 13, 20 or 30. A bid is
 * 1; an offer that expires (5) or goes to another driver (8) never replaces a job the driver holds.
 * A job's "flags" mark it restricted (1: every detail shown) or completed (2); a job without flags
 * is neither.
 */
public final class JobFlags {

    public static final int STATE_BID = 1;
    public static final int STATE_ACCEPTED = 13;
    public static final int STATE_AT_PICKUP = 20;
    public static final int STATE_TO_DROPOFF = 30;
    public static final int STATE_CANCELLED = 42;
    public static final int STATE_COMPLETED = 100;
    public static final int STATE_SCHEDULED = 69;
    /**
     * These are flag bits, not states: 1 and 2 are separate bits, and flags 3 has both set.
     */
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
            // The null check must come before the comparisons, because comparing an Integer with
            // an int constant unboxes it and a null would throw.
            return state != null && (state == STATE_ACCEPTED || state == STATE_AT_PICKUP);
        }

        /**
         * A scheduled job of the driver's, in the state the scheduled-job list holds (69, as
         * RxJobsDAO.getRecentJobs selects it): its rows and detail remind of the pick-up.
         */
        public static boolean needsPickupReminder(@Nullable Integer state) {
            return state != null && state == STATE_SCHEDULED;
        }

        public static boolean isCompletionState(@Nullable Integer state) {
            return state != null && state == STATE_COMPLETED;
        }

        public static boolean isCancellationState(@Nullable Integer state) {
            return state != null && state == STATE_CANCELLED;
        }

        /**
         * The job has ended (cancelled 11, 41, 42 or completed 100): its chat is over.
         */
        public static boolean isFinished(@Nullable Integer state) {
            // Two of the ended states, 11 and 41, have no named constant and are written as
            // numbers. isCancellationState only knows 42, so state 41 is finished here but is not
            // a cancellation there.
            return state != null && (state == 11 || state == 41 || state == STATE_CANCELLED || state == STATE_COMPLETED);
        }

        /**
         * An offer that ended without becoming the driver's job (expired 5, taken 8): the job store
         * takes no such update.
         */
        public static boolean isFinalState(@Nullable Integer state) {
            return state != null && (state == 5 || state == 8);
        }

        /**
         * Chat runs while the job is under way, from acceptance to the drop-off.
         */
        public static boolean isChatEnabled(@Nullable Integer state) {
            // True for exactly 13, 20 and 30; a scheduled job at 69 or a finished one has chat
            // off.
            return isPickupState(state) || (state != null && state == STATE_TO_DROPOFF);
        }

        public static boolean matchesState(int expected, @Nullable Integer state) {
            // A general equality test; a null state never matches any expected value.
            return state != null && state == expected;
        }

        /**
         * The flags mark the job restricted: it shows every detail it has.
         */
        public static boolean isRestricted(@Nullable Integer flags) {
            // Tests only bit 1, so flags 3 counts as restricted and also as completed.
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
            // Flags 1 (restricted only) is active; flags 2 or 3 is not.
            return !isCompleted(flags);
        }

        /**
         * Any flag still set blocks. A job that carries no flags (null) has none set.
         */
        public static boolean isBlocking(@Nullable Integer flags) {
            // Unlike the mask tests, any nonzero value blocks: flags 1, 2 or any other set bit
            // returns true, and only 0 returns false.
            return flags != null && flags != 0;
        }
    }
}
