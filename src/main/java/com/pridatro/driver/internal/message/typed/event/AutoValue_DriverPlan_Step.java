/*
 * Holds one planned step: passenger and package counts as int arrays, booking codes, an id, a
 * state string and an optional place. It serializes the step both through an Android Parcel and
 * through Moshi JSON. Every field is nullable, so both paths treat absence the same way: Parcel
 * values go through writeValue and readValue, which carry a type tag and allow null, and JSON
 * writing drops null fields entirely. The nested place is read on the Parcel path with this
 * class's loader and on the JSON path by whatever adapter Moshi returns for
 * DriverPlan$Step$StepLocation.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_DriverPlan_Step extends $AutoValue_DriverPlan_Step {

  public static final Parcelable.Creator<AutoValue_DriverPlan_Step> CREATOR = new Parcelable.Creator<AutoValue_DriverPlan_Step>() {
    @Override
    public AutoValue_DriverPlan_Step createFromParcel(Parcel in) {
      // All eight values are read with readValue in exactly the order writeToParcel writes them.
      // Each result is cast to the constructor's parameter type, so a change in order would show
      // up as a ClassCastException or as values landing in the wrong field.
      return new AutoValue_DriverPlan_Step(
          (int[]) in.readValue(DriverPlan$Step.class.getClassLoader()),
          (int[]) in.readValue(DriverPlan$Step.class.getClassLoader()),
          (int[]) in.readValue(DriverPlan$Step.class.getClassLoader()),
          (int[]) in.readValue(DriverPlan$Step.class.getClassLoader()),
          (List<String>) in.readValue(DriverPlan$Step.class.getClassLoader()),
          (String) in.readValue(DriverPlan$Step.class.getClassLoader()),
          (String) in.readValue(DriverPlan$Step.class.getClassLoader()),
          (DriverPlan$Step$StepLocation) in.readValue(DriverPlan$Step.class.getClassLoader()));
    }

    @Override
    public AutoValue_DriverPlan_Step[] newArray(int size) {
      return new AutoValue_DriverPlan_Step[size];
    }
  };

  AutoValue_DriverPlan_Step(
      @Nullable int[] pickupPax,
      @Nullable int[] dropoffPax,
      @Nullable int[] pickupPackages,
      @Nullable int[] dropoffPackages,
      @Nullable List<String> bookingCodes,
      @Nullable String stepId,
      @Nullable String planState,
      @Nullable DriverPlan$Step$StepLocation place) {
    super(pickupPax, dropoffPax, pickupPackages, dropoffPackages, bookingCodes, stepId, planState, place);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // This order is the Parcel format: pickupPax, dropoffPax, pickupPackages, dropoffPackages,
    // bookingCodes, stepId, planState, place. A new field must go in at the same position in both
    // this method and createFromParcel.
    dest.writeValue(pickupPax);
    dest.writeValue(dropoffPax);
    dest.writeValue(pickupPackages);
    dest.writeValue(dropoffPackages);
    dest.writeValue(bookingCodes);
    dest.writeValue(stepId);
    dest.writeValue(planState);
    dest.writeValue(place);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<DriverPlan$Step> {
    /**
     * Each name's index in NAMES is its case label in fromJson: selectName returns 0 for pickupPax
     * up to 7 for place. Reordering this array without renumbering the switch would send values to
     * the wrong variables.
     */
    private static final String[] NAMES = {"pickupPax", "dropoffPax", "pickupPackages", "dropoffPackages", "bookingCodes", "stepId", "planState", "place"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<int[]> pickupPaxAdapter;
    private final JsonAdapter<int[]> dropoffPaxAdapter;
    private final JsonAdapter<int[]> pickupPackagesAdapter;
    private final JsonAdapter<int[]> dropoffPackagesAdapter;
    private final JsonAdapter<List<String>> bookingCodesAdapter;
    private final JsonAdapter<String> stepIdAdapter;
    private final JsonAdapter<String> planStateAdapter;
    private final JsonAdapter<DriverPlan$Step$StepLocation> placeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Four separate int[] adapters are requested even though they share a type. Each lookup
      // happens once here, so fromJson and toJson never resolve an adapter per call.
      this.pickupPaxAdapter = moshi.adapter(int[].class);
      this.dropoffPaxAdapter = moshi.adapter(int[].class);
      this.pickupPackagesAdapter = moshi.adapter(int[].class);
      this.dropoffPackagesAdapter = moshi.adapter(int[].class);
      this.bookingCodesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
      this.stepIdAdapter = moshi.adapter(String.class);
      this.planStateAdapter = moshi.adapter(String.class);
      this.placeAdapter = moshi.adapter(DriverPlan$Step$StepLocation.class);
    }

    @Override
    public DriverPlan$Step fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Every local starts as null, so any key absent from the JSON leaves that field null. A step
      // parsed from {} has all eight fields null.
      int[] pickupPax = null;
      int[] dropoffPax = null;
      int[] pickupPackages = null;
      int[] dropoffPackages = null;
      List<String> bookingCodes = null;
      String stepId = null;
      String planState = null;
      DriverPlan$Step$StepLocation place = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            pickupPax = pickupPaxAdapter.fromJson(reader);
            break;
          case 1:
            dropoffPax = dropoffPaxAdapter.fromJson(reader);
            break;
          case 2:
            pickupPackages = pickupPackagesAdapter.fromJson(reader);
            break;
          case 3:
            dropoffPackages = dropoffPackagesAdapter.fromJson(reader);
            break;
          case 4:
            bookingCodes = bookingCodesAdapter.fromJson(reader);
            break;
          case 5:
            stepId = stepIdAdapter.fromJson(reader);
            break;
          case 6:
            planState = planStateAdapter.fromJson(reader);
            break;
          case 7:
            place = placeAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            // selectName returned -1 without consuming the name. So nextName consumes it first,
            // then skipValue discards the value whatever its shape, and the reader stays lined up
            // on the next key.
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_DriverPlan_Step(pickupPax, dropoffPax, pickupPackages, dropoffPackages, bookingCodes, stepId, planState, place);
    }

    @Override
    public void toJson(JsonWriter writer, DriverPlan$Step value) throws IOException {
      writer.beginObject();
      // Each nullable field is written only when it is non-null. Output from here never holds
      // explicit nulls, and a null array parses back the same as a missing key.
      if (value.getPickupPax() != null) {
        writer.name("pickupPax");
        pickupPaxAdapter.toJson(writer, value.getPickupPax());
      }
      if (value.getDropoffPax() != null) {
        writer.name("dropoffPax");
        dropoffPaxAdapter.toJson(writer, value.getDropoffPax());
      }
      if (value.getPickupPackages() != null) {
        writer.name("pickupPackages");
        pickupPackagesAdapter.toJson(writer, value.getPickupPackages());
      }
      if (value.getDropoffPackages() != null) {
        writer.name("dropoffPackages");
        dropoffPackagesAdapter.toJson(writer, value.getDropoffPackages());
      }
      if (value.getBookingCodes() != null) {
        writer.name("bookingCodes");
        bookingCodesAdapter.toJson(writer, value.getBookingCodes());
      }
      if (value.getStepId() != null) {
        writer.name("stepId");
        stepIdAdapter.toJson(writer, value.getStepId());
      }
      if (value.getPlanState() != null) {
        writer.name("planState");
        planStateAdapter.toJson(writer, value.getPlanState());
      }
      if (value.getPlace() != null) {
        writer.name("place");
        placeAdapter.toJson(writer, value.getPlace());
      }
      writer.endObject();
    }
  }
}
