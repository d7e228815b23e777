/*
 * Holds every detail of one job as an immutable value behind the abstract Job getters, and
 * supplies the text form, equality and hash used when jobs are compared or stored. The constructor
 * takes all fifty-three values in one fixed order and stores each reference as given, so any of
 * them may be null. Each getter is final and carries the same JSON key for Gson and Moshi. equals
 * and hashCode walk the fields in declaration order and must stay in step whenever a field is
 * added or removed.
 */
package com.pridatro.driver.internal.model.job;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pridatro.driver.internal.message.typed.event.Delivery;
import com.pridatro.driver.internal.message.typed.event.Waypoint;
import com.squareup.moshi.Json;

import java.util.List;

/**
 * Every field is a reference type, even the numbers and flags, so null stays distinct from 0 or
 * false and reaches the getters unchanged.
 */
abstract class $AutoValue_Job extends Job {
  /**
   * The booking code is the first value compared in equals and the first folded into hashCode, so
   * two jobs with different codes fail on the very first clause.
   */
  final String bookingCode;
  final String pickUpKeywords;
  final String dropOffKeywords;
  final String pickUpAddress;
  final String dropOffAddress;
  /**
   * Times are boxed Long values; a null time and a time of 0 differ in equals, since only null on
   * both sides counts as a match.
   */
  final Long time;
  final String remarks;
  final Long surfaceTime;
  final Long closeTime;
  /**
   * surfaceTime, closeTime, confirmTime and created follow the same boxed Long rules as time.
   */
  final Long confirmTime;
  final Long created;
  final String source;
  final String commission;
  final Integer jobType;
  /**
   * Fares compare with Double.equals, which matches on the bit pattern: two NaN values are equal
   * here, while 0.0 and -0.0 are not, unlike the == operator.
   */
  final Double fixedFare;
  final Integer tips;
  final String promoText;
  final String passengerName;
  final String passengerPhone;
  /**
   * Boxed Integer, so equality is by value through Integer.equals, not by reference; two
   * separately boxed 1000 values still match.
   */
  final Integer state;
  final String taxiTypeName;
  final String additionBookingFee;
  final String surgePriceMultiple;
  final String surcharge;
  final Integer opCount;
  /**
   * The coordinate lists are kept by reference; a caller that later adds or removes elements
   * changes what equals and hashCode report for this job, since List equality goes element by
   * element and order matters.
   */
  final List<Double> pickLatLng;
  final List<Double> dropLatLng;
  /**
   * Stored as estFares and estDists, but read and written under the singular JSON keys estFare and
   * estDist, as the getters show.
   */
  final List<String> estFares;
  final List<String> estDists;
  final Integer cancelReason;
  /**
   * Equality and hashing of the delivery data fall to Delivery's own equals and hashCode.
   */
  final Delivery deliveryData;
  final Integer taxiTypeId;
  final Double nsnsFare;
  /**
   * Compared as a List of Waypoint, so a match needs the same waypoints in the same order, each
   * judged by Waypoint's equals.
   */
  final List<Waypoint> additionalDropoffs;
  final Integer seatsRequested;
  final Integer hiddenFieldFlag;
  /**
   * hiddenFieldFlag and flags are plain boxed Integers here; this class does no bit testing on
   * them and compares only whole values.
   */
  final Integer flags;
  /**
   * The Boolean fields have three states, null, true and false; null on one side and Boolean.FALSE
   * on the other make two jobs unequal.
   */
  final Boolean restrictedJob;
  final Boolean limitedJob;
  final Boolean taxiTypeAsk;
  /**
   * The Strings from label to amount are compared with String.equals, so case and surrounding
   * spaces count.
   */
  final String label;
  final String contactName;
  final Boolean contactNameEnabled;
  final Boolean completionWindowEnabled;
  final Boolean assignment;
  final Boolean newPricing;
  final Boolean scheduled;
  final Boolean fareTypeHidden;
  final String section;
  final String elapse;
  final String location;
  final String text;
  /**
   * amount is the last field, so it is the last clause in equals and the last value mixed into
   * hashCode; a new field belongs at the same place in toString, equals and hashCode alike.
   */
  final String amount;

  /**
   * Parameters are positional and many share a type, so a caller that swaps two String or two
   * Boolean arguments still compiles and stores the values under each other's names.
   */
  $AutoValue_Job(
      @Nullable String bookingCode,
      @Nullable String pickUpKeywords,
      @Nullable String dropOffKeywords,
      @Nullable String pickUpAddress,
      @Nullable String dropOffAddress,
      @Nullable Long time,
      @Nullable String remarks,
      @Nullable Long surfaceTime,
      @Nullable Long closeTime,
      @Nullable Long confirmTime,
      @Nullable Long created,
      @Nullable String source,
      @Nullable String commission,
      @Nullable Integer jobType,
      @Nullable Double fixedFare,
      @Nullable Integer tips,
      @Nullable String promoText,
      @Nullable String passengerName,
      @Nullable String passengerPhone,
      @Nullable Integer state,
      @Nullable String taxiTypeName,
      @Nullable String additionBookingFee,
      @Nullable String surgePriceMultiple,
      @Nullable String surcharge,
      @Nullable Integer opCount,
      @Nullable List<Double> pickLatLng,
      @Nullable List<Double> dropLatLng,
      @Nullable List<String> estFares,
      @Nullable List<String> estDists,
      @Nullable Integer cancelReason,
      @Nullable Delivery deliveryData,
      @Nullable Integer taxiTypeId,
      @Nullable Double nsnsFare,
      @Nullable List<Waypoint> additionalDropoffs,
      @Nullable Integer seatsRequested,
      @Nullable Integer hiddenFieldFlag,
      @Nullable Integer flags,
      @Nullable Boolean restrictedJob,
      @Nullable Boolean limitedJob,
      @Nullable Boolean taxiTypeAsk,
      @Nullable String label,
      @Nullable String contactName,
      @Nullable Boolean contactNameEnabled,
      @Nullable Boolean completionWindowEnabled,
      @Nullable Boolean assignment,
      @Nullable Boolean newPricing,
      @Nullable Boolean scheduled,
      @Nullable Boolean fareTypeHidden,
      @Nullable String section,
      @Nullable String elapse,
      @Nullable String location,
      @Nullable String text,
      @Nullable String amount) {
    // Each argument is assigned to the field of the same name with no copying, defaulting or
    // validation, so the object holds exactly what the caller passed, nulls included.
    this.bookingCode = bookingCode;
    this.pickUpKeywords = pickUpKeywords;
    this.dropOffKeywords = dropOffKeywords;
    this.pickUpAddress = pickUpAddress;
    this.dropOffAddress = dropOffAddress;
    this.time = time;
    this.remarks = remarks;
    this.surfaceTime = surfaceTime;
    this.closeTime = closeTime;
    this.confirmTime = confirmTime;
    this.created = created;
    this.source = source;
    this.commission = commission;
    this.jobType = jobType;
    this.fixedFare = fixedFare;
    this.tips = tips;
    this.promoText = promoText;
    this.passengerName = passengerName;
    this.passengerPhone = passengerPhone;
    this.state = state;
    this.taxiTypeName = taxiTypeName;
    this.additionBookingFee = additionBookingFee;
    this.surgePriceMultiple = surgePriceMultiple;
    this.surcharge = surcharge;
    this.opCount = opCount;
    this.pickLatLng = pickLatLng;
    this.dropLatLng = dropLatLng;
    this.estFares = estFares;
    this.estDists = estDists;
    this.cancelReason = cancelReason;
    this.deliveryData = deliveryData;
    this.taxiTypeId = taxiTypeId;
    this.nsnsFare = nsnsFare;
    this.additionalDropoffs = additionalDropoffs;
    this.seatsRequested = seatsRequested;
    this.hiddenFieldFlag = hiddenFieldFlag;
    this.flags = flags;
    this.restrictedJob = restrictedJob;
    this.limitedJob = limitedJob;
    this.taxiTypeAsk = taxiTypeAsk;
    this.label = label;
    this.contactName = contactName;
    this.contactNameEnabled = contactNameEnabled;
    this.completionWindowEnabled = completionWindowEnabled;
    this.assignment = assignment;
    this.newPricing = newPricing;
    this.scheduled = scheduled;
    this.fareTypeHidden = fareTypeHidden;
    this.section = section;
    this.elapse = elapse;
    this.location = location;
    this.text = text;
    this.amount = amount;
  }

  /**
   * Both annotations give the same key, so Gson and Moshi agree on the JSON name; the getter is
   * final, so a subclass cannot change what another job's equals reads through it.
   */
  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("pickUpKeywords")
  @Json(name = "pickUpKeywords")
  @Nullable
  @Override
  public final String getPickUpKeywords() {
    return pickUpKeywords;
  }

  @SerializedName("dropOffKeywords")
  @Json(name = "dropOffKeywords")
  @Nullable
  @Override
  public final String getDropOffKeywords() {
    return dropOffKeywords;
  }

  @SerializedName("pickUpAddress")
  @Json(name = "pickUpAddress")
  @Nullable
  @Override
  public final String getPickUpAddress() {
    return pickUpAddress;
  }

  @SerializedName("dropOffAddress")
  @Json(name = "dropOffAddress")
  @Nullable
  @Override
  public final String getDropOffAddress() {
    return dropOffAddress;
  }

  /**
   * Returns the stored boxed value, so a caller that unboxes it straight into a long gets a
   * NullPointerException when the time is absent.
   */
  @SerializedName("time")
  @Json(name = "time")
  @Nullable
  @Override
  public final Long getTime() {
    return time;
  }

  @SerializedName("remarks")
  @Json(name = "remarks")
  @Nullable
  @Override
  public final String getRemarks() {
    return remarks;
  }

  @SerializedName("surfaceTime")
  @Json(name = "surfaceTime")
  @Nullable
  @Override
  public final Long getSurfaceTime() {
    return surfaceTime;
  }

  @SerializedName("closeTime")
  @Json(name = "closeTime")
  @Nullable
  @Override
  public final Long getCloseTime() {
    return closeTime;
  }

  @SerializedName("confirmTime")
  @Json(name = "confirmTime")
  @Nullable
  @Override
  public final Long getConfirmTime() {
    return confirmTime;
  }

  @SerializedName("created")
  @Json(name = "created")
  @Nullable
  @Override
  public final Long getCreated() {
    return created;
  }

  @SerializedName("source")
  @Json(name = "source")
  @Nullable
  @Override
  public final String getSource() {
    return source;
  }

  @SerializedName("commission")
  @Json(name = "commission")
  @Nullable
  @Override
  public final String getCommission() {
    return commission;
  }

  /**
   * jobType comes back as a boxed Integer that may be null; a switch or unboxing on it needs a
   * null check first.
   */
  @SerializedName("jobType")
  @Json(name = "jobType")
  @Nullable
  @Override
  public final Integer getJobType() {
    return jobType;
  }

  /**
   * Returns the fare exactly as stored, with no rounding or formatting applied.
   */
  @SerializedName("fixedFare")
  @Json(name = "fixedFare")
  @Nullable
  @Override
  public final Double getFixedFare() {
    return fixedFare;
  }

  /**
   * tips is an Integer, so it holds whole numbers only, while fixedFare and nsnsFare are Double.
   */
  @SerializedName("tips")
  @Json(name = "tips")
  @Nullable
  @Override
  public final Integer getTips() {
    return tips;
  }

  @SerializedName("promoText")
  @Json(name = "promoText")
  @Nullable
  @Override
  public final String getPromoText() {
    return promoText;
  }

  @SerializedName("passengerName")
  @Json(name = "passengerName")
  @Nullable
  @Override
  public final String getPassengerName() {
    return passengerName;
  }

  @SerializedName("passengerPhone")
  @Json(name = "passengerPhone")
  @Nullable
  @Override
  public final String getPassengerPhone() {
    return passengerPhone;
  }

  /**
   * state is nullable; with no value the getter returns null rather than any default number.
   */
  @SerializedName("state")
  @Json(name = "state")
  @Nullable
  @Override
  public final Integer getState() {
    return state;
  }

  @SerializedName("taxiTypeName")
  @Json(name = "taxiTypeName")
  @Nullable
  @Override
  public final String getTaxiTypeName() {
    return taxiTypeName;
  }

  @SerializedName("additionBookingFee")
  @Json(name = "additionBookingFee")
  @Nullable
  @Override
  public final String getAdditionBookingFee() {
    return additionBookingFee;
  }

  @SerializedName("surgePriceMultiple")
  @Json(name = "surgePriceMultiple")
  @Nullable
  @Override
  public final String getSurgePriceMultiple() {
    return surgePriceMultiple;
  }

  @SerializedName("surcharge")
  @Json(name = "surcharge")
  @Nullable
  @Override
  public final String getSurcharge() {
    return surcharge;
  }

  @SerializedName("opCount")
  @Json(name = "opCount")
  @Nullable
  @Override
  public final Integer getOpCount() {
    return opCount;
  }

  /**
   * Returns the same list object the constructor received, not a copy, so changes made through it
   * show up in this job too.
   */
  @SerializedName("pickLatLng")
  @Json(name = "pickLatLng")
  @Nullable
  @Override
  public final List<Double> getPickLatLng() {
    return pickLatLng;
  }

  @SerializedName("dropLatLng")
  @Json(name = "dropLatLng")
  @Nullable
  @Override
  public final List<Double> getDropLatLng() {
    return dropLatLng;
  }

  /**
   * The JSON key here is estFare, without the s of the field and getter name; renaming the key
   * would stop existing estFare data from being read into this field.
   */
  @SerializedName("estFare")
  @Json(name = "estFare")
  @Nullable
  @Override
  public final List<String> getEstFares() {
    return estFares;
  }

  /**
   * Same pattern: the key is estDist while the getter is getEstDists.
   */
  @SerializedName("estDist")
  @Json(name = "estDist")
  @Nullable
  @Override
  public final List<String> getEstDists() {
    return estDists;
  }

  @SerializedName("cancelReason")
  @Json(name = "cancelReason")
  @Nullable
  @Override
  public final Integer getCancelReason() {
    return cancelReason;
  }

  /**
   * Returns the Delivery reference as stored, or null when the job carries none.
   */
  @SerializedName("deliveryData")
  @Json(name = "deliveryData")
  @Nullable
  @Override
  public final Delivery getDeliveryData() {
    return deliveryData;
  }

  /**
   * A boxed Integer here, whereas FareMatrixSharedEvent carries taxiTypeId as a plain int.
   */
  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Nullable
  @Override
  public final Integer getTaxiTypeId() {
    return taxiTypeId;
  }

  /**
   * A Double like fixedFare, so the same NaN and signed-zero rules of Double.equals apply when
   * jobs are compared.
   */
  @SerializedName("nsnsFare")
  @Json(name = "nsnsFare")
  @Nullable
  @Override
  public final Double getNsnsFare() {
    return nsnsFare;
  }

  /**
   * Returns the waypoint list itself, in the order given at construction.
   */
  @SerializedName("additionalDropoffs")
  @Json(name = "additionalDropoffs")
  @Nullable
  @Override
  public final List<Waypoint> getAdditionalDropoffs() {
    return additionalDropoffs;
  }

  /**
   * A nullable Integer; callers must treat null apart from 0, as equals and hashCode both do.
   */
  @SerializedName("seatsRequested")
  @Json(name = "seatsRequested")
  @Nullable
  @Override
  public final Integer getSeatsRequested() {
    return seatsRequested;
  }

  @SerializedName("hiddenFieldFlag")
  @Json(name = "hiddenFieldFlag")
  @Nullable
  @Override
  public final Integer getHiddenFieldFlag() {
    return hiddenFieldFlag;
  }

  /**
   * Returns the whole integer; no bit masks are applied in this class.
   */
  @SerializedName("flags")
  @Json(name = "flags")
  @Nullable
  @Override
  public final Integer getFlags() {
    return flags;
  }

  /**
   * The Boolean getters return null when no value was given, so a plain if on the result unboxes
   * and throws, while Boolean.TRUE.equals(...) treats null as false.
   */
  @SerializedName("restrictedJob")
  @Json(name = "restrictedJob")
  @Nullable
  @Override
  public final Boolean getRestrictedJob() {
    return restrictedJob;
  }

  @SerializedName("limitedJob")
  @Json(name = "limitedJob")
  @Nullable
  @Override
  public final Boolean getLimitedJob() {
    return limitedJob;
  }

  @SerializedName("taxiTypeAsk")
  @Json(name = "taxiTypeAsk")
  @Nullable
  @Override
  public final Boolean getTaxiTypeAsk() {
    return taxiTypeAsk;
  }

  @SerializedName("label")
  @Json(name = "label")
  @Nullable
  @Override
  public final String getLabel() {
    return label;
  }

  @SerializedName("contactName")
  @Json(name = "contactName")
  @Nullable
  @Override
  public final String getContactName() {
    return contactName;
  }

  @SerializedName("contactNameEnabled")
  @Json(name = "contactNameEnabled")
  @Nullable
  @Override
  public final Boolean getContactNameEnabled() {
    return contactNameEnabled;
  }

  @SerializedName("completionWindowEnabled")
  @Json(name = "completionWindowEnabled")
  @Nullable
  @Override
  public final Boolean getCompletionWindowEnabled() {
    return completionWindowEnabled;
  }

  @SerializedName("assignment")
  @Json(name = "assignment")
  @Nullable
  @Override
  public final Boolean getAssignment() {
    return assignment;
  }

  @SerializedName("newPricing")
  @Json(name = "newPricing")
  @Nullable
  @Override
  public final Boolean getNewPricing() {
    return newPricing;
  }

  @SerializedName("scheduled")
  @Json(name = "scheduled")
  @Nullable
  @Override
  public final Boolean getScheduled() {
    return scheduled;
  }

  @SerializedName("fareTypeHidden")
  @Json(name = "fareTypeHidden")
  @Nullable
  @Override
  public final Boolean getFareTypeHidden() {
    return fareTypeHidden;
  }

  @SerializedName("section")
  @Json(name = "section")
  @Nullable
  @Override
  public final String getSection() {
    return section;
  }

  @SerializedName("elapse")
  @Json(name = "elapse")
  @Nullable
  @Override
  public final String getElapse() {
    return elapse;
  }

  @SerializedName("location")
  @Json(name = "location")
  @Nullable
  @Override
  public final String getLocation() {
    return location;
  }

  @SerializedName("text")
  @Json(name = "text")
  @Nullable
  @Override
  public final String getText() {
    return text;
  }

  @SerializedName("amount")
  @Json(name = "amount")
  @Nullable
  @Override
  public final String getAmount() {
    return amount;
  }

  /**
   * Builds the text from every field in declaration order, joined by a comma and a space; string
   * concatenation prints a null field as the word null, and lists print through their own
   * toString.
   */
  @Override
  public String toString() {
    // For a job with only bookingCode set to B1 the text begins Job{bookingCode=B1,
    // pickUpKeywords=null, dropOffKeywords=null and ends amount=null}. Every value, passenger name
    // and phone included, appears in the output.
    return "Job{"
        + "bookingCode=" + bookingCode + ", "
        + "pickUpKeywords=" + pickUpKeywords + ", "
        + "dropOffKeywords=" + dropOffKeywords + ", "
        + "pickUpAddress=" + pickUpAddress + ", "
        + "dropOffAddress=" + dropOffAddress + ", "
        + "time=" + time + ", "
        + "remarks=" + remarks + ", "
        + "surfaceTime=" + surfaceTime + ", "
        + "closeTime=" + closeTime + ", "
        + "confirmTime=" + confirmTime + ", "
        + "created=" + created + ", "
        + "source=" + source + ", "
        + "commission=" + commission + ", "
        + "jobType=" + jobType + ", "
        + "fixedFare=" + fixedFare + ", "
        + "tips=" + tips + ", "
        + "promoText=" + promoText + ", "
        + "passengerName=" + passengerName + ", "
        + "passengerPhone=" + passengerPhone + ", "
        + "state=" + state + ", "
        + "taxiTypeName=" + taxiTypeName + ", "
        + "additionBookingFee=" + additionBookingFee + ", "
        + "surgePriceMultiple=" + surgePriceMultiple + ", "
        + "surcharge=" + surcharge + ", "
        + "opCount=" + opCount + ", "
        + "pickLatLng=" + pickLatLng + ", "
        + "dropLatLng=" + dropLatLng + ", "
        + "estFares=" + estFares + ", "
        + "estDists=" + estDists + ", "
        + "cancelReason=" + cancelReason + ", "
        + "deliveryData=" + deliveryData + ", "
        + "taxiTypeId=" + taxiTypeId + ", "
        + "nsnsFare=" + nsnsFare + ", "
        + "additionalDropoffs=" + additionalDropoffs + ", "
        + "seatsRequested=" + seatsRequested + ", "
        + "hiddenFieldFlag=" + hiddenFieldFlag + ", "
        + "flags=" + flags + ", "
        + "restrictedJob=" + restrictedJob + ", "
        + "limitedJob=" + limitedJob + ", "
        + "taxiTypeAsk=" + taxiTypeAsk + ", "
        + "label=" + label + ", "
        + "contactName=" + contactName + ", "
        + "contactNameEnabled=" + contactNameEnabled + ", "
        + "completionWindowEnabled=" + completionWindowEnabled + ", "
        + "assignment=" + assignment + ", "
        + "newPricing=" + newPricing + ", "
        + "scheduled=" + scheduled + ", "
        + "fareTypeHidden=" + fareTypeHidden + ", "
        + "section=" + section + ", "
        + "elapse=" + elapse + ", "
        + "location=" + location + ", "
        + "text=" + text + ", "
        + "amount=" + amount
        + "}";
  }

  /**
   * Two jobs are equal only when all fifty-three values match; the checks run in declaration
   * order, and && stops at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    // An object is always equal to itself, so the field walk is skipped.
    if (o == this) {
      return true;
    }
    // Any Job counts, not only this class, because the other side is read only through the Job
    // getters; null fails instanceof and falls through to false.
    if (o instanceof Job) {
      Job that = (Job) o;
      // Each clause is null-safe: a null field matches only null on the other side, otherwise the
      // field's own equals decides; bookingCode B1 against B1 is true, B1 against null is false.
      return (this.bookingCode == null ? that.getBookingCode() == null : this.bookingCode.equals(that.getBookingCode()))
          && (this.pickUpKeywords == null ? that.getPickUpKeywords() == null : this.pickUpKeywords.equals(that.getPickUpKeywords()))
          && (this.dropOffKeywords == null ? that.getDropOffKeywords() == null : this.dropOffKeywords.equals(that.getDropOffKeywords()))
          && (this.pickUpAddress == null ? that.getPickUpAddress() == null : this.pickUpAddress.equals(that.getPickUpAddress()))
          && (this.dropOffAddress == null ? that.getDropOffAddress() == null : this.dropOffAddress.equals(that.getDropOffAddress()))
          && (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()))
          && (this.remarks == null ? that.getRemarks() == null : this.remarks.equals(that.getRemarks()))
          && (this.surfaceTime == null ? that.getSurfaceTime() == null : this.surfaceTime.equals(that.getSurfaceTime()))
          && (this.closeTime == null ? that.getCloseTime() == null : this.closeTime.equals(that.getCloseTime()))
          && (this.confirmTime == null ? that.getConfirmTime() == null : this.confirmTime.equals(that.getConfirmTime()))
          && (this.created == null ? that.getCreated() == null : this.created.equals(that.getCreated()))
          && (this.source == null ? that.getSource() == null : this.source.equals(that.getSource()))
          && (this.commission == null ? that.getCommission() == null : this.commission.equals(that.getCommission()))
          && (this.jobType == null ? that.getJobType() == null : this.jobType.equals(that.getJobType()))
          && (this.fixedFare == null ? that.getFixedFare() == null : this.fixedFare.equals(that.getFixedFare()))
          && (this.tips == null ? that.getTips() == null : this.tips.equals(that.getTips()))
          && (this.promoText == null ? that.getPromoText() == null : this.promoText.equals(that.getPromoText()))
          && (this.passengerName == null ? that.getPassengerName() == null : this.passengerName.equals(that.getPassengerName()))
          && (this.passengerPhone == null ? that.getPassengerPhone() == null : this.passengerPhone.equals(that.getPassengerPhone()))
          && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
          && (this.taxiTypeName == null ? that.getTaxiTypeName() == null : this.taxiTypeName.equals(that.getTaxiTypeName()))
          && (this.additionBookingFee == null ? that.getAdditionBookingFee() == null : this.additionBookingFee.equals(that.getAdditionBookingFee()))
          && (this.surgePriceMultiple == null ? that.getSurgePriceMultiple() == null : this.surgePriceMultiple.equals(that.getSurgePriceMultiple()))
          && (this.surcharge == null ? that.getSurcharge() == null : this.surcharge.equals(that.getSurcharge()))
          && (this.opCount == null ? that.getOpCount() == null : this.opCount.equals(that.getOpCount()))
          && (this.pickLatLng == null ? that.getPickLatLng() == null : this.pickLatLng.equals(that.getPickLatLng()))
          && (this.dropLatLng == null ? that.getDropLatLng() == null : this.dropLatLng.equals(that.getDropLatLng()))
          && (this.estFares == null ? that.getEstFares() == null : this.estFares.equals(that.getEstFares()))
          && (this.estDists == null ? that.getEstDists() == null : this.estDists.equals(that.getEstDists()))
          && (this.cancelReason == null ? that.getCancelReason() == null : this.cancelReason.equals(that.getCancelReason()))
          && (this.deliveryData == null ? that.getDeliveryData() == null : this.deliveryData.equals(that.getDeliveryData()))
          && (this.taxiTypeId == null ? that.getTaxiTypeId() == null : this.taxiTypeId.equals(that.getTaxiTypeId()))
          && (this.nsnsFare == null ? that.getNsnsFare() == null : this.nsnsFare.equals(that.getNsnsFare()))
          && (this.additionalDropoffs == null ? that.getAdditionalDropoffs() == null : this.additionalDropoffs.equals(that.getAdditionalDropoffs()))
          && (this.seatsRequested == null ? that.getSeatsRequested() == null : this.seatsRequested.equals(that.getSeatsRequested()))
          && (this.hiddenFieldFlag == null ? that.getHiddenFieldFlag() == null : this.hiddenFieldFlag.equals(that.getHiddenFieldFlag()))
          && (this.flags == null ? that.getFlags() == null : this.flags.equals(that.getFlags()))
          && (this.restrictedJob == null ? that.getRestrictedJob() == null : this.restrictedJob.equals(that.getRestrictedJob()))
          && (this.limitedJob == null ? that.getLimitedJob() == null : this.limitedJob.equals(that.getLimitedJob()))
          && (this.taxiTypeAsk == null ? that.getTaxiTypeAsk() == null : this.taxiTypeAsk.equals(that.getTaxiTypeAsk()))
          && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.contactName == null ? that.getContactName() == null : this.contactName.equals(that.getContactName()))
          && (this.contactNameEnabled == null ? that.getContactNameEnabled() == null : this.contactNameEnabled.equals(that.getContactNameEnabled()))
          && (this.completionWindowEnabled == null ? that.getCompletionWindowEnabled() == null : this.completionWindowEnabled.equals(that.getCompletionWindowEnabled()))
          && (this.assignment == null ? that.getAssignment() == null : this.assignment.equals(that.getAssignment()))
          && (this.newPricing == null ? that.getNewPricing() == null : this.newPricing.equals(that.getNewPricing()))
          && (this.scheduled == null ? that.getScheduled() == null : this.scheduled.equals(that.getScheduled()))
          && (this.fareTypeHidden == null ? that.getFareTypeHidden() == null : this.fareTypeHidden.equals(that.getFareTypeHidden()))
          && (this.section == null ? that.getSection() == null : this.section.equals(that.getSection()))
          && (this.elapse == null ? that.getElapse() == null : this.elapse.equals(that.getElapse()))
          && (this.location == null ? that.getLocation() == null : this.location.equals(that.getLocation()))
          && (this.text == null ? that.getText() == null : this.text.equals(that.getText()))
          && (this.amount == null ? that.getAmount() == null : this.amount.equals(that.getAmount()));
    }
    // Reached for null and for objects that are not a Job.
    return false;
  }

  /**
   * Mixes the fields in the order equals checks them, so equal jobs get equal hashes: start at 1,
   * then for each field multiply by 1000003 and XOR in that field's hash, 0 for null; int overflow
   * wraps as Java defines and never throws.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // With bookingCode null the first two steps leave 1000003; the next multiply gives
    // 1000006000009, which wraps to the int -721379959 before pickUpKeywords is mixed in.
    h$ *= 1000003;
    h$ ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    h$ *= 1000003;
    h$ ^= (pickUpKeywords == null) ? 0 : pickUpKeywords.hashCode();
    h$ *= 1000003;
    h$ ^= (dropOffKeywords == null) ? 0 : dropOffKeywords.hashCode();
    h$ *= 1000003;
    h$ ^= (pickUpAddress == null) ? 0 : pickUpAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (dropOffAddress == null) ? 0 : dropOffAddress.hashCode();
    h$ *= 1000003;
    // Long.hashCode folds the high and low 32 bits together, so a time of 5 contributes 5.
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    h$ ^= (remarks == null) ? 0 : remarks.hashCode();
    h$ *= 1000003;
    h$ ^= (surfaceTime == null) ? 0 : surfaceTime.hashCode();
    h$ *= 1000003;
    h$ ^= (closeTime == null) ? 0 : closeTime.hashCode();
    h$ *= 1000003;
    h$ ^= (confirmTime == null) ? 0 : confirmTime.hashCode();
    h$ *= 1000003;
    h$ ^= (created == null) ? 0 : created.hashCode();
    h$ *= 1000003;
    // String.hashCode depends only on the text, so equal strings hash alike across instances.
    h$ ^= (source == null) ? 0 : source.hashCode();
    h$ *= 1000003;
    h$ ^= (commission == null) ? 0 : commission.hashCode();
    h$ *= 1000003;
    h$ ^= (jobType == null) ? 0 : jobType.hashCode();
    h$ *= 1000003;
    // Double.hashCode comes from the bit pattern, so 0.0 and -0.0 hash differently, in line with
    // Double.equals.
    h$ ^= (fixedFare == null) ? 0 : fixedFare.hashCode();
    h$ *= 1000003;
    h$ ^= (tips == null) ? 0 : tips.hashCode();
    h$ *= 1000003;
    h$ ^= (promoText == null) ? 0 : promoText.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerName == null) ? 0 : passengerName.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerPhone == null) ? 0 : passengerPhone.hashCode();
    h$ *= 1000003;
    // Integer.hashCode is the value itself, so a state of 3 contributes 3.
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (taxiTypeName == null) ? 0 : taxiTypeName.hashCode();
    h$ *= 1000003;
    h$ ^= (additionBookingFee == null) ? 0 : additionBookingFee.hashCode();
    h$ *= 1000003;
    h$ ^= (surgePriceMultiple == null) ? 0 : surgePriceMultiple.hashCode();
    h$ *= 1000003;
    h$ ^= (surcharge == null) ? 0 : surcharge.hashCode();
    h$ *= 1000003;
    h$ ^= (opCount == null) ? 0 : opCount.hashCode();
    h$ *= 1000003;
    // List.hashCode combines the element hashes in order, so reordering the coordinates changes
    // the hash.
    h$ ^= (pickLatLng == null) ? 0 : pickLatLng.hashCode();
    h$ *= 1000003;
    h$ ^= (dropLatLng == null) ? 0 : dropLatLng.hashCode();
    h$ *= 1000003;
    h$ ^= (estFares == null) ? 0 : estFares.hashCode();
    h$ *= 1000003;
    h$ ^= (estDists == null) ? 0 : estDists.hashCode();
    h$ *= 1000003;
    h$ ^= (cancelReason == null) ? 0 : cancelReason.hashCode();
    h$ *= 1000003;
    // Delegates to Delivery.hashCode, which has to agree with Delivery.equals for job hashes to
    // stay consistent with job equality.
    h$ ^= (deliveryData == null) ? 0 : deliveryData.hashCode();
    h$ *= 1000003;
    h$ ^= (taxiTypeId == null) ? 0 : taxiTypeId.hashCode();
    h$ *= 1000003;
    h$ ^= (nsnsFare == null) ? 0 : nsnsFare.hashCode();
    h$ *= 1000003;
    h$ ^= (additionalDropoffs == null) ? 0 : additionalDropoffs.hashCode();
    h$ *= 1000003;
    h$ ^= (seatsRequested == null) ? 0 : seatsRequested.hashCode();
    h$ *= 1000003;
    h$ ^= (hiddenFieldFlag == null) ? 0 : hiddenFieldFlag.hashCode();
    h$ *= 1000003;
    h$ ^= (flags == null) ? 0 : flags.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0, so all three
    // states mix in differently.
    h$ ^= (restrictedJob == null) ? 0 : restrictedJob.hashCode();
    h$ *= 1000003;
    h$ ^= (limitedJob == null) ? 0 : limitedJob.hashCode();
    h$ *= 1000003;
    h$ ^= (taxiTypeAsk == null) ? 0 : taxiTypeAsk.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (contactName == null) ? 0 : contactName.hashCode();
    h$ *= 1000003;
    h$ ^= (contactNameEnabled == null) ? 0 : contactNameEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (completionWindowEnabled == null) ? 0 : completionWindowEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (assignment == null) ? 0 : assignment.hashCode();
    h$ *= 1000003;
    h$ ^= (newPricing == null) ? 0 : newPricing.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduled == null) ? 0 : scheduled.hashCode();
    h$ *= 1000003;
    h$ ^= (fareTypeHidden == null) ? 0 : fareTypeHidden.hashCode();
    h$ *= 1000003;
    h$ ^= (section == null) ? 0 : section.hashCode();
    h$ *= 1000003;
    h$ ^= (elapse == null) ? 0 : elapse.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    // No multiply follows, so amount's hash is XORed straight into the final result.
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    return h$;
  }
}
