/*
 * Each default method here is the negation of one abstract check, so an implementation decides
 * only what is hidden, locked or blocked, and the visible-side answers follow. Call, SMS and chat
 * share the same extra-info check, so they always show or hide together.
 */
package com.pridatro.driver.job;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.model.job.AbsJob;

/**
 * Which details of a job are hidden from the driver. The passenger's contact (call, SMS, chat) is
 * visible unless extra info is hidden, the drop-off unless drop-off info is hidden, and the cancel
 * action unless additional info is hidden; flags that are not cleared lock the drop-off, and
 * blocking flags close the completion window.
 */
public interface JobElementsVisibility {

    boolean isDropoffInfoHidden(@NonNull AbsJob job);

    boolean isFareHidden(@NonNull AbsJob job);

    boolean isPromoHidden(@NonNull AbsJob job);

    boolean isPaymentMethodHidden(@NonNull AbsJob job);

    boolean isAdditionalInfoHidden(@NonNull AbsJob job);

    boolean isExtraInfoHidden(@NonNull AbsJob job);

    /**
     * Works on a raw flag int rather than a job; what the bits mean is left to the implementation.
     */
    boolean isFlagCleared(int flags);

    boolean hasBlockingFlags(int jobFlags, int extraFlagsOne, @NonNull AbsJob job);

    boolean shouldUpdateFoodOrders(@NonNull AbsJob job);

    default boolean isChatVisible(@NonNull AbsJob job) {
        return !isExtraInfoHidden(job);
    }

    default boolean isCallVisible(@NonNull AbsJob job) {
        return !isExtraInfoHidden(job);
    }

    default boolean isSmsVisible(@NonNull AbsJob job) {
        return !isExtraInfoHidden(job);
    }

    default boolean isCancelVisible(@NonNull AbsJob job) {
        return !isAdditionalInfoHidden(job);
    }

    default boolean isDropOffVisible(@NonNull AbsJob job) {
        return !isDropoffInfoHidden(job);
    }

    default boolean isDropoffLocked(int flags) {
        return !isFlagCleared(flags);
    }

    /**
     * All three arguments pass straight through, so the completion window is open exactly when
     * hasBlockingFlags returns false.
     */
    default boolean isInCompletionWindow(int jobFlags, int extraFlagsOne, @NonNull AbsJob job) {
        return !hasBlockingFlags(jobFlags, extraFlagsOne, job);
    }
}
