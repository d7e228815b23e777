package com.pridatro.driver.job;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.model.job.AbsJob;

/**
 * Which details of a job are hidden from the driver. The job screens ask for the passenger's
 * contact (call, SMS, chat) through isExtraInfoHidden, for the drop-off through
 * isDropoffInfoHidden, for the cancel action through isAdditionalInfoHidden, and for the arrival
 * and completion windows through isFlagCleared and hasBlockingFlags.
 */
public interface JobElementsVisibility {

    boolean isDropoffInfoHidden(@NonNull AbsJob job);

    boolean isFareHidden(@NonNull AbsJob job);

    boolean isPromoHidden(@NonNull AbsJob job);

    boolean isPaymentMethodHidden(@NonNull AbsJob job);

    boolean isAdditionalInfoHidden(@NonNull AbsJob job);

    boolean isExtraInfoHidden(@NonNull AbsJob job);

    boolean isFlagCleared(int flags);

    boolean hasBlockingFlags(int jobFlags, int extraFlagsOne, @NonNull AbsJob job);

    boolean shouldUpdateFoodOrders(@NonNull AbsJob job);
}
