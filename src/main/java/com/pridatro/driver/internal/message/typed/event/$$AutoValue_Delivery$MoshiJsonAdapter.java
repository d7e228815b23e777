/*
 * Converts a Delivery to and from a JSON object through per-field Moshi adapters obtained once in
 * the constructor. fromJson maps each key through its index in NAMES, skips unrecognised keys, and
 * builds an AutoValue_Delivery. Absent keys become null, or 0 for deliveryType. toJson writes
 * deliveryType every time and writes each String or manifest field only when it is not null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $$AutoValue_Delivery$MoshiJsonAdapter extends JsonAdapter<Delivery> {
  /**
   * The JSON key is "restaurantID", with "ID" in capitals, while the Java side uses restaurantId.
   * Both fromJson and toJson use the capitalised key, so they stay consistent. The index of each
   * key here is its case number in fromJson.
   */
  private static final String[] NAMES = {"deliveryType", "restaurantID", "restaurantName", "restaurantPhoneNumber", "manifest", "locationDetail", "tax", "subTotal"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> deliveryTypeAdapter;
  private final JsonAdapter<String> restaurantIdAdapter;
  private final JsonAdapter<String> restaurantNameAdapter;
  private final JsonAdapter<String> restaurantPhoneNumberAdapter;
  private final JsonAdapter<List<Delivery$ManifestItem>> manifestAdapter;
  private final JsonAdapter<String> locationDetailAdapter;
  private final JsonAdapter<String> taxAdapter;
  private final JsonAdapter<String> subTotalAdapter;

  public $$AutoValue_Delivery$MoshiJsonAdapter(Moshi moshi) {
    // deliveryType uses the primitive int adapter, which throws when the JSON value is null rather
    // than returning null.
    this.deliveryTypeAdapter = moshi.adapter(int.class);
    this.restaurantIdAdapter = moshi.adapter(String.class);
    this.restaurantNameAdapter = moshi.adapter(String.class);
    this.restaurantPhoneNumberAdapter = moshi.adapter(String.class);
    // The manifest is a List of Delivery$ManifestItem. Moshi resolves the item adapter from this
    // parameterised type.
    this.manifestAdapter = moshi.adapter(Types.newParameterizedType(List.class, Delivery$ManifestItem.class));
    this.locationDetailAdapter = moshi.adapter(String.class);
    this.taxAdapter = moshi.adapter(String.class);
    this.subTotalAdapter = moshi.adapter(String.class);
  }

  @Override
  public Delivery fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // deliveryType stays 0 if its key is absent. The other locals stay null.
    int deliveryType = 0;
    String restaurantId = null;
    String restaurantName = null;
    String restaurantPhoneNumber = null;
    List<Delivery$ManifestItem> manifest = null;
    String locationDetail = null;
    String tax = null;
    String subTotal = null;
    while (reader.hasNext()) {
      // If a key repeats, the last occurrence wins. An index of -1 falls to the default branch.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          deliveryType = deliveryTypeAdapter.fromJson(reader);
          break;
        case 1:
          restaurantId = restaurantIdAdapter.fromJson(reader);
          break;
        case 2:
          restaurantName = restaurantNameAdapter.fromJson(reader);
          break;
        case 3:
          restaurantPhoneNumber = restaurantPhoneNumberAdapter.fromJson(reader);
          break;
        case 4:
          manifest = manifestAdapter.fromJson(reader);
          break;
        case 5:
          locationDetail = locationDetailAdapter.fromJson(reader);
          break;
        case 6:
          tax = taxAdapter.fromJson(reader);
          break;
        case 7:
          subTotal = subTotalAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Arguments follow the constructor's parameter order. Six of them are Strings, so a misplaced
    // one would not be caught by the compiler.
    return new AutoValue_Delivery(deliveryType, restaurantId, restaurantName, restaurantPhoneNumber, manifest, locationDetail, tax, subTotal);
  }

  @Override
  public void toJson(JsonWriter writer, Delivery value) throws IOException {
    writer.beginObject();
    // deliveryType is always emitted because it is primitive, while the fields below are omitted
    // when null.
    writer.name("deliveryType");
    deliveryTypeAdapter.toJson(writer, value.getDeliveryType());
    if (value.getRestaurantId() != null) {
      writer.name("restaurantID");
      restaurantIdAdapter.toJson(writer, value.getRestaurantId());
    }
    if (value.getRestaurantName() != null) {
      writer.name("restaurantName");
      restaurantNameAdapter.toJson(writer, value.getRestaurantName());
    }
    if (value.getRestaurantPhoneNumber() != null) {
      writer.name("restaurantPhoneNumber");
      restaurantPhoneNumberAdapter.toJson(writer, value.getRestaurantPhoneNumber());
    }
    if (value.getManifest() != null) {
      writer.name("manifest");
      manifestAdapter.toJson(writer, value.getManifest());
    }
    if (value.getLocationDetail() != null) {
      writer.name("locationDetail");
      locationDetailAdapter.toJson(writer, value.getLocationDetail());
    }
    if (value.getTax() != null) {
      writer.name("tax");
      taxAdapter.toJson(writer, value.getTax());
    }
    if (value.getSubTotal() != null) {
      writer.name("subTotal");
      subTotalAdapter.toJson(writer, value.getSubTotal());
    }
    writer.endObject();
  }
}
