/*
 * Defines the read-only view of a job that is handed around and parcelled, so any implementation
 * must also be Parcelable. Boxed getters marked @Nullable may report a missing value, while the
 * unmarked ones return primitives or plain strings.
 */
package com.pridatro.driver.internal.model.job;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.pridatro.driver.internal.message.typed.event.Waypoint;

import java.util.List;

/**
 * A job as the screens outside the job store read it.
 */
public interface AbsJob extends Parcelable {

    @Nullable
    String getBookingCode();

    @Nullable
    String getPickUpKeywords();

    @Nullable
    String getDropOffKeywords();

    @Nullable
    String getPickUpAddress();

    @Nullable
    String getDropOffAddress();

    @Nullable
    String getRemarks();

    @Nullable
    Double getFixedFare();

    @Nullable
    String getPassengerName();

    @Nullable
    String getPassengerPhone();

    @Nullable
    Integer getState();

    @Nullable
    String getTaxiTypeName();

    @Nullable
    String getAdditionBookingFee();

    @Nullable
    String getSurgePriceMultiple();

    @Nullable
    String getSurcharge();

    @Nullable
    Integer getTaxiTypeId();

    @Nullable
    List<Waypoint> getAdditionalDropoffs();

    @Nullable
    String getEstFareMin();

    @Nullable
    String getEstFareMax();

    /**
     * From here the primitive getters always yield a value, so an implementation has to map
     * missing data to some default itself.
     */
    double getEstDistance();

    double getFare();

    String getDropOffDisplay();

    boolean isAutoAccept();

    boolean isSurge();

    boolean isFlag4();

    boolean isFlag8();

    boolean isFlag16();

    boolean isFlag32();

    boolean isFlag32768();

    boolean isFlag131072();

    boolean isFlag262144();

    boolean isHiddenFlag1();

    boolean isHiddenFlag2();

    boolean isHiddenFlag4();

    boolean isHiddenFlag8();

    boolean isHiddenFlag16();

    boolean isHiddenFlag32();

    @Nullable
    Integer getFlags();

    @Nullable
    String getLabel();

    @Nullable
    String getContactName();

    @Nullable
    String getSection();

    @Nullable
    String getElapse();

    @Nullable
    String getLocation();

    @Nullable
    String getText();

    boolean isRestrictedJob();

    boolean isLimitedJob();

    boolean isTaxiTypeAsk();

    boolean isContactNameEnabled();

    boolean isCompletionWindowEnabled();

    boolean isAssignment();

    boolean isNewPricing();

    boolean isScheduled();
}
