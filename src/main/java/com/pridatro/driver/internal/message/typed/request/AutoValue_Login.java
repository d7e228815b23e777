/*
 * Maps a Login request to and from a flat JSON object with ten keys, using Moshi. The nested
 * MoshiJsonAdapter resolves one delegate adapter per property when it is built. fromJson walks the
 * object's keys into local variables and then builds an AutoValue_Login, while toJson writes the
 * keys back in a fixed order. The position of each key in NAMES is the case number fromJson
 * switches on, so the array and the switch must change together. The eight device and version
 * strings are optional on both sides; driverEmail and appType are always written.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Concrete Login that fromJson returns; it adds no state and passes every argument to the
 * superclass in declaration order.
 */
final class AutoValue_Login extends $AutoValue_Login {

  AutoValue_Login(
      @Nullable String imei,
      @Nullable String deviceId,
      @Nullable String versionName,
      @Nullable String versionCode,
      @Nullable String packageName,
      @Nullable String deviceModel,
      @Nullable String deviceManufacturer,
      @Nullable String androidVersion,
      String driverEmail,
      int appType) {
    super(imei, deviceId, versionName, versionCode, packageName, deviceModel, deviceManufacturer, androidVersion, driverEmail, appType);
  }

  /**
   * Moshi adapter for Login; every field is final and set once, either statically or in the
   * constructor.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<Login> {
    /**
     * Wire key names; index i here is case i in fromJson, so "driverEmail" at index 8 lands in
     * case 8 and "appType" at index 9 in case 9.
     */
    private static final String[] NAMES = {"imei", "deviceId", "versionName", "versionCode", "packageName", "deviceModel", "deviceManufacturer", "androidVersion", "driverEmail", "appType"};
    /**
     * Options.of encodes the names once, so selectName can match keys in the stream without
     * building a String for each key.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> imeiAdapter;
    private final JsonAdapter<String> deviceIdAdapter;
    private final JsonAdapter<String> versionNameAdapter;
    private final JsonAdapter<String> versionCodeAdapter;
    private final JsonAdapter<String> packageNameAdapter;
    private final JsonAdapter<String> deviceModelAdapter;
    private final JsonAdapter<String> deviceManufacturerAdapter;
    private final JsonAdapter<String> androidVersionAdapter;
    private final JsonAdapter<String> driverEmailAdapter;
    private final JsonAdapter<Integer> appTypeAdapter;

    /**
     * Looks up each delegate once, so reads and writes do no adapter lookup; appType uses the int
     * adapter and is read and written as a JSON number.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.imeiAdapter = moshi.adapter(String.class);
      this.deviceIdAdapter = moshi.adapter(String.class);
      this.versionNameAdapter = moshi.adapter(String.class);
      this.versionCodeAdapter = moshi.adapter(String.class);
      this.packageNameAdapter = moshi.adapter(String.class);
      this.deviceModelAdapter = moshi.adapter(String.class);
      this.deviceManufacturerAdapter = moshi.adapter(String.class);
      this.androidVersionAdapter = moshi.adapter(String.class);
      this.driverEmailAdapter = moshi.adapter(String.class);
      this.appTypeAdapter = moshi.adapter(int.class);
    }

    @Override
    public Login fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Keys missing from the input keep these defaults, null for the strings and 0 for appType,
      // so {"driverEmail":"x"} yields appType 0 and all device fields null.
      String imei = null;
      String deviceId = null;
      String versionName = null;
      String versionCode = null;
      String packageName = null;
      String deviceModel = null;
      String deviceManufacturer = null;
      String androidVersion = null;
      String driverEmail = null;
      int appType = 0;
      // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
      // one wins.
      while (reader.hasNext()) {
        // selectName returns the index of a matching name in NAMES and consumes that name, or
        // returns -1 and leaves an unlisted name unconsumed.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            imei = imeiAdapter.fromJson(reader);
            break;
          case 1:
            deviceId = deviceIdAdapter.fromJson(reader);
            break;
          case 2:
            versionName = versionNameAdapter.fromJson(reader);
            break;
          case 3:
            versionCode = versionCodeAdapter.fromJson(reader);
            break;
          case 4:
            packageName = packageNameAdapter.fromJson(reader);
            break;
          case 5:
            deviceModel = deviceModelAdapter.fromJson(reader);
            break;
          case 6:
            deviceManufacturer = deviceManufacturerAdapter.fromJson(reader);
            break;
          case 7:
            androidVersion = androidVersionAdapter.fromJson(reader);
            break;
          case 8:
            driverEmail = driverEmailAdapter.fromJson(reader);
            break;
          case 9:
            appType = appTypeAdapter.fromJson(reader);
            break;
          // nextName has to consume the name that selectName left in the stream; skipValue then
          // drops the whole value, even a nested object or array, so extra keys do not stop the
          // parse.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      // Consumes the closing brace, leaving the reader positioned after this object for the
      // caller.
      reader.endObject();
      // Arguments must follow the constructor's parameter order; the first nine are all strings,
      // so a swap among them would still compile.
      return new AutoValue_Login(imei, deviceId, versionName, versionCode, packageName, deviceModel, deviceManufacturer, androidVersion, driverEmail, appType);
    }

    /**
     * Optional string keys appear only when non-null, so a Login with only driverEmail "x" and
     * appType 1 becomes {"driverEmail":"x","appType":1}.
     */
    @Override
    public void toJson(JsonWriter writer, Login value) throws IOException {
      writer.beginObject();
      if (value.getImei() != null) {
        writer.name("imei");
        imeiAdapter.toJson(writer, value.getImei());
      }
      if (value.getDeviceId() != null) {
        writer.name("deviceId");
        deviceIdAdapter.toJson(writer, value.getDeviceId());
      }
      if (value.getVersionName() != null) {
        writer.name("versionName");
        versionNameAdapter.toJson(writer, value.getVersionName());
      }
      if (value.getVersionCode() != null) {
        writer.name("versionCode");
        versionCodeAdapter.toJson(writer, value.getVersionCode());
      }
      if (value.getPackageName() != null) {
        writer.name("packageName");
        packageNameAdapter.toJson(writer, value.getPackageName());
      }
      if (value.getDeviceModel() != null) {
        writer.name("deviceModel");
        deviceModelAdapter.toJson(writer, value.getDeviceModel());
      }
      if (value.getDeviceManufacturer() != null) {
        writer.name("deviceManufacturer");
        deviceManufacturerAdapter.toJson(writer, value.getDeviceManufacturer());
      }
      if (value.getAndroidVersion() != null) {
        writer.name("androidVersion");
        androidVersionAdapter.toJson(writer, value.getAndroidVersion());
      }
      // driverEmail and appType are written with no null check, so they are always present in the
      // output.
      writer.name("driverEmail");
      driverEmailAdapter.toJson(writer, value.getDriverEmail());
      writer.name("appType");
      appTypeAdapter.toJson(writer, value.getAppType());
      writer.endObject();
    }
  }
}
