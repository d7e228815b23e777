/*
 * Converts a Template to and from a JSON object with the string members id and text, both handled
 * by Gson's String adapter.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes Template as a JSON object, one member per property.
 */
final class AutoValue_Template$GsonTypeAdapter extends TypeAdapter<Template> {

    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> textAdapter;

    AutoValue_Template$GsonTypeAdapter(Gson gson) {
        this.idAdapter = gson.getAdapter(String.class);
        this.textAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, Template value) throws IOException {
        // write names both members in order, id first; read accepts them in any order.
        out.beginObject();
        out.name("id");
        idAdapter.write(out, value.getId());
        out.name("text");
        textAdapter.write(out, value.getText());
        out.endObject();
    }

    @Override
    public Template read(JsonReader in) throws IOException {
        in.beginObject();
        // Both default to null, so {"text":"x","id":null} yields id null and text x.
        String id = null;
        String text = null;
        while (in.hasNext()) {
            String name = in.nextName();
            // A null value is consumed so it never reaches the String adapter.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    id = idAdapter.read(in);
                    break;
                case "text":
                    text = textAdapter.read(in);
                    break;
                default:
                    // Unknown members are skipped whole.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_Template(id, text);
    }
}
