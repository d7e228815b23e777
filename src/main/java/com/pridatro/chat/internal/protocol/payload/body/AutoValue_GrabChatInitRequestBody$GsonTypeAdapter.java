/*
 * Converts a GrabChatInitRequestBody to and from a JSON object holding a single lang member, using
 * Gson's String adapter for the value.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes GrabChatInitRequestBody as a JSON object, one member per property.
 */
final class AutoValue_GrabChatInitRequestBody$GsonTypeAdapter extends TypeAdapter<GrabChatInitRequestBody> {

    private final TypeAdapter<String> langAdapter;

    AutoValue_GrabChatInitRequestBody$GsonTypeAdapter(Gson gson) {
        this.langAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, GrabChatInitRequestBody value) throws IOException {
        out.beginObject();
        out.name("lang");
        langAdapter.write(out, value.getLang());
        out.endObject();
    }

    @Override
    public GrabChatInitRequestBody read(JsonReader in) throws IOException {
        in.beginObject();
        // Stays null when lang is missing or JSON null, so both {} and {"lang":null} yield a body
        // with a null lang.
        String lang = null;
        while (in.hasNext()) {
            String name = in.nextName();
            // Null member values are consumed here and never reach the String adapter.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "lang":
                    lang = langAdapter.read(in);
                    break;
                default:
                    // Any other member is skipped with its whole value, which keeps the reader
                    // positioned on the next name.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_GrabChatInitRequestBody(lang);
    }
}
