/*
 * Reads and writes Delivery$ManifestItem objects with Moshi, and is used for each element when a
 * Delivery's manifest list is converted. Keys are matched by their index in NAMES, and unknown
 * keys are skipped. A missing String key stays null and a missing quantity stays 0. toJson omits
 * null Strings but always writes quantity.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_Delivery_ManifestItem$MoshiJsonAdapter extends JsonAdapter<Delivery$ManifestItem> {
  private static final String[] NAMES = {"id", "name", "type", "estimatedPrice", "quantity"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> idAdapter;
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> typeAdapter;
  private final JsonAdapter<String> estimatedPriceAdapter;
  private final JsonAdapter<Integer> quantityAdapter;

  public $$AutoValue_Delivery_ManifestItem$MoshiJsonAdapter(Moshi moshi) {
    this.idAdapter = moshi.adapter(String.class);
    this.nameAdapter = moshi.adapter(String.class);
    this.typeAdapter = moshi.adapter(String.class);
    this.estimatedPriceAdapter = moshi.adapter(String.class);
    // quantity uses the primitive int adapter, so a JSON null for it throws instead of yielding 0.
    this.quantityAdapter = moshi.adapter(int.class);
  }

  @Override
  public Delivery$ManifestItem fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String name = null;
    String type = null;
    String estimatedPrice = null;
    // With no "quantity" key, the item is built with quantity 0.
    int quantity = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          name = nameAdapter.fromJson(reader);
          break;
        case 2:
          type = typeAdapter.fromJson(reader);
          break;
        case 3:
          estimatedPrice = estimatedPriceAdapter.fromJson(reader);
          break;
        case 4:
          quantity = quantityAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The argument order is id, name, type, estimatedPrice, quantity. The four Strings share a
    // type, so a swap here would compile without error.
    return new AutoValue_Delivery_ManifestItem(id, name, type, estimatedPrice, quantity);
  }

  @Override
  public void toJson(JsonWriter writer, Delivery$ManifestItem value) throws IOException {
    writer.beginObject();
    if (value.getId() != null) {
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
    }
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getType() != null) {
      writer.name("type");
      typeAdapter.toJson(writer, value.getType());
    }
    if (value.getEstimatedPrice() != null) {
      writer.name("estimatedPrice");
      estimatedPriceAdapter.toJson(writer, value.getEstimatedPrice());
    }
    // quantity is written even when it is 0, so a round trip keeps it.
    writer.name("quantity");
    quantityAdapter.toJson(writer, value.getQuantity());
    writer.endObject();
  }
}
