/*
 * Carries a token login message of nine optional String values plus two int codes, osType and
 * appType, and converts it to and from a JSON object with Moshi. The nested adapter fetches one
 * delegate per property when it is built. fromJson walks the object once, routing each key by its
 * index in NAMES into a local, and builds the value from those locals at the end. toJson writes
 * the nine strings only when they are non-null but always writes osType and appType, so those two
 * ints are the only keys sure to be in the output.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_TokenLoginRequest extends $AutoValue_TokenLoginRequest {

  AutoValue_TokenLoginRequest(
      @Nullable String authHdr,
      @Nullable String gidToken,
      @Nullable String time,
      @Nullable String deviceManufacturer,
      @Nullable String deviceModel,
      @Nullable String versionName,
      @Nullable String versionCode,
      @Nullable String packageName,
      @Nullable String osVersion,
      int osType,
      int appType) {
    super(authHdr, gidToken, time, deviceManufacturer, deviceModel, versionName, versionCode, packageName, osVersion, osType, appType);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TokenLoginRequest> {
    /**
     * Position in this array is the number selectName returns, so case 0 is authHdr and case 10 is
     * appType; a new key has to be appended here together with a matching case, otherwise later
     * keys shift onto the wrong local.
     */
    private static final String[] NAMES = {"authHdr", "gidToken", "time", "deviceManufacturer", "deviceModel", "versionName", "versionCode", "packageName", "osVersion", "osType", "appType"};
    /**
     * Built once and shared by every adapter instance, so the key table is prepared a single time
     * rather than per call.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> authHdrAdapter;
    private final JsonAdapter<String> gidTokenAdapter;
    private final JsonAdapter<String> timeAdapter;
    private final JsonAdapter<String> deviceManufacturerAdapter;
    private final JsonAdapter<String> deviceModelAdapter;
    private final JsonAdapter<String> versionNameAdapter;
    private final JsonAdapter<String> versionCodeAdapter;
    private final JsonAdapter<String> packageNameAdapter;
    private final JsonAdapter<String> osVersionAdapter;
    private final JsonAdapter<Integer> osTypeAdapter;
    private final JsonAdapter<Integer> appTypeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.authHdrAdapter = moshi.adapter(String.class);
      this.gidTokenAdapter = moshi.adapter(String.class);
      this.timeAdapter = moshi.adapter(String.class);
      this.deviceManufacturerAdapter = moshi.adapter(String.class);
      this.deviceModelAdapter = moshi.adapter(String.class);
      this.versionNameAdapter = moshi.adapter(String.class);
      this.versionCodeAdapter = moshi.adapter(String.class);
      this.packageNameAdapter = moshi.adapter(String.class);
      this.osVersionAdapter = moshi.adapter(String.class);
      // The int.class adapter yields boxed Integer values, which are unboxed when assigned to the
      // int locals in fromJson.
      this.osTypeAdapter = moshi.adapter(int.class);
      this.appTypeAdapter = moshi.adapter(int.class);
    }

    @Override
    public TokenLoginRequest fromJson(JsonReader reader) throws IOException {
      // beginObject requires the next token to open an object; any other JSON shape fails here
      // before any field is read.
      reader.beginObject();
      String authHdr = null;
      String gidToken = null;
      String time = null;
      String deviceManufacturer = null;
      String deviceModel = null;
      String versionName = null;
      String versionCode = null;
      String packageName = null;
      String osVersion = null;
      // A missing osType or appType stays 0, and toJson always writes the ints, so an input
      // without them comes back out with "osType" and "appType" both 0.
      int osType = 0;
      int appType = 0;
      // Keys may arrive in any order, and a repeated key overwrites the earlier value because each
      // case just reassigns its local.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            authHdr = authHdrAdapter.fromJson(reader);
            break;
          case 1:
            gidToken = gidTokenAdapter.fromJson(reader);
            break;
          case 2:
            time = timeAdapter.fromJson(reader);
            break;
          case 3:
            deviceManufacturer = deviceManufacturerAdapter.fromJson(reader);
            break;
          case 4:
            deviceModel = deviceModelAdapter.fromJson(reader);
            break;
          case 5:
            versionName = versionNameAdapter.fromJson(reader);
            break;
          case 6:
            versionCode = versionCodeAdapter.fromJson(reader);
            break;
          case 7:
            packageName = packageNameAdapter.fromJson(reader);
            break;
          case 8:
            osVersion = osVersionAdapter.fromJson(reader);
            break;
          case 9:
            osType = osTypeAdapter.fromJson(reader);
            break;
          case 10:
            appType = appTypeAdapter.fromJson(reader);
            break;
          // selectName does not consume an unmatched key, so nextName must read it before
          // skipValue discards the value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Arguments go by position and nine of them are Strings, so swapping two would still
      // compile; this order must match the constructor's parameter list.
      return new AutoValue_TokenLoginRequest(authHdr, gidToken, time, deviceManufacturer, deviceModel, versionName, versionCode, packageName, osVersion, osType, appType);
    }

    @Override
    public void toJson(JsonWriter writer, TokenLoginRequest value) throws IOException {
      writer.beginObject();
      // Each String field is written only when non-null, so a null value yields no key rather than
      // a JSON null.
      if (value.getAuthHdr() != null) {
        writer.name("authHdr");
        authHdrAdapter.toJson(writer, value.getAuthHdr());
      }
      if (value.getGidToken() != null) {
        writer.name("gidToken");
        gidTokenAdapter.toJson(writer, value.getGidToken());
      }
      if (value.getTime() != null) {
        writer.name("time");
        timeAdapter.toJson(writer, value.getTime());
      }
      if (value.getDeviceManufacturer() != null) {
        writer.name("deviceManufacturer");
        deviceManufacturerAdapter.toJson(writer, value.getDeviceManufacturer());
      }
      if (value.getDeviceModel() != null) {
        writer.name("deviceModel");
        deviceModelAdapter.toJson(writer, value.getDeviceModel());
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
      if (value.getOsVersion() != null) {
        writer.name("osVersion");
        osVersionAdapter.toJson(writer, value.getOsVersion());
      }
      // The two ints have no null state, so they are written unconditionally after the strings,
      // keeping NAMES order in the output.
      writer.name("osType");
      osTypeAdapter.toJson(writer, value.getOsType());
      writer.name("appType");
      appTypeAdapter.toJson(writer, value.getAppType());
      writer.endObject();
    }
  }
}
