/*
 * Builds a ParamMap of analytics event parameters by chaining with* calls, each writing one fixed
 * key and returning the same builder. Storage rules come from ParamMap: String values that
 * StringUtils.isEmpty rejects and null numbers are skipped, booleans are always stored, and a
 * later write to the same key replaces the earlier one. Results are read from the public params
 * field, so one builder accumulates across calls and reusing it carries earlier keys forward.
 */
package com.pridatro.driver.internal.service.leanplum.analytics;

import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;

import java.util.ArrayList;
import java.util.List;

/**
 * Use this class to build params for analytics events.
 */
@SuppressWarnings({
    "PMD.ExcessivePublicCount", "PMD.TooManyMethods"
})
public class AnalyticsParamBuilder {

  // Single accumulated result; public so callers and tests read it directly, since there is no
  // build step.
  @VisibleForTesting
  public ParamMap params = new ParamMap();

  // Booleans are autoboxed and always stored, so false is recorded rather than omitted.
  public final AnalyticsParamBuilder withDefault(boolean isDefault) {
    params.putBoolean("IS_DEFAULT", isDefault);

    return this;
  }

  // Primitive arguments box to non-null Numbers, so numeric setters like this one always store a
  // value.
  public final AnalyticsParamBuilder withTopUpValue(double topUpValue) {
    params.putNumber("TOP_UP_VALUE", topUpValue);

    return this;
  }

  // The card id is stored under PAYMENT_METHOD_DETAIL as an Integer.
  public final AnalyticsParamBuilder withPaymentMethodDetail(int cardId) {
    params.putNumber("PAYMENT_METHOD_DETAIL", cardId);

    return this;
  }

  public final AnalyticsParamBuilder withSuccessful(boolean isSuccessful) {
    params.putBoolean("IS_SUCCESSFUL", isSuccessful);

    return this;
  }

  // A section that StringUtils.isEmpty treats as empty leaves SECTION unset or at its previous
  // value.
  public final AnalyticsParamBuilder withSection(String section) {
    params.putString("SECTION", section);

    return this;
  }

  public final AnalyticsParamBuilder withElapse(String elapse) {
    params.putString("ELAPSE", elapse);

    return this;
  }

  public final AnalyticsParamBuilder withTargetType(String targetType) {
    params.putString("TARGET_TYPE", targetType);

    return this;
  }

  public final AnalyticsParamBuilder withRewardType(String rewardType) {
    params.putString("REWARD_TYPE", rewardType);

    return this;
  }

  public final AnalyticsParamBuilder withLocation(String location) {
    params.putString("LOCATION", location);

    return this;
  }

  public final AnalyticsParamBuilder withNumberOfCardsInSection(int cards) {
    params.putNumber("NUMBER_OF_CARDS_IN_SECTION", cards);

    return this;
  }

  public final AnalyticsParamBuilder withEstimatedPayout(String value) {
    params.putString("ESTIMATED_PAYOUT", value);

    return this;
  }

  public final AnalyticsParamBuilder withCurrentTier(int value) {
    params.putNumber("CURRENT_TIER", value);

    return this;
  }

  public final AnalyticsParamBuilder withPercentageOfProgressBar(int value) {
    params.putNumber("PERCENTAGE_OF_PROGRESS_BAR", value);

    return this;
  }

  public final AnalyticsParamBuilder withIncentiveId(int incentiveId) {
    params.putNumber("INCENTIVE_ID", incentiveId);

    return this;
  }

  public final AnalyticsParamBuilder withCriteriaMet(boolean isCriteriaMet) {
    params.putBoolean("IS_CRITERIA_MET", isCriteriaMet);

    return this;
  }

  public final AnalyticsParamBuilder withEnded(boolean isEnded) {
    params.putBoolean("IS_ENDED", isEnded);

    return this;
  }

  public final AnalyticsParamBuilder withSignInMethod(String signInMethod) {
    params.putString("SIGN_IN_METHOD", signInMethod);

    return this;
  }

  public final AnalyticsParamBuilder withBookingCode(String bookingCode) {
    params.putString("BOOKING_CODE", bookingCode);

    return this;
  }

  public final AnalyticsParamBuilder withGrabPay(boolean isGrabPay) {
    params.putBoolean("IS_GRABPAY", isGrabPay);

    return this;
  }

  // Shares TAXI_TYPE_NAME with withTaxiTypeNames; whichever runs last wins when both write.
  public final AnalyticsParamBuilder withTaxiTypeName(String taxiTypeName) {
    params.putString("TAXI_TYPE_NAME", taxiTypeName);

    return this;
  }

  public final AnalyticsParamBuilder withTaxiTypeNames(List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes) {
    // Null and empty lists both give size 0 and change nothing, so any earlier TAXI_TYPE_NAME
    // stays.
    int size = taxiTypes == null ? 0 : taxiTypes.size();
    if (size > 0) {
      List<String> taxiTypeStrings = new ArrayList<>(size);
      for (RetrieveTaxiTypeEvent$TaxiType taxiType : taxiTypes) {
        // One name per entry, in list order, before joining into a single string.
        taxiTypeStrings.add(taxiType.getTaxiTypeName());
      }
      params.putString("TAXI_TYPE_NAME", StringUtils.join(taxiTypeStrings));
    }

    return this;
  }

  // Stores an Integer, while withTaxiTypeIds writes a joined String to the same TAXI_TYPE_ID key,
  // so the stored type depends on which ran last.
  public final AnalyticsParamBuilder withTaxiTypeId(int taxiTypeId) {
    params.putNumber("TAXI_TYPE_ID", taxiTypeId);

    return this;
  }

  public final AnalyticsParamBuilder withTaxiTypeIds(List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes) {
    int size = taxiTypes == null ? 0 : taxiTypes.size();
    if (size > 0) {
      List<Integer> taxiTypeIds = new ArrayList<>(size);
      for (RetrieveTaxiTypeEvent$TaxiType taxiType : taxiTypes) {
        taxiTypeIds.add(taxiType.getTaxiTypeId());
      }
      // Ids are joined into text, so a two-entry list yields one String value rather than numbers;
      // the separator is whatever StringUtils.join uses.
      params.putString("TAXI_TYPE_ID", StringUtils.join(taxiTypeIds));
    }

    return this;
  }

  // CHAT_PRESET is only ever written as true; absence is the only other state.
  public final AnalyticsParamBuilder withChatPreset() {
    params.putBoolean("CHAT_PRESET", true);

    return this;
  }

  public final AnalyticsParamBuilder withText(String text) {
    params.putString("TEXT", text);

    return this;
  }

  public final AnalyticsParamBuilder withErrorCode(int errorCode) {
    params.putNumber("ERROR_CODE", errorCode);

    return this;
  }

  public final AnalyticsParamBuilder withError(boolean error) {
    params.putBoolean("ERROR", error);

    return this;
  }

  public final AnalyticsParamBuilder withAssignment(boolean isAssignment) {
    params.putBoolean("IS_ASSIGNMENT", isAssignment);

    return this;
  }

  public final AnalyticsParamBuilder withHigherPrice(boolean isHigherPrice) {
    params.putBoolean("IS_HIGHER_PRICE", isHigherPrice);

    return this;
  }

  // Unlike the primitive setters, a null Double here is skipped by putNumber, leaving FARE unset.
  public final AnalyticsParamBuilder withFare(Double fare) {
    params.putNumber("FARE", fare);

    return this;
  }

  public final AnalyticsParamBuilder withCurrency(String currency) {
    params.putString("CURRENCY", currency);

    return this;
  }

  // Distance is stored as a boxed Double with no unit conversion or rounding.
  public final AnalyticsParamBuilder withDistance(double distance) {
    params.putNumber("DISTANCE", distance);

    return this;
  }

  public final AnalyticsParamBuilder withNotesToDriver(boolean hasNotesToDriver) {
    params.putBoolean("HAS_NOTES_TO_DRIVER", hasNotesToDriver);

    return this;
  }

  public final AnalyticsParamBuilder withPooling(boolean isPooling) {
    params.putBoolean("IS_POOLING", isPooling);

    return this;
  }

  // Fare bounds are kept as strings, so no numeric formatting is applied here.
  public final AnalyticsParamBuilder withFareUpperBound(String value) {
    params.putString("FARE_UPPER_BOUND", value);

    return this;
  }

  public final AnalyticsParamBuilder withFareLowerBound(String value) {
    params.putString("FARE_LOWER_BOUND", value);

    return this;
  }

  public final AnalyticsParamBuilder withNearbyEnabled(boolean isEnabled) {
    params.putBoolean("NEARBY_ENABLED", isEnabled);

    return this;
  }

  public final AnalyticsParamBuilder withQualified(boolean isQualified) {
    params.putBoolean("IS_QUALIFIED", isQualified);

    return this;
  }

  public final AnalyticsParamBuilder withPickUpAddressKeyword(String value) {
    params.putString("PICK_UP_ADDRESS_KEYWORD", value);

    return this;
  }

  public final AnalyticsParamBuilder withDropOffAddressKeyword(String value) {
    params.putString("DROP_OFF_ADDRESS_KEYWORD", value);

    return this;
  }

  public final AnalyticsParamBuilder withAdvanceJob(boolean value) {
    params.putBoolean("ADVANCE_JOB", value);

    return this;
  }

  public final AnalyticsParamBuilder withMessageTitle(String value) {
    params.putString("MESSAGE_TITLE", value);

    return this;
  }

  public final AnalyticsParamBuilder withCategory(String value) {
    params.putString("CATEGORY", value);

    return this;
  }

  // Long values such as campaign ids box to Long, so they are stored without truncation to int.
  public final AnalyticsParamBuilder withCampaignId(long value) {
    params.putNumber("CAMPAIGN_ID", value);

    return this;
  }

  // The key INCENTIVE_START_END_DATE_RANGE differs from the method name; the string is stored as
  // given.
  public final AnalyticsParamBuilder withIncentiveDateRange(String value) {
    params.putString("INCENTIVE_START_END_DATE_RANGE", value);

    return this;
  }

  // TIMESTAMP takes the long as passed; its unit is set by the caller.
  public final AnalyticsParamBuilder withTimestamp(long value) {
    params.putNumber("TIMESTAMP", value);

    return this;
  }

  public final AnalyticsParamBuilder withPoiId(String value) {
    params.putString("POI_ID", value);

    return this;
  }

  public final AnalyticsParamBuilder withPreviousTag(String value) {
    params.putString("PREVIOUS_TAG", value);

    return this;
  }

  // STAGE is numeric, unlike the string setters that follow.
  public final AnalyticsParamBuilder withStage(int value) {
    params.putNumber("STAGE", value);

    return this;
  }
  public final AnalyticsParamBuilder withFailureReason(String value) {
    params.putString("FAILURE_REASON", value);

    return this;
  }
  public final AnalyticsParamBuilder withResponse(String value) {
    params.putString("RESPONSE", value);

    return this;
  }
  // Like every String setter here, an empty status is skipped rather than stored as empty.
  public final AnalyticsParamBuilder withAuthStatus(String value) {
    params.putString("AUTH_STATUS", value);

    return this;
  }
}
