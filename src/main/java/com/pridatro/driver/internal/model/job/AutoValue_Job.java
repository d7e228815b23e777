/*
 * Holds one immutable job record and converts it between four forms: a Parcel (CREATOR and
 * writeToParcel), a database row (createFromCursor and toContentValues), JSON through the nested
 * Moshi adapter, and copies with one field replaced (the with methods). Every path ends in the
 * same 53-argument constructor, which hands all values to the $AutoValue_Job superclass, so that
 * argument order is the contract each converter follows. The parcel paths write and read values in
 * one fixed sequence, while the database paths cover only the first 44 values and leave the last
 * nine null when a job is loaded from a cursor.
 */
package com.pridatro.driver.internal.model.job;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.pridatro.driver.internal.message.typed.event.Delivery;
import com.pridatro.driver.internal.message.typed.event.Waypoint;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.DeliveryColumnTypeAdapter;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.ListDoubleColumnTypeAdapter;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.ListStringColumnTypeAdapter;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.WaypointListColumnAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_Job extends $AutoValue_Job {

  /**
   * LATLNG_ADAPTER handles the two coordinate lists, STRINGS_ADAPTER the fare and distance
   * estimate lists, DELIVERY_ADAPTER the delivery object and WAYPOINTS_ADAPTER the extra
   * drop-offs. Each one turns its value into the named column and back again. Each is created
   * once, so the same instance serves every row.
   */
  private static final ListDoubleColumnTypeAdapter LATLNG_ADAPTER = new ListDoubleColumnTypeAdapter();
  private static final ListStringColumnTypeAdapter STRINGS_ADAPTER = new ListStringColumnTypeAdapter();
  private static final DeliveryColumnTypeAdapter DELIVERY_ADAPTER = new DeliveryColumnTypeAdapter();
  private static final WaypointListColumnAdapter WAYPOINTS_ADAPTER = new WaypointListColumnAdapter();

  /**
   * Rebuilds a job by reading the 53 values in exactly the order writeToParcel wrote them.
   * readValue returns each entry with the type it was written as, so the casts only line up while
   * both sequences agree. Inserting or moving a field on one side only shifts every later value
   * into the wrong parameter or throws ClassCastException.
   */
  public static final Parcelable.Creator<AutoValue_Job> CREATOR = new Parcelable.Creator<AutoValue_Job>() {
    @Override
    public AutoValue_Job createFromParcel(Parcel in) {
      // Job's class loader is passed to every readValue so that app-defined types inside the
      // stream can be loaded. A null written by writeValue reads back as null, so unset fields
      // stay unset.
      return new AutoValue_Job(
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (Long) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (Long) in.readValue(Job.class.getClassLoader()),
          (Long) in.readValue(Job.class.getClassLoader()),
          (Long) in.readValue(Job.class.getClassLoader()),
          (Long) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (Integer) in.readValue(Job.class.getClassLoader()),
          (Double) in.readValue(Job.class.getClassLoader()),
          (Integer) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (Integer) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (Integer) in.readValue(Job.class.getClassLoader()),
          (List<Double>) in.readValue(Job.class.getClassLoader()),
          (List<Double>) in.readValue(Job.class.getClassLoader()),
          (List<String>) in.readValue(Job.class.getClassLoader()),
          (List<String>) in.readValue(Job.class.getClassLoader()),
          (Integer) in.readValue(Job.class.getClassLoader()),
          (Delivery) in.readValue(Job.class.getClassLoader()),
          (Integer) in.readValue(Job.class.getClassLoader()),
          (Double) in.readValue(Job.class.getClassLoader()),
          (List<Waypoint>) in.readValue(Job.class.getClassLoader()),
          (Integer) in.readValue(Job.class.getClassLoader()),
          (Integer) in.readValue(Job.class.getClassLoader()),
          (Integer) in.readValue(Job.class.getClassLoader()),
          (Boolean) in.readValue(Job.class.getClassLoader()),
          (Boolean) in.readValue(Job.class.getClassLoader()),
          (Boolean) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (Boolean) in.readValue(Job.class.getClassLoader()),
          (Boolean) in.readValue(Job.class.getClassLoader()),
          (Boolean) in.readValue(Job.class.getClassLoader()),
          (Boolean) in.readValue(Job.class.getClassLoader()),
          (Boolean) in.readValue(Job.class.getClassLoader()),
          (Boolean) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()),
          (String) in.readValue(Job.class.getClassLoader()));
    }

    // Required by the Creator contract for arrays of parcelled jobs; every slot starts out null.
    @Override
    public AutoValue_Job[] newArray(int size) {
      return new AutoValue_Job[size];
    }
  };

  /**
   * Every value is optional. This constructor adds no checks of its own and forwards all 53
   * values, in declaration order, to the superclass. Callers pass arguments by position, so they
   * must keep that order: for example, time is sixth, state twentieth and cancelReason thirtieth.
   */
  AutoValue_Job(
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
    super(bookingCode, pickUpKeywords, dropOffKeywords, pickUpAddress, dropOffAddress, time, remarks, surfaceTime, closeTime, confirmTime, created, source, commission, jobType, fixedFare, tips, promoText, passengerName, passengerPhone, state, taxiTypeName, additionBookingFee, surgePriceMultiple, surcharge, opCount, pickLatLng, dropLatLng, estFares, estDists, cancelReason, deliveryData, taxiTypeId, nsnsFare, additionalDropoffs, seatsRequested, hiddenFieldFlag, flags, restrictedJob, limitedJob, taxiTypeAsk, label, contactName, contactNameEnabled, completionWindowEnabled, assignment, newPricing, scheduled, fareTypeHidden, section, elapse, location, text, amount);
  }

  /**
   * Builds a job from the row the cursor currently points at. The caller must have moved the
   * cursor onto a valid row and projected every column named here, because getColumnIndexOrThrow
   * throws IllegalArgumentException for a missing column. Several column names differ from the
   * field names: time comes from bookingTime, created from createdTime, state from status and
   * promoText from promotion.
   */
  static AutoValue_Job createFromCursor(Cursor cursor) {
    // Numeric columns are tested with isNull before getLong, getInt or getDouble, because those
    // getters cannot return null and may give 0 for a NULL cell; the test keeps an unset value
    // apart from a real 0. Boolean columns hold integers here: a stored 1 becomes true, any other
    // number false, and NULL stays null. The last nine arguments, assignment through amount, are
    // always null because no column is read for them.
    return new AutoValue_Job(
        cursor.getString(cursor.getColumnIndexOrThrow("bookingCode")),
        cursor.getString(cursor.getColumnIndexOrThrow("pickUpKeywords")),
        cursor.getString(cursor.getColumnIndexOrThrow("dropOffKeywords")),
        cursor.getString(cursor.getColumnIndexOrThrow("pickUpAddress")),
        cursor.getString(cursor.getColumnIndexOrThrow("dropOffAddress")),
        cursor.isNull(cursor.getColumnIndexOrThrow("bookingTime")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("bookingTime")),
        cursor.getString(cursor.getColumnIndexOrThrow("remarks")),
        cursor.isNull(cursor.getColumnIndexOrThrow("surfaceTime")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("surfaceTime")),
        cursor.isNull(cursor.getColumnIndexOrThrow("closeTime")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("closeTime")),
        cursor.isNull(cursor.getColumnIndexOrThrow("confirmTime")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("confirmTime")),
        cursor.isNull(cursor.getColumnIndexOrThrow("createdTime")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("createdTime")),
        cursor.getString(cursor.getColumnIndexOrThrow("source")),
        cursor.getString(cursor.getColumnIndexOrThrow("commission")),
        cursor.isNull(cursor.getColumnIndexOrThrow("jobType")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("jobType")),
        cursor.isNull(cursor.getColumnIndexOrThrow("fixedFare")) ? null : cursor.getDouble(cursor.getColumnIndexOrThrow("fixedFare")),
        cursor.isNull(cursor.getColumnIndexOrThrow("tips")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("tips")),
        cursor.getString(cursor.getColumnIndexOrThrow("promotion")),
        cursor.getString(cursor.getColumnIndexOrThrow("name")),
        cursor.getString(cursor.getColumnIndexOrThrow("phone")),
        cursor.isNull(cursor.getColumnIndexOrThrow("status")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("status")),
        cursor.getString(cursor.getColumnIndexOrThrow("taxiType")),
        cursor.getString(cursor.getColumnIndexOrThrow("additionBookingFee")),
        cursor.getString(cursor.getColumnIndexOrThrow("surgeMultiple")),
        cursor.getString(cursor.getColumnIndexOrThrow("surge")),
        cursor.isNull(cursor.getColumnIndexOrThrow("opCount")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("opCount")),
        LATLNG_ADAPTER.fromCursor(cursor, "pickUpLatLng"),
        LATLNG_ADAPTER.fromCursor(cursor, "dropOffLatLng"),
        STRINGS_ADAPTER.fromCursor(cursor, "estFare"),
        STRINGS_ADAPTER.fromCursor(cursor, "estDist"),
        cursor.isNull(cursor.getColumnIndexOrThrow("cancelReason")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("cancelReason")),
        DELIVERY_ADAPTER.fromCursor(cursor, "deliveryData"),
        cursor.isNull(cursor.getColumnIndexOrThrow("taxiTypeId")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("taxiTypeId")),
        cursor.isNull(cursor.getColumnIndexOrThrow("nsnsFare")) ? null : cursor.getDouble(cursor.getColumnIndexOrThrow("nsnsFare")),
        WAYPOINTS_ADAPTER.fromCursor(cursor, "additionalDropoffs"),
        cursor.isNull(cursor.getColumnIndexOrThrow("seatsRequested")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("seatsRequested")),
        cursor.isNull(cursor.getColumnIndexOrThrow("hiddenFieldFlag")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("hiddenFieldFlag")),
        cursor.isNull(cursor.getColumnIndexOrThrow("flags")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("flags")),
        cursor.isNull(cursor.getColumnIndexOrThrow("restrictedJob")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("restrictedJob")) == 1,
        cursor.isNull(cursor.getColumnIndexOrThrow("limitedJob")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("limitedJob")) == 1,
        cursor.isNull(cursor.getColumnIndexOrThrow("taxiTypeAsk")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("taxiTypeAsk")) == 1,
        cursor.getString(cursor.getColumnIndexOrThrow("label")),
        cursor.getString(cursor.getColumnIndexOrThrow("contactName")),
        cursor.isNull(cursor.getColumnIndexOrThrow("contactNameEnabled")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("contactNameEnabled")) == 1,
        cursor.isNull(cursor.getColumnIndexOrThrow("completionWindowEnabled")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("completionWindowEnabled")) == 1,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null);
  }

  /**
   * Writes the same 44 columns that createFromCursor reads, under the same names, so a row saved
   * here can be loaded back by it. The nine values from assignment to amount are not stored.
   */
  @Override
  public final ContentValues toContentValues() {
    // The capacity 44 equals the number of entries written below. It only sizes the map, so a
    // mismatch costs a resize rather than a wrong result.
    ContentValues values = new ContentValues(44);
    // A null field is still put, so an update that uses these values sets that column to NULL
    // instead of keeping its old content.
    values.put("bookingCode", bookingCode);
    values.put("pickUpKeywords", pickUpKeywords);
    values.put("dropOffKeywords", dropOffKeywords);
    values.put("pickUpAddress", pickUpAddress);
    values.put("dropOffAddress", dropOffAddress);
    // The field time goes under bookingTime, and created goes under createdTime a few lines below.
    // Both names must stay equal to the ones createFromCursor looks up.
    values.put("bookingTime", time);
    values.put("remarks", remarks);
    values.put("surfaceTime", surfaceTime);
    values.put("closeTime", closeTime);
    values.put("confirmTime", confirmTime);
    values.put("createdTime", created);
    values.put("source", source);
    values.put("commission", commission);
    values.put("jobType", jobType);
    values.put("fixedFare", fixedFare);
    values.put("tips", tips);
    // promoText, passengerName, passengerPhone and state are stored in the columns promotion,
    // name, phone and status.
    values.put("promotion", promoText);
    values.put("name", passengerName);
    values.put("phone", passengerPhone);
    values.put("status", state);
    values.put("taxiType", taxiTypeName);
    values.put("additionBookingFee", additionBookingFee);
    values.put("surgeMultiple", surgePriceMultiple);
    values.put("surge", surcharge);
    values.put("opCount", opCount);
    // The coordinate lists, and below them the estimate lists, the delivery object and the
    // waypoint list, are handed to their adapters, which fill the column themselves.
    // createFromCursor reads each back through the same adapter and column name.
    LATLNG_ADAPTER.toContentValues(values, "pickUpLatLng", pickLatLng);
    LATLNG_ADAPTER.toContentValues(values, "dropOffLatLng", dropLatLng);
    STRINGS_ADAPTER.toContentValues(values, "estFare", estFares);
    STRINGS_ADAPTER.toContentValues(values, "estDist", estDists);
    values.put("cancelReason", cancelReason);
    DELIVERY_ADAPTER.toContentValues(values, "deliveryData", deliveryData);
    values.put("taxiTypeId", taxiTypeId);
    values.put("nsnsFare", nsnsFare);
    WAYPOINTS_ADAPTER.toContentValues(values, "additionalDropoffs", additionalDropoffs);
    values.put("seatsRequested", seatsRequested);
    values.put("hiddenFieldFlag", hiddenFieldFlag);
    values.put("flags", flags);
    // Boolean fields are put as Boolean objects, which SQLite binding stores as 1 or 0. That
    // matches the == 1 test createFromCursor applies when reading them.
    values.put("restrictedJob", restrictedJob);
    values.put("limitedJob", limitedJob);
    values.put("taxiTypeAsk", taxiTypeAsk);
    values.put("label", label);
    values.put("contactName", contactName);
    values.put("contactNameEnabled", contactNameEnabled);
    values.put("completionWindowEnabled", completionWindowEnabled);
    return values;
  }

  /**
   * Returns a new job equal to this one except for cancelReason. The parameter shadows the field,
   * so the thirtieth argument takes the new value while every other argument comes from this
   * instance, which stays unchanged.
   */
  @Override
  public final Job withCancelReason(Integer cancelReason) {
    return new AutoValue_Job(bookingCode, pickUpKeywords, dropOffKeywords, pickUpAddress, dropOffAddress, time, remarks, surfaceTime, closeTime, confirmTime, created, source, commission, jobType, fixedFare, tips, promoText, passengerName, passengerPhone, state, taxiTypeName, additionBookingFee, surgePriceMultiple, surcharge, opCount, pickLatLng, dropLatLng, estFares, estDists, cancelReason, deliveryData, taxiTypeId, nsnsFare, additionalDropoffs, seatsRequested, hiddenFieldFlag, flags, restrictedJob, limitedJob, taxiTypeAsk, label, contactName, contactNameEnabled, completionWindowEnabled, assignment, newPricing, scheduled, fareTypeHidden, section, elapse, location, text, amount);
  }

  /**
   * Same pattern for state, the twentieth argument. For example, withState(3) on a job whose state
   * is 1 returns a copy reporting 3, and the receiver still reports 1.
   */
  @Override
  public final Job withState(Integer state) {
    return new AutoValue_Job(bookingCode, pickUpKeywords, dropOffKeywords, pickUpAddress, dropOffAddress, time, remarks, surfaceTime, closeTime, confirmTime, created, source, commission, jobType, fixedFare, tips, promoText, passengerName, passengerPhone, state, taxiTypeName, additionBookingFee, surgePriceMultiple, surcharge, opCount, pickLatLng, dropLatLng, estFares, estDists, cancelReason, deliveryData, taxiTypeId, nsnsFare, additionalDropoffs, seatsRequested, hiddenFieldFlag, flags, restrictedJob, limitedJob, taxiTypeAsk, label, contactName, contactNameEnabled, completionWindowEnabled, assignment, newPricing, scheduled, fareTypeHidden, section, elapse, location, text, amount);
  }

  /**
   * Copy with taxiTypeId, the thirty-second argument, replaced; taxiTypeName is carried over
   * exactly as it was.
   */
  @Override
  public final Job withTaxiTypeId(Integer taxiTypeId) {
    return new AutoValue_Job(bookingCode, pickUpKeywords, dropOffKeywords, pickUpAddress, dropOffAddress, time, remarks, surfaceTime, closeTime, confirmTime, created, source, commission, jobType, fixedFare, tips, promoText, passengerName, passengerPhone, state, taxiTypeName, additionBookingFee, surgePriceMultiple, surcharge, opCount, pickLatLng, dropLatLng, estFares, estDists, cancelReason, deliveryData, taxiTypeId, nsnsFare, additionalDropoffs, seatsRequested, hiddenFieldFlag, flags, restrictedJob, limitedJob, taxiTypeAsk, label, contactName, contactNameEnabled, completionWindowEnabled, assignment, newPricing, scheduled, fareTypeHidden, section, elapse, location, text, amount);
  }

  /**
   * Copy with jobType, the fourteenth argument, replaced; all other values, including state, are
   * carried over.
   */
  @Override
  public final Job withJobType(Integer jobType) {
    return new AutoValue_Job(bookingCode, pickUpKeywords, dropOffKeywords, pickUpAddress, dropOffAddress, time, remarks, surfaceTime, closeTime, confirmTime, created, source, commission, jobType, fixedFare, tips, promoText, passengerName, passengerPhone, state, taxiTypeName, additionBookingFee, surgePriceMultiple, surcharge, opCount, pickLatLng, dropLatLng, estFares, estDists, cancelReason, deliveryData, taxiTypeId, nsnsFare, additionalDropoffs, seatsRequested, hiddenFieldFlag, flags, restrictedJob, limitedJob, taxiTypeAsk, label, contactName, contactNameEnabled, completionWindowEnabled, assignment, newPricing, scheduled, fareTypeHidden, section, elapse, location, text, amount);
  }

  /**
   * Writes the values one by one with writeValue, which records a type tag before each entry so
   * that readValue can restore the right type. This sequence is the wire format and must match the
   * argument list in CREATOR exactly.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(bookingCode);
    dest.writeValue(pickUpKeywords);
    dest.writeValue(dropOffKeywords);
    dest.writeValue(pickUpAddress);
    dest.writeValue(dropOffAddress);
    dest.writeValue(time);
    dest.writeValue(remarks);
    dest.writeValue(surfaceTime);
    dest.writeValue(closeTime);
    dest.writeValue(confirmTime);
    dest.writeValue(created);
    dest.writeValue(source);
    dest.writeValue(commission);
    dest.writeValue(jobType);
    dest.writeValue(fixedFare);
    dest.writeValue(tips);
    dest.writeValue(promoText);
    dest.writeValue(passengerName);
    dest.writeValue(passengerPhone);
    dest.writeValue(state);
    dest.writeValue(taxiTypeName);
    dest.writeValue(additionBookingFee);
    dest.writeValue(surgePriceMultiple);
    dest.writeValue(surcharge);
    dest.writeValue(opCount);
    // Lists and the delivery object go through writeValue too, so their contents must be types a
    // Parcel can marshal, or writeValue throws at runtime.
    dest.writeValue(pickLatLng);
    dest.writeValue(dropLatLng);
    dest.writeValue(estFares);
    dest.writeValue(estDists);
    dest.writeValue(cancelReason);
    dest.writeValue(deliveryData);
    dest.writeValue(taxiTypeId);
    dest.writeValue(nsnsFare);
    dest.writeValue(additionalDropoffs);
    dest.writeValue(seatsRequested);
    dest.writeValue(hiddenFieldFlag);
    dest.writeValue(flags);
    dest.writeValue(restrictedJob);
    dest.writeValue(limitedJob);
    dest.writeValue(taxiTypeAsk);
    dest.writeValue(label);
    dest.writeValue(contactName);
    dest.writeValue(contactNameEnabled);
    dest.writeValue(completionWindowEnabled);
    // The last nine values are parcelled even though the database columns leave them out, so a job
    // passed between components keeps them.
    dest.writeValue(assignment);
    dest.writeValue(newPricing);
    dest.writeValue(scheduled);
    dest.writeValue(fareTypeHidden);
    dest.writeValue(section);
    dest.writeValue(elapse);
    dest.writeValue(location);
    dest.writeValue(text);
    dest.writeValue(amount);
  }

  /**
   * Zero reports that the parcel carries no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Reads and writes a Job as a JSON object whose keys are the NAMES entries. It holds one
   * delegate adapter per field, resolved once when the adapter is built, and reading always
   * produces an AutoValue_Job.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<Job> {
    /**
     * Each key's position is the case number in the fromJson switch; for example, index 27 is
     * estFare, which fills estFares. Reordering this array without renumbering the cases would
     * fill the wrong fields. The keys estFare and estDist are the only ones that differ from their
     * field names.
     */
    private static final String[] NAMES = {"bookingCode", "pickUpKeywords", "dropOffKeywords", "pickUpAddress", "dropOffAddress", "time", "remarks", "surfaceTime", "closeTime", "confirmTime", "created", "source", "commission", "jobType", "fixedFare", "tips", "promoText", "passengerName", "passengerPhone", "state", "taxiTypeName", "additionBookingFee", "surgePriceMultiple", "surcharge", "opCount", "pickLatLng", "dropLatLng", "estFare", "estDist", "cancelReason", "deliveryData", "taxiTypeId", "nsnsFare", "additionalDropoffs", "seatsRequested", "hiddenFieldFlag", "flags", "restrictedJob", "limitedJob", "taxiTypeAsk", "label", "contactName", "contactNameEnabled", "completionWindowEnabled", "assignment", "newPricing", "scheduled", "fareTypeHidden", "section", "elapse", "location", "text", "amount"};
    /**
     * Options encodes the names once, so selectName can match a key against them without building
     * a new String on every read.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    /**
     * There is one delegate per field even where the types repeat. Each is a plain Moshi lookup
     * for the field's boxed or list type.
     */
    private final JsonAdapter<String> bookingCodeAdapter;
    private final JsonAdapter<String> pickUpKeywordsAdapter;
    private final JsonAdapter<String> dropOffKeywordsAdapter;
    private final JsonAdapter<String> pickUpAddressAdapter;
    private final JsonAdapter<String> dropOffAddressAdapter;
    private final JsonAdapter<Long> timeAdapter;
    private final JsonAdapter<String> remarksAdapter;
    private final JsonAdapter<Long> surfaceTimeAdapter;
    private final JsonAdapter<Long> closeTimeAdapter;
    private final JsonAdapter<Long> confirmTimeAdapter;
    private final JsonAdapter<Long> createdAdapter;
    private final JsonAdapter<String> sourceAdapter;
    private final JsonAdapter<String> commissionAdapter;
    private final JsonAdapter<Integer> jobTypeAdapter;
    private final JsonAdapter<Double> fixedFareAdapter;
    private final JsonAdapter<Integer> tipsAdapter;
    private final JsonAdapter<String> promoTextAdapter;
    private final JsonAdapter<String> passengerNameAdapter;
    private final JsonAdapter<String> passengerPhoneAdapter;
    private final JsonAdapter<Integer> stateAdapter;
    private final JsonAdapter<String> taxiTypeNameAdapter;
    private final JsonAdapter<String> additionBookingFeeAdapter;
    private final JsonAdapter<String> surgePriceMultipleAdapter;
    private final JsonAdapter<String> surchargeAdapter;
    private final JsonAdapter<Integer> opCountAdapter;
    /**
     * List fields hold adapters for parameterized list types, so Moshi picks element adapters for
     * Double, String or Waypoint.
     */
    private final JsonAdapter<List<Double>> pickLatLngAdapter;
    private final JsonAdapter<List<Double>> dropLatLngAdapter;
    private final JsonAdapter<List<String>> estFaresAdapter;
    private final JsonAdapter<List<String>> estDistsAdapter;
    private final JsonAdapter<Integer> cancelReasonAdapter;
    private final JsonAdapter<Delivery> deliveryDataAdapter;
    private final JsonAdapter<Integer> taxiTypeIdAdapter;
    private final JsonAdapter<Double> nsnsFareAdapter;
    private final JsonAdapter<List<Waypoint>> additionalDropoffsAdapter;
    private final JsonAdapter<Integer> seatsRequestedAdapter;
    private final JsonAdapter<Integer> hiddenFieldFlagAdapter;
    private final JsonAdapter<Integer> flagsAdapter;
    private final JsonAdapter<Boolean> restrictedJobAdapter;
    private final JsonAdapter<Boolean> limitedJobAdapter;
    private final JsonAdapter<Boolean> taxiTypeAskAdapter;
    private final JsonAdapter<String> labelAdapter;
    private final JsonAdapter<String> contactNameAdapter;
    private final JsonAdapter<Boolean> contactNameEnabledAdapter;
    private final JsonAdapter<Boolean> completionWindowEnabledAdapter;
    private final JsonAdapter<Boolean> assignmentAdapter;
    private final JsonAdapter<Boolean> newPricingAdapter;
    private final JsonAdapter<Boolean> scheduledAdapter;
    private final JsonAdapter<Boolean> fareTypeHiddenAdapter;
    private final JsonAdapter<String> sectionAdapter;
    private final JsonAdapter<String> elapseAdapter;
    private final JsonAdapter<String> locationAdapter;
    private final JsonAdapter<String> textAdapter;
    private final JsonAdapter<String> amountAdapter;

    /**
     * Looks up every delegate up front, so a failure to find one surfaces when this adapter is
     * created, not in the middle of a read.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.bookingCodeAdapter = moshi.adapter(String.class);
      this.pickUpKeywordsAdapter = moshi.adapter(String.class);
      this.dropOffKeywordsAdapter = moshi.adapter(String.class);
      this.pickUpAddressAdapter = moshi.adapter(String.class);
      this.dropOffAddressAdapter = moshi.adapter(String.class);
      this.timeAdapter = moshi.adapter(Long.class);
      this.remarksAdapter = moshi.adapter(String.class);
      this.surfaceTimeAdapter = moshi.adapter(Long.class);
      this.closeTimeAdapter = moshi.adapter(Long.class);
      this.confirmTimeAdapter = moshi.adapter(Long.class);
      this.createdAdapter = moshi.adapter(Long.class);
      this.sourceAdapter = moshi.adapter(String.class);
      this.commissionAdapter = moshi.adapter(String.class);
      this.jobTypeAdapter = moshi.adapter(Integer.class);
      this.fixedFareAdapter = moshi.adapter(Double.class);
      this.tipsAdapter = moshi.adapter(Integer.class);
      this.promoTextAdapter = moshi.adapter(String.class);
      this.passengerNameAdapter = moshi.adapter(String.class);
      this.passengerPhoneAdapter = moshi.adapter(String.class);
      this.stateAdapter = moshi.adapter(Integer.class);
      this.taxiTypeNameAdapter = moshi.adapter(String.class);
      this.additionBookingFeeAdapter = moshi.adapter(String.class);
      this.surgePriceMultipleAdapter = moshi.adapter(String.class);
      this.surchargeAdapter = moshi.adapter(String.class);
      this.opCountAdapter = moshi.adapter(Integer.class);
      // Types.newParameterizedType(List.class, Double.class) asks Moshi for a List<Double>
      // adapter. The String and Waypoint lists below use the same shape.
      this.pickLatLngAdapter = moshi.adapter(Types.newParameterizedType(List.class, Double.class));
      this.dropLatLngAdapter = moshi.adapter(Types.newParameterizedType(List.class, Double.class));
      this.estFaresAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
      this.estDistsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
      this.cancelReasonAdapter = moshi.adapter(Integer.class);
      // Delivery is resolved as a whole object through whichever adapter the given Moshi instance
      // provides for that class.
      this.deliveryDataAdapter = moshi.adapter(Delivery.class);
      this.taxiTypeIdAdapter = moshi.adapter(Integer.class);
      this.nsnsFareAdapter = moshi.adapter(Double.class);
      this.additionalDropoffsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Waypoint.class));
      this.seatsRequestedAdapter = moshi.adapter(Integer.class);
      this.hiddenFieldFlagAdapter = moshi.adapter(Integer.class);
      this.flagsAdapter = moshi.adapter(Integer.class);
      this.restrictedJobAdapter = moshi.adapter(Boolean.class);
      this.limitedJobAdapter = moshi.adapter(Boolean.class);
      this.taxiTypeAskAdapter = moshi.adapter(Boolean.class);
      this.labelAdapter = moshi.adapter(String.class);
      this.contactNameAdapter = moshi.adapter(String.class);
      this.contactNameEnabledAdapter = moshi.adapter(Boolean.class);
      this.completionWindowEnabledAdapter = moshi.adapter(Boolean.class);
      this.assignmentAdapter = moshi.adapter(Boolean.class);
      this.newPricingAdapter = moshi.adapter(Boolean.class);
      this.scheduledAdapter = moshi.adapter(Boolean.class);
      this.fareTypeHiddenAdapter = moshi.adapter(Boolean.class);
      this.sectionAdapter = moshi.adapter(String.class);
      this.elapseAdapter = moshi.adapter(String.class);
      this.locationAdapter = moshi.adapter(String.class);
      this.textAdapter = moshi.adapter(String.class);
      this.amountAdapter = moshi.adapter(String.class);
    }

    /**
     * Reads one JSON object into a new job. Every local starts null, each recognised key
     * overwrites its local, and the constructor runs once at the end. So keys may arrive in any
     * order, and an absent key leaves its field null.
     */
    @Override
    public Job fromJson(JsonReader reader) throws IOException {
      // Throws JsonDataException if the next token is not an object, for example when the input is
      // a JSON array.
      reader.beginObject();
      String bookingCode = null;
      String pickUpKeywords = null;
      String dropOffKeywords = null;
      String pickUpAddress = null;
      String dropOffAddress = null;
      Long time = null;
      String remarks = null;
      Long surfaceTime = null;
      Long closeTime = null;
      Long confirmTime = null;
      Long created = null;
      String source = null;
      String commission = null;
      Integer jobType = null;
      Double fixedFare = null;
      Integer tips = null;
      String promoText = null;
      String passengerName = null;
      String passengerPhone = null;
      Integer state = null;
      String taxiTypeName = null;
      String additionBookingFee = null;
      String surgePriceMultiple = null;
      String surcharge = null;
      Integer opCount = null;
      List<Double> pickLatLng = null;
      List<Double> dropLatLng = null;
      List<String> estFares = null;
      List<String> estDists = null;
      Integer cancelReason = null;
      Delivery deliveryData = null;
      Integer taxiTypeId = null;
      Double nsnsFare = null;
      List<Waypoint> additionalDropoffs = null;
      Integer seatsRequested = null;
      Integer hiddenFieldFlag = null;
      Integer flags = null;
      Boolean restrictedJob = null;
      Boolean limitedJob = null;
      Boolean taxiTypeAsk = null;
      String label = null;
      String contactName = null;
      Boolean contactNameEnabled = null;
      Boolean completionWindowEnabled = null;
      Boolean assignment = null;
      Boolean newPricing = null;
      Boolean scheduled = null;
      Boolean fareTypeHidden = null;
      String section = null;
      String elapse = null;
      String location = null;
      String text = null;
      String amount = null;
      // Loops over the remaining keys of this object; if a key appears twice, the later value
      // replaces the earlier one.
      while (reader.hasNext()) {
        // selectName returns the key's index in NAMES. It returns -1 for an unknown key, in which
        // case the name has not been consumed yet.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // Each case hands the value to its delegate, which consumes exactly that value, so the
            // loop resumes at the next key.
            bookingCode = bookingCodeAdapter.fromJson(reader);
            break;
          case 1:
            pickUpKeywords = pickUpKeywordsAdapter.fromJson(reader);
            break;
          case 2:
            dropOffKeywords = dropOffKeywordsAdapter.fromJson(reader);
            break;
          case 3:
            pickUpAddress = pickUpAddressAdapter.fromJson(reader);
            break;
          case 4:
            dropOffAddress = dropOffAddressAdapter.fromJson(reader);
            break;
          case 5:
            time = timeAdapter.fromJson(reader);
            break;
          case 6:
            remarks = remarksAdapter.fromJson(reader);
            break;
          case 7:
            surfaceTime = surfaceTimeAdapter.fromJson(reader);
            break;
          case 8:
            closeTime = closeTimeAdapter.fromJson(reader);
            break;
          case 9:
            confirmTime = confirmTimeAdapter.fromJson(reader);
            break;
          case 10:
            created = createdAdapter.fromJson(reader);
            break;
          case 11:
            source = sourceAdapter.fromJson(reader);
            break;
          case 12:
            commission = commissionAdapter.fromJson(reader);
            break;
          case 13:
            jobType = jobTypeAdapter.fromJson(reader);
            break;
          case 14:
            fixedFare = fixedFareAdapter.fromJson(reader);
            break;
          case 15:
            tips = tipsAdapter.fromJson(reader);
            break;
          case 16:
            promoText = promoTextAdapter.fromJson(reader);
            break;
          case 17:
            passengerName = passengerNameAdapter.fromJson(reader);
            break;
          case 18:
            passengerPhone = passengerPhoneAdapter.fromJson(reader);
            break;
          case 19:
            state = stateAdapter.fromJson(reader);
            break;
          case 20:
            taxiTypeName = taxiTypeNameAdapter.fromJson(reader);
            break;
          case 21:
            additionBookingFee = additionBookingFeeAdapter.fromJson(reader);
            break;
          case 22:
            surgePriceMultiple = surgePriceMultipleAdapter.fromJson(reader);
            break;
          case 23:
            surcharge = surchargeAdapter.fromJson(reader);
            break;
          case 24:
            opCount = opCountAdapter.fromJson(reader);
            break;
          case 25:
            pickLatLng = pickLatLngAdapter.fromJson(reader);
            break;
          case 26:
            dropLatLng = dropLatLngAdapter.fromJson(reader);
            break;
          case 27:
            // The JSON key estFare fills the list field estFares; estDist, the next case, fills
            // estDists.
            estFares = estFaresAdapter.fromJson(reader);
            break;
          case 28:
            estDists = estDistsAdapter.fromJson(reader);
            break;
          case 29:
            cancelReason = cancelReasonAdapter.fromJson(reader);
            break;
          case 30:
            // A nested delivery object is parsed whole by its delegate before the loop continues
            // with the next key.
            deliveryData = deliveryDataAdapter.fromJson(reader);
            break;
          case 31:
            taxiTypeId = taxiTypeIdAdapter.fromJson(reader);
            break;
          case 32:
            nsnsFare = nsnsFareAdapter.fromJson(reader);
            break;
          case 33:
            additionalDropoffs = additionalDropoffsAdapter.fromJson(reader);
            break;
          case 34:
            seatsRequested = seatsRequestedAdapter.fromJson(reader);
            break;
          case 35:
            hiddenFieldFlag = hiddenFieldFlagAdapter.fromJson(reader);
            break;
          case 36:
            flags = flagsAdapter.fromJson(reader);
            break;
          case 37:
            restrictedJob = restrictedJobAdapter.fromJson(reader);
            break;
          case 38:
            limitedJob = limitedJobAdapter.fromJson(reader);
            break;
          case 39:
            taxiTypeAsk = taxiTypeAskAdapter.fromJson(reader);
            break;
          case 40:
            label = labelAdapter.fromJson(reader);
            break;
          case 41:
            contactName = contactNameAdapter.fromJson(reader);
            break;
          case 42:
            contactNameEnabled = contactNameEnabledAdapter.fromJson(reader);
            break;
          case 43:
            completionWindowEnabled = completionWindowEnabledAdapter.fromJson(reader);
            break;
          case 44:
            // The values from assignment to amount are read from JSON here, but toContentValues
            // never stores them and createFromCursor never restores them.
            assignment = assignmentAdapter.fromJson(reader);
            break;
          case 45:
            newPricing = newPricingAdapter.fromJson(reader);
            break;
          case 46:
            scheduled = scheduledAdapter.fromJson(reader);
            break;
          case 47:
            fareTypeHidden = fareTypeHiddenAdapter.fromJson(reader);
            break;
          case 48:
            section = sectionAdapter.fromJson(reader);
            break;
          case 49:
            elapse = elapseAdapter.fromJson(reader);
            break;
          case 50:
            location = locationAdapter.fromJson(reader);
            break;
          case 51:
            text = textAdapter.fromJson(reader);
            break;
          case 52:
            amount = amountAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            // skipValue discards the entire value, including any nested object or array, so an
            // unrecognised key never stops the parse.
            reader.skipValue();
        }
      }
      // Consumes the closing brace; it is reached only after hasNext reports no more keys in this
      // object.
      reader.endObject();
      // Arguments follow the constructor order, which here also matches NAMES. A new field must
      // therefore go in the same position in NAMES, in the switch and in this call.
      return new AutoValue_Job(bookingCode, pickUpKeywords, dropOffKeywords, pickUpAddress, dropOffAddress, time, remarks, surfaceTime, closeTime, confirmTime, created, source, commission, jobType, fixedFare, tips, promoText, passengerName, passengerPhone, state, taxiTypeName, additionBookingFee, surgePriceMultiple, surcharge, opCount, pickLatLng, dropLatLng, estFares, estDists, cancelReason, deliveryData, taxiTypeId, nsnsFare, additionalDropoffs, seatsRequested, hiddenFieldFlag, flags, restrictedJob, limitedJob, taxiTypeAsk, label, contactName, contactNameEnabled, completionWindowEnabled, assignment, newPricing, scheduled, fareTypeHidden, section, elapse, location, text, amount);
    }

    /**
     * Writes an object containing only the fields whose getters return non-null, so a job with
     * every field null becomes {}. Reading that back with fromJson gives null for each field
     * again. The value must not be null, because its getters are called directly, but it may be
     * any Job.
     */
    @Override
    public void toJson(JsonWriter writer, Job value) throws IOException {
      writer.beginObject();
      // Each block writes the name before the value, which JsonWriter requires inside an object.
      if (value.getBookingCode() != null) {
        writer.name("bookingCode");
        bookingCodeAdapter.toJson(writer, value.getBookingCode());
      }
      if (value.getPickUpKeywords() != null) {
        writer.name("pickUpKeywords");
        pickUpKeywordsAdapter.toJson(writer, value.getPickUpKeywords());
      }
      if (value.getDropOffKeywords() != null) {
        writer.name("dropOffKeywords");
        dropOffKeywordsAdapter.toJson(writer, value.getDropOffKeywords());
      }
      if (value.getPickUpAddress() != null) {
        writer.name("pickUpAddress");
        pickUpAddressAdapter.toJson(writer, value.getPickUpAddress());
      }
      if (value.getDropOffAddress() != null) {
        writer.name("dropOffAddress");
        dropOffAddressAdapter.toJson(writer, value.getDropOffAddress());
      }
      // The field time is written under the key time, while its database column is bookingTime;
      // the JSON names and column names are independent of each other.
      if (value.getTime() != null) {
        writer.name("time");
        timeAdapter.toJson(writer, value.getTime());
      }
      if (value.getRemarks() != null) {
        writer.name("remarks");
        remarksAdapter.toJson(writer, value.getRemarks());
      }
      if (value.getSurfaceTime() != null) {
        writer.name("surfaceTime");
        surfaceTimeAdapter.toJson(writer, value.getSurfaceTime());
      }
      if (value.getCloseTime() != null) {
        writer.name("closeTime");
        closeTimeAdapter.toJson(writer, value.getCloseTime());
      }
      if (value.getConfirmTime() != null) {
        writer.name("confirmTime");
        confirmTimeAdapter.toJson(writer, value.getConfirmTime());
      }
      if (value.getCreated() != null) {
        writer.name("created");
        createdAdapter.toJson(writer, value.getCreated());
      }
      if (value.getSource() != null) {
        writer.name("source");
        sourceAdapter.toJson(writer, value.getSource());
      }
      if (value.getCommission() != null) {
        writer.name("commission");
        commissionAdapter.toJson(writer, value.getCommission());
      }
      if (value.getJobType() != null) {
        writer.name("jobType");
        jobTypeAdapter.toJson(writer, value.getJobType());
      }
      if (value.getFixedFare() != null) {
        writer.name("fixedFare");
        fixedFareAdapter.toJson(writer, value.getFixedFare());
      }
      if (value.getTips() != null) {
        writer.name("tips");
        tipsAdapter.toJson(writer, value.getTips());
      }
      if (value.getPromoText() != null) {
        writer.name("promoText");
        promoTextAdapter.toJson(writer, value.getPromoText());
      }
      if (value.getPassengerName() != null) {
        writer.name("passengerName");
        passengerNameAdapter.toJson(writer, value.getPassengerName());
      }
      if (value.getPassengerPhone() != null) {
        writer.name("passengerPhone");
        passengerPhoneAdapter.toJson(writer, value.getPassengerPhone());
      }
      if (value.getState() != null) {
        writer.name("state");
        stateAdapter.toJson(writer, value.getState());
      }
      if (value.getTaxiTypeName() != null) {
        writer.name("taxiTypeName");
        taxiTypeNameAdapter.toJson(writer, value.getTaxiTypeName());
      }
      if (value.getAdditionBookingFee() != null) {
        writer.name("additionBookingFee");
        additionBookingFeeAdapter.toJson(writer, value.getAdditionBookingFee());
      }
      if (value.getSurgePriceMultiple() != null) {
        writer.name("surgePriceMultiple");
        surgePriceMultipleAdapter.toJson(writer, value.getSurgePriceMultiple());
      }
      if (value.getSurcharge() != null) {
        writer.name("surcharge");
        surchargeAdapter.toJson(writer, value.getSurcharge());
      }
      if (value.getOpCount() != null) {
        writer.name("opCount");
        opCountAdapter.toJson(writer, value.getOpCount());
      }
      if (value.getPickLatLng() != null) {
        writer.name("pickLatLng");
        pickLatLngAdapter.toJson(writer, value.getPickLatLng());
      }
      if (value.getDropLatLng() != null) {
        writer.name("dropLatLng");
        dropLatLngAdapter.toJson(writer, value.getDropLatLng());
      }
      // The list estFares is written under estFare, the same key fromJson matches at index 27, so
      // the list survives a JSON round trip.
      if (value.getEstFares() != null) {
        writer.name("estFare");
        estFaresAdapter.toJson(writer, value.getEstFares());
      }
      if (value.getEstDists() != null) {
        writer.name("estDist");
        estDistsAdapter.toJson(writer, value.getEstDists());
      }
      if (value.getCancelReason() != null) {
        writer.name("cancelReason");
        cancelReasonAdapter.toJson(writer, value.getCancelReason());
      }
      if (value.getDeliveryData() != null) {
        writer.name("deliveryData");
        deliveryDataAdapter.toJson(writer, value.getDeliveryData());
      }
      if (value.getTaxiTypeId() != null) {
        writer.name("taxiTypeId");
        taxiTypeIdAdapter.toJson(writer, value.getTaxiTypeId());
      }
      if (value.getNsnsFare() != null) {
        writer.name("nsnsFare");
        nsnsFareAdapter.toJson(writer, value.getNsnsFare());
      }
      if (value.getAdditionalDropoffs() != null) {
        writer.name("additionalDropoffs");
        additionalDropoffsAdapter.toJson(writer, value.getAdditionalDropoffs());
      }
      if (value.getSeatsRequested() != null) {
        writer.name("seatsRequested");
        seatsRequestedAdapter.toJson(writer, value.getSeatsRequested());
      }
      if (value.getHiddenFieldFlag() != null) {
        writer.name("hiddenFieldFlag");
        hiddenFieldFlagAdapter.toJson(writer, value.getHiddenFieldFlag());
      }
      if (value.getFlags() != null) {
        writer.name("flags");
        flagsAdapter.toJson(writer, value.getFlags());
      }
      if (value.getRestrictedJob() != null) {
        writer.name("restrictedJob");
        restrictedJobAdapter.toJson(writer, value.getRestrictedJob());
      }
      if (value.getLimitedJob() != null) {
        writer.name("limitedJob");
        limitedJobAdapter.toJson(writer, value.getLimitedJob());
      }
      if (value.getTaxiTypeAsk() != null) {
        writer.name("taxiTypeAsk");
        taxiTypeAskAdapter.toJson(writer, value.getTaxiTypeAsk());
      }
      if (value.getLabel() != null) {
        writer.name("label");
        labelAdapter.toJson(writer, value.getLabel());
      }
      if (value.getContactName() != null) {
        writer.name("contactName");
        contactNameAdapter.toJson(writer, value.getContactName());
      }
      if (value.getContactNameEnabled() != null) {
        writer.name("contactNameEnabled");
        contactNameEnabledAdapter.toJson(writer, value.getContactNameEnabled());
      }
      if (value.getCompletionWindowEnabled() != null) {
        writer.name("completionWindowEnabled");
        completionWindowEnabledAdapter.toJson(writer, value.getCompletionWindowEnabled());
      }
      // The nine fields from assignment to amount are written only when set. A job loaded through
      // createFromCursor has all nine null, so none of these keys are emitted for it.
      if (value.getAssignment() != null) {
        writer.name("assignment");
        assignmentAdapter.toJson(writer, value.getAssignment());
      }
      if (value.getNewPricing() != null) {
        writer.name("newPricing");
        newPricingAdapter.toJson(writer, value.getNewPricing());
      }
      if (value.getScheduled() != null) {
        writer.name("scheduled");
        scheduledAdapter.toJson(writer, value.getScheduled());
      }
      if (value.getFareTypeHidden() != null) {
        writer.name("fareTypeHidden");
        fareTypeHiddenAdapter.toJson(writer, value.getFareTypeHidden());
      }
      if (value.getSection() != null) {
        writer.name("section");
        sectionAdapter.toJson(writer, value.getSection());
      }
      if (value.getElapse() != null) {
        writer.name("elapse");
        elapseAdapter.toJson(writer, value.getElapse());
      }
      if (value.getLocation() != null) {
        writer.name("location");
        locationAdapter.toJson(writer, value.getLocation());
      }
      if (value.getText() != null) {
        writer.name("text");
        textAdapter.toJson(writer, value.getText());
      }
      if (value.getAmount() != null) {
        writer.name("amount");
        amountAdapter.toJson(writer, value.getAmount());
      }
      // Closes the object opened at the start of toJson; nothing is written after it.
      writer.endObject();
    }
  }
}
