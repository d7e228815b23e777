/*
 * Reads and writes RetrievePackageNamesEvent as JSON with a boolean exclusivityRequired and a list
 * of package-name strings. Keys are matched against OPTIONS by position and unknown keys are
 * skipped. After endObject, the collected locals go to the concrete value constructor. On output
 * the boolean is always written, and the list only when it is non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_RetrievePackageNamesEvent$MoshiJsonAdapter extends JsonAdapter<RetrievePackageNamesEvent> {
  private static final String[] NAMES = {"exclusivityRequired", "packageNames"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Boolean> exclusivityRequiredAdapter;
  private final JsonAdapter<List<String>> packageNamesAdapter;

  public $AutoValue_RetrievePackageNamesEvent$MoshiJsonAdapter(Moshi moshi) {
    this.exclusivityRequiredAdapter = moshi.adapter(boolean.class);
    this.packageNamesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override
  public RetrievePackageNamesEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Missing keys leave exclusivityRequired false and packageNames null; an empty JSON array
    // still yields a non-null empty list.
    boolean exclusivityRequired = false;
    List<String> packageNames = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // The result is unboxed into a primitive local, and Moshi's primitive boolean adapter
          // rejects JSON null, so a null here fails the read.
          exclusivityRequired = exclusivityRequiredAdapter.fromJson(reader);
          break;
        case 1:
          packageNames = packageNamesAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RetrievePackageNamesEvent(exclusivityRequired, packageNames);
  }

  @Override
  public void toJson(JsonWriter writer, RetrievePackageNamesEvent value) throws IOException {
    writer.beginObject();
    writer.name("exclusivityRequired");
    exclusivityRequiredAdapter.toJson(writer, value.isExclusivityRequired());
    if (value.getPackageNames() != null) {
      writer.name("packageNames");
      packageNamesAdapter.toJson(writer, value.getPackageNames());
    }
    writer.endObject();
  }
}
