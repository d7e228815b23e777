/*
 * Holds each state word as a constant with one matching test, so the spelling lives in one place.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

/**
 * The states the payment service reports for accounts, bindings and transfers. A state is read
 * without regard to case; null is no state at all.
 */
public final class PaysiStates {

    public static final String ACTIVE = "ACTIVE";
    public static final String BOUND = "BOUND";
    public static final String LINKED = "LINKED";
    public static final String NOT_REGISTERED = "NOT_REGISTERED";
    public static final String SUCCESS = "SUCCESS";
    public static final String SUCCESSFUL = "SUCCESSFUL";
    public static final String PENDING = "PENDING";
    public static final String PROCESSING = "PROCESSING";
    public static final String FAILED = "FAILED";
    public static final String FAILURE = "FAILURE";
    public static final String DECLINED = "DECLINED";

    /**
     * The constructor is private so the class is never instantiated; it holds only static members.
     */
    private PaysiStates() {
    }

    public static boolean isActive(@Nullable String state) {
        // The constant is the receiver, so a null state returns false instead of throwing, and
        // "active" and "Active" both return true.
        return ACTIVE.equalsIgnoreCase(state);
    }

    public static boolean isBound(@Nullable String state) {
        return BOUND.equalsIgnoreCase(state);
    }

    public static boolean isLinked(@Nullable String state) {
        return LINKED.equalsIgnoreCase(state);
    }

    public static boolean isNotRegistered(@Nullable String state) {
        return NOT_REGISTERED.equalsIgnoreCase(state);
    }

    /**
     * SUCCESS and SUCCESSFUL are separate words with separate tests: isSuccess("successful") is
     * false, so accepting both takes both calls.
     */
    public static boolean isSuccess(@Nullable String state) {
        return SUCCESS.equalsIgnoreCase(state);
    }

    public static boolean isSuccessful(@Nullable String state) {
        return SUCCESSFUL.equalsIgnoreCase(state);
    }

    public static boolean isPending(@Nullable String state) {
        return PENDING.equalsIgnoreCase(state);
    }

    public static boolean isProcessing(@Nullable String state) {
        return PROCESSING.equalsIgnoreCase(state);
    }

    /**
     * FAILED and FAILURE are likewise tested apart, and neither matches the other.
     */
    public static boolean isFailed(@Nullable String state) {
        return FAILED.equalsIgnoreCase(state);
    }

    public static boolean isFailure(@Nullable String state) {
        return FAILURE.equalsIgnoreCase(state);
    }

    public static boolean isDeclined(@Nullable String state) {
        return DECLINED.equalsIgnoreCase(state);
    }
}
