/*
 * Final DeviceMessage implementation that adds Android Parcel support, a copy-with-new-type method
 * and a Moshi JSON adapter. Parcel writing and reading must list the fields in the same order
 * (type, seq, publisherId, subscriberId, message), or values land in the wrong fields. The adapter
 * reads an object by matching names against a fixed table. It writes an object that leaves out
 * null strings.
 */
package com.pridatro.driver.internal.message.internal.grabnow;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_DeviceMessage extends $AutoValue_DeviceMessage {

  /**
   * Rebuilds a message from a Parcel in write order. readValue returns null for values written as
   * null, which restores the nullable strings.
   */
  public static final Parcelable.Creator<AutoValue_DeviceMessage> CREATOR = new Parcelable.Creator<AutoValue_DeviceMessage>() {
    @Override
    public AutoValue_DeviceMessage createFromParcel(Parcel in) {
      return new AutoValue_DeviceMessage(
          (String) in.readValue(DeviceMessage.class.getClassLoader()),
          in.readInt(),
          (String) in.readValue(DeviceMessage.class.getClassLoader()),
          (String) in.readValue(DeviceMessage.class.getClassLoader()),
          (String) in.readValue(DeviceMessage.class.getClassLoader()));
    }

    @Override
    public AutoValue_DeviceMessage[] newArray(int size) {
      return new AutoValue_DeviceMessage[size];
    }
  };

  AutoValue_DeviceMessage(
      @Nullable String type,
      int seq,
      @Nullable String publisherId,
      @Nullable String subscriberId,
      @Nullable String message) {
    super(type, seq, publisherId, subscriberId, message);
  }

  @Override
  public final DeviceMessage withType(String type) {
    // Returns a new message that differs only in type; this instance is left unchanged.
    return new AutoValue_DeviceMessage(type, seq, publisherId, subscriberId, message);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Strings go through writeValue so that nulls survive. seq uses writeInt and is read back with
    // readInt in CREATOR.
    dest.writeValue(type);
    dest.writeInt(seq);
    dest.writeValue(publisherId);
    dest.writeValue(subscriberId);
    dest.writeValue(message);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<DeviceMessage> {
    /**
     * The index in this array is the value selectName returns, so the order must match the switch
     * cases below: 0 type, 1 seq, 2 publisherId, 3 subscriberId, 4 message.
     */
    private static final String[] NAMES = {"type", "seq", "publisherId", "subscriberId", "message"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<Integer> seqAdapter;
    private final JsonAdapter<String> publisherIdAdapter;
    private final JsonAdapter<String> subscriberIdAdapter;
    private final JsonAdapter<String> messageAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.typeAdapter = moshi.adapter(String.class);
      this.seqAdapter = moshi.adapter(int.class);
      this.publisherIdAdapter = moshi.adapter(String.class);
      this.subscriberIdAdapter = moshi.adapter(String.class);
      this.messageAdapter = moshi.adapter(String.class);
    }

    @Override
    public DeviceMessage fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String type = null;
      // Keys missing from the JSON leave these defaults: null strings and seq 0.
      int seq = 0;
      String publisherId = null;
      String subscriberId = null;
      String message = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            type = typeAdapter.fromJson(reader);
            break;
          case 1:
            seq = seqAdapter.fromJson(reader);
            break;
          case 2:
            publisherId = publisherIdAdapter.fromJson(reader);
            break;
          case 3:
            subscriberId = subscriberIdAdapter.fromJson(reader);
            break;
          case 4:
            message = messageAdapter.fromJson(reader);
            break;
          // selectName returns -1 without consuming the name when it matches none of NAMES, so the
          // name is read and its value skipped here. For example, a key "extra" is dropped.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_DeviceMessage(type, seq, publisherId, subscriberId, message);
    }

    @Override
    public void toJson(JsonWriter writer, DeviceMessage value) throws IOException {
      writer.beginObject();
      // Null strings are left out, while seq is always written. A message with only seq 3 set
      // serializes as {"seq":3}.
      if (value.getType() != null) {
        writer.name("type");
        typeAdapter.toJson(writer, value.getType());
      }
      writer.name("seq");
      seqAdapter.toJson(writer, value.getSeq());
      if (value.getPublisherId() != null) {
        writer.name("publisherId");
        publisherIdAdapter.toJson(writer, value.getPublisherId());
      }
      if (value.getSubscriberId() != null) {
        writer.name("subscriberId");
        subscriberIdAdapter.toJson(writer, value.getSubscriberId());
      }
      if (value.getMessage() != null) {
        writer.name("message");
        messageAdapter.toJson(writer, value.getMessage());
      }
      writer.endObject();
    }
  }
}
