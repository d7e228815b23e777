/*
 * Converts a GrabChatInitResponseBody to and from a JSON object with an integer status and a
 * string error. The two delegate adapters come from the supplied Gson and are shared by write and
 * read.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes GrabChatInitResponseBody as a JSON object, one member per property.
 */
final class AutoValue_GrabChatInitResponseBody$GsonTypeAdapter extends TypeAdapter<GrabChatInitResponseBody> {

    private final TypeAdapter<Integer> statusAdapter;
    private final TypeAdapter<String> errorAdapter;

    AutoValue_GrabChatInitResponseBody$GsonTypeAdapter(Gson gson) {
        this.statusAdapter = gson.getAdapter(Integer.class);
        this.errorAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, GrabChatInitResponseBody value) throws IOException {
        out.beginObject();
        out.name("status");
        statusAdapter.write(out, value.getStatus());
        out.name("error");
        errorAdapter.write(out, value.getError());
        out.endObject();
    }

    @Override
    public GrabChatInitResponseBody read(JsonReader in) throws IOException {
        in.beginObject();
        // status falls back to 0 and error to null when its member is missing or null, so
        // {"error":"x"} gives status 0 with error x.
        int status = 0;
        String error = null;
        while (in.hasNext()) {
            String name = in.nextName();
            // Skipping nulls before the switch matters for status: Gson's Integer adapter returns
            // null for a JSON null, and assigning that to the int would throw on unboxing.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "status":
                    status = statusAdapter.read(in);
                    break;
                case "error":
                    error = errorAdapter.read(in);
                    break;
                default:
                    // Members other than status and error are skipped with their values.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_GrabChatInitResponseBody(status, error);
    }
}
