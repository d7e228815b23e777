/*
 * Converts one WalletListEvent$Wallet entry between JSON and AutoValue_WalletListEvent_Wallet with
 * Moshi. The numeric id and type are always written, while name and icon appear only when
 * non-null. Reading accepts keys in any order and ignores unknown ones.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_WalletListEvent_Wallet$MoshiJsonAdapter extends JsonAdapter<WalletListEvent$Wallet> {
  private static final String[] NAMES = {"id", "type", "name", "icon"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> idAdapter;
  private final JsonAdapter<Integer> typeAdapter;
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> iconAdapter;

  public $AutoValue_WalletListEvent_Wallet$MoshiJsonAdapter(Moshi moshi) {
    // These are primitive delegates whose results are unboxed into long and int locals, so a JSON
    // null for id or type is not read as zero.
    this.idAdapter = moshi.adapter(long.class);
    this.typeAdapter = moshi.adapter(int.class);
    this.nameAdapter = moshi.adapter(String.class);
    this.iconAdapter = moshi.adapter(String.class);
  }

  @Override
  public WalletListEvent$Wallet fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Absent keys give id 0, type 0 and null strings; for example, {"name":"A"} yields (0, 0, "A",
    // null).
    long id = 0L;
    int type = 0;
    String name = null;
    String icon = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          type = typeAdapter.fromJson(reader);
          break;
        case 2:
          name = nameAdapter.fromJson(reader);
          break;
        case 3:
          icon = iconAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          // selectName returns without consuming an unknown name, so nextName reads it first and
          // skipValue then drops the value.
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_WalletListEvent_Wallet(id, type, name, icon);
  }

  @Override
  public void toJson(JsonWriter writer, WalletListEvent$Wallet value) throws IOException {
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    writer.name("type");
    typeAdapter.toJson(writer, value.getType());
    // Omitting a null name keeps JSON nulls out of the output, and reading it back restores null.
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getIcon() != null) {
      writer.name("icon");
      iconAdapter.toJson(writer, value.getIcon());
    }
    writer.endObject();
  }
}
