/*
 * Holds two optional Boolean flags, lock and unlock, and carries them both across Android Parcels
 * and through Moshi JSON. The Parcel path writes and reads the two values in the same fixed order.
 * The JSON path matches keys by their index in NAMES and leaves null flags out on output. Each
 * flag may independently be true, false or null.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_ToggleAssignmentAvailabilityRequest extends $AutoValue_ToggleAssignmentAvailabilityRequest {

  /**
   * Rebuilds an instance by reading the two values in the order writeToParcel wrote them, lock
   * first and then unlock; swapping the order on either side would exchange the flags without any
   * error.
   */
  public static final Parcelable.Creator<AutoValue_ToggleAssignmentAvailabilityRequest> CREATOR = new Parcelable.Creator<AutoValue_ToggleAssignmentAvailabilityRequest>() {
    @Override
    public AutoValue_ToggleAssignmentAvailabilityRequest createFromParcel(Parcel in) {
      // readValue gives back null for a null that writeValue stored, so unset flags survive the
      // round trip; the class loader passed is the one that loaded
      // ToggleAssignmentAvailabilityRequest.
      return new AutoValue_ToggleAssignmentAvailabilityRequest(
          (Boolean) in.readValue(ToggleAssignmentAvailabilityRequest.class.getClassLoader()),
          (Boolean) in.readValue(ToggleAssignmentAvailabilityRequest.class.getClassLoader()));
    }

    @Override
    public AutoValue_ToggleAssignmentAvailabilityRequest[] newArray(int size) {
      return new AutoValue_ToggleAssignmentAvailabilityRequest[size];
    }
  };

  AutoValue_ToggleAssignmentAvailabilityRequest(
      @Nullable Boolean lock,
      @Nullable Boolean unlock) {
    super(lock, unlock);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, which lets a null Boolean be written and read
    // back; the order here must stay the order CREATOR reads.
    dest.writeValue(lock);
    dest.writeValue(unlock);
  }

  @Override
  public final int describeContents() {
    // 0 reports that the parcel contents hold no special objects such as file descriptors.
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ToggleAssignmentAvailabilityRequest> {
    /**
     * Index 0 is lock and 1 is unlock; fromJson's case labels rely on this order.
     */
    private static final String[] NAMES = {"lock", "unlock"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Boolean> lockAdapter;
    private final JsonAdapter<Boolean> unlockAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.lockAdapter = moshi.adapter(Boolean.class);
      this.unlockAdapter = moshi.adapter(Boolean.class);
    }

    @Override
    public ToggleAssignmentAvailabilityRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Boolean lock = null;
      Boolean unlock = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            lock = lockAdapter.fromJson(reader);
            break;
          case 1:
            unlock = unlockAdapter.fromJson(reader);
            break;
          // selectName returns -1 without consuming an unknown key, so nextName reads it before
          // skipValue drops its value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ToggleAssignmentAvailabilityRequest(lock, unlock);
    }

    @Override
    public void toJson(JsonWriter writer, ToggleAssignmentAvailabilityRequest value) throws IOException {
      writer.beginObject();
      // A null flag produces no key at all; with lock true and unlock null the output holds only
      // "lock".
      if (value.getLock() != null) {
        writer.name("lock");
        lockAdapter.toJson(writer, value.getLock());
      }
      if (value.getUnlock() != null) {
        writer.name("unlock");
        unlockAdapter.toJson(writer, value.getUnlock());
      }
      writer.endObject();
    }
  }
}
