/*
 * Collects a job's values in mutable fields and passes them, in one fixed order, to the
 * AutoValue_Job constructor in build. A builder starts either empty, from newBuilder, or as a
 * field-by-field copy of an existing job, from from. The setters then replace single values and
 * return the same builder, so calls chain. withDefaultValues fills only the fields that are still
 * null, so call it after from and after any setter whose value should win, and before build.
 * Nothing is checked here: a field that is never set reaches the job as null.
 */
package com.pridatro.driver.internal.model.job;

import android.support.annotation.Nullable;

import com.pridatro.driver.internal.message.typed.event.Delivery;
import com.pridatro.driver.internal.message.typed.event.Waypoint;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds a Job: either empty (newBuilder) or from another job (from), with some values then
 * replaced.
 */
public final class Job$Builder {

    /**
     * Every field starts null, and build passes a null on unchanged; only withDefaultValues turns
     * some of the nulls into values.
     */
    private String bookingCode;
    private String pickUpKeywords;
    private String dropOffKeywords;
    private String pickUpAddress;
    private String dropOffAddress;
    private Long time;
    private String remarks;
    private Long surfaceTime;
    private Long closeTime;
    private Long confirmTime;
    private Long created;
    private String source;
    private String commission;
    private Integer jobType;
    private Double fixedFare;
    private Integer tips;
    private String promoText;
    private String passengerName;
    private String passengerPhone;
    private Integer state;
    private String taxiTypeName;
    private String additionBookingFee;
    private String surgePriceMultiple;
    private String surcharge;
    private Integer opCount;
    /**
     * pickLatLng and dropLatLng hold the list that the setter or from was given; the builder makes
     * no copy of its own.
     */
    private List<Double> pickLatLng;
    private List<Double> dropLatLng;
    private List<String> estFares;
    private List<String> estDists;
    private Integer cancelReason;
    private Delivery deliveryData;
    private Integer taxiTypeId;
    private Double nsnsFare;
    private List<Waypoint> additionalDropoffs;
    private Integer seatsRequested;
    private Integer hiddenFieldFlag;
    private Integer flags;
    private Boolean restrictedJob;
    private Boolean limitedJob;
    private Boolean taxiTypeAsk;
    private String label;
    private String contactName;
    private Boolean contactNameEnabled;
    private Boolean completionWindowEnabled;
    private Boolean assignment;
    private Boolean newPricing;
    private Boolean scheduled;
    private Boolean fareTypeHidden;
    private String section;
    private String elapse;
    private String location;
    private String text;
    private String amount;

    /**
     * Private, so a builder comes only from newBuilder or from.
     */
    private Job$Builder() {
    }

    public static Job$Builder newBuilder() {
        return new Job$Builder();
    }

    /**
     * Copies all 53 of the job's values through its getters, including the many that have no
     * setter here. from is the only way those fields get a value other than null or a
     * withDefaultValues default.
     */
    public static Job$Builder from(Job job) {
        Job$Builder builder = new Job$Builder();
        builder.bookingCode = job.getBookingCode();
        builder.pickUpKeywords = job.getPickUpKeywords();
        builder.dropOffKeywords = job.getDropOffKeywords();
        builder.pickUpAddress = job.getPickUpAddress();
        builder.dropOffAddress = job.getDropOffAddress();
        builder.time = job.getTime();
        builder.remarks = job.getRemarks();
        builder.surfaceTime = job.getSurfaceTime();
        builder.closeTime = job.getCloseTime();
        builder.confirmTime = job.getConfirmTime();
        builder.created = job.getCreated();
        builder.source = job.getSource();
        builder.commission = job.getCommission();
        builder.jobType = job.getJobType();
        builder.fixedFare = job.getFixedFare();
        builder.tips = job.getTips();
        builder.promoText = job.getPromoText();
        builder.passengerName = job.getPassengerName();
        builder.passengerPhone = job.getPassengerPhone();
        builder.state = job.getState();
        builder.taxiTypeName = job.getTaxiTypeName();
        builder.additionBookingFee = job.getAdditionBookingFee();
        builder.surgePriceMultiple = job.getSurgePriceMultiple();
        builder.surcharge = job.getSurcharge();
        builder.opCount = job.getOpCount();
        builder.pickLatLng = job.getPickLatLng();
        builder.dropLatLng = job.getDropLatLng();
        builder.estFares = job.getEstFares();
        builder.estDists = job.getEstDists();
        builder.cancelReason = job.getCancelReason();
        builder.deliveryData = job.getDeliveryData();
        builder.taxiTypeId = job.getTaxiTypeId();
        builder.nsnsFare = job.getNsnsFare();
        builder.additionalDropoffs = job.getAdditionalDropoffs();
        builder.seatsRequested = job.getSeatsRequested();
        builder.hiddenFieldFlag = job.getHiddenFieldFlag();
        builder.flags = job.getFlags();
        builder.restrictedJob = job.getRestrictedJob();
        builder.limitedJob = job.getLimitedJob();
        builder.taxiTypeAsk = job.getTaxiTypeAsk();
        builder.label = job.getLabel();
        builder.contactName = job.getContactName();
        builder.contactNameEnabled = job.getContactNameEnabled();
        builder.completionWindowEnabled = job.getCompletionWindowEnabled();
        builder.assignment = job.getAssignment();
        builder.newPricing = job.getNewPricing();
        builder.scheduled = job.getScheduled();
        builder.fareTypeHidden = job.getFareTypeHidden();
        builder.section = job.getSection();
        builder.elapse = job.getElapse();
        builder.location = job.getLocation();
        builder.text = job.getText();
        builder.amount = job.getAmount();
        return builder;
    }

    /**
     * The values a job the server sends always carries, where this builder has none yet: no job
     * type, hidden-field or other flags set, no tips, one seat, no operations, no cancel reason
     * (-1), no extra drop-offs, and fare and distance estimates of 0 ([min, max] and [distance]).
     */
    public Job$Builder withDefaultValues() {
        // Each line keeps a value that is already present and fills only a null. A job copied with
        // seatsRequested 3 keeps 3, while one with no seat count gets 1. Calling a setter with
        // null afterwards undoes the default.
        jobType = jobType == null ? Integer.valueOf(0) : jobType;
        hiddenFieldFlag = hiddenFieldFlag == null ? Integer.valueOf(0) : hiddenFieldFlag;
        flags = flags == null ? Integer.valueOf(0) : flags;
        tips = tips == null ? Integer.valueOf(0) : tips;
        seatsRequested = seatsRequested == null ? Integer.valueOf(1) : seatsRequested;
        opCount = opCount == null ? Integer.valueOf(0) : opCount;
        cancelReason = cancelReason == null ? Integer.valueOf(-1) : cancelReason;
        // estFares defaults to two entries and estDists to one. None of these default lists can
        // grow: emptyList can't be changed and Arrays.asList is fixed-size, so adding to them
        // after build would throw.
        additionalDropoffs = additionalDropoffs == null ? Collections.<Waypoint>emptyList() : additionalDropoffs;
        estFares = estFares == null ? Arrays.asList("0", "0") : estFares;
        estDists = estDists == null ? Arrays.asList("0") : estDists;
        return this;
    }

    /**
     * Each setter stores its value as given, null included, and returns this; a null clears the
     * value that from copied.
     */
    public Job$Builder bookingCode(@Nullable String bookingCode) {
        this.bookingCode = bookingCode;
        return this;
    }

    public Job$Builder pickUpKeywords(@Nullable String pickUpKeywords) {
        this.pickUpKeywords = pickUpKeywords;
        return this;
    }

    public Job$Builder dropOffKeywords(@Nullable String dropOffKeywords) {
        this.dropOffKeywords = dropOffKeywords;
        return this;
    }

    public Job$Builder pickUpAddress(@Nullable String pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
        return this;
    }

    public Job$Builder dropOffAddress(@Nullable String dropOffAddress) {
        this.dropOffAddress = dropOffAddress;
        return this;
    }

    public Job$Builder remarks(@Nullable String remarks) {
        this.remarks = remarks;
        return this;
    }

    public Job$Builder closeTime(@Nullable Long closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public Job$Builder confirmTime(@Nullable Long confirmTime) {
        this.confirmTime = confirmTime;
        return this;
    }

    public Job$Builder created(@Nullable Long created) {
        this.created = created;
        return this;
    }

    public Job$Builder passengerName(@Nullable String passengerName) {
        this.passengerName = passengerName;
        return this;
    }

    public Job$Builder passengerPhone(@Nullable String passengerPhone) {
        this.passengerPhone = passengerPhone;
        return this;
    }

    public Job$Builder state(@Nullable Integer state) {
        this.state = state;
        return this;
    }

    public Job$Builder pickLatLng(@Nullable List<Double> pickLatLng) {
        this.pickLatLng = pickLatLng;
        return this;
    }

    public Job$Builder dropLatLng(@Nullable List<Double> dropLatLng) {
        this.dropLatLng = dropLatLng;
        return this;
    }

    public Job$Builder estFares(@Nullable List<String> estFares) {
        this.estFares = estFares;
        return this;
    }

    public Job$Builder estDists(@Nullable List<String> estDists) {
        this.estDists = estDists;
        return this;
    }

    /**
     * Takes the multiple as text, unchecked. surge(double) writes the same field from a number, so
     * whichever of the two is called later wins.
     */
    public Job$Builder surgePriceMultiple(@Nullable String surgePriceMultiple) {
        this.surgePriceMultiple = surgePriceMultiple;
        return this;
    }

    /** The surge as a number: the job's price multiple (surgePriceMultiple), e.g. 6.0 gives "6". */
    public Job$Builder surge(double surge) {
        // BigDecimal.valueOf goes through the double's shortest decimal string. stripTrailingZeros
        // then drops zeros after the point, and toPlainString keeps the result out of exponent
        // form. So 1.50 gives "1.5", and 100.0, which strips to 1E+2, still gives "100".
        this.surgePriceMultiple = BigDecimal.valueOf(surge).stripTrailingZeros().toPlainString();
        return this;
    }

    /** The service the job is of (e.g. "GRABSHARE"): its taxi type's name. */
    public Job$Builder serviceType(@Nullable String serviceType) {
        // Stored in taxiTypeName, the same field that from copies from getTaxiTypeName; there is
        // no separate service-type field.
        this.taxiTypeName = serviceType;
        return this;
    }

    public Job$Builder taxiTypeId(@Nullable Integer taxiTypeId) {
        this.taxiTypeId = taxiTypeId;
        return this;
    }

    public Job$Builder seatsRequested(@Nullable Integer seatsRequested) {
        this.seatsRequested = seatsRequested;
        return this;
    }

    public Job build() {
        // Values go to the constructor by position, so two fields of the same type swapped here
        // would compile and silently exchange values. Each call makes a new job from the current
        // fields, so one builder can build several jobs.
        return new AutoValue_Job(bookingCode, pickUpKeywords, dropOffKeywords, pickUpAddress, dropOffAddress, time, remarks, surfaceTime, closeTime, confirmTime, created, source, commission, jobType, fixedFare, tips, promoText, passengerName, passengerPhone, state, taxiTypeName, additionBookingFee, surgePriceMultiple, surcharge, opCount, pickLatLng, dropLatLng, estFares, estDists, cancelReason, deliveryData, taxiTypeId, nsnsFare, additionalDropoffs, seatsRequested, hiddenFieldFlag, flags, restrictedJob, limitedJob, taxiTypeAsk, label, contactName, contactNameEnabled, completionWindowEnabled, assignment, newPricing, scheduled, fareTypeHidden, section, elapse, location, text, amount);
    }
}
