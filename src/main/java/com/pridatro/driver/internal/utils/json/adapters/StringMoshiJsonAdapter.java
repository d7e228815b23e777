/*
 * Converts JSON string values through the configured string codec: reading decodes each non-empty
 * string and writing encodes it. Strings that StringUtils.isEmpty accepts pass through unchanged
 * in both directions.
 */
package com.pridatro.driver.internal.utils.json.adapters;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.utils.config.Config;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public class StringMoshiJsonAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An empty string is returned as read, without calling the codec's decode.
        return !StringUtils.isEmpty(value) ? Config.getStringCodec().decode(value) : value;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object object) throws IOException {
        // Any value that is not a String fails this cast with ClassCastException.
        String value = (String) object;
        if (!StringUtils.isEmpty(value)) {
            value = Config.getStringCodec().encode(value);
        }
        jsonWriter.value(value);
    }
}
