/*
 * Converts a GrabChatTemplateResponseBody to and from a JSON object with one templates member
 * holding a list of Template. The list delegate comes from Gson through a TypeToken, so each
 * element goes through whatever adapter Gson resolves for Template.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import java.io.IOException;

/**
 * Reads and writes GrabChatTemplateResponseBody as a JSON object, one member per property.
 */
final class AutoValue_GrabChatTemplateResponseBody$GsonTypeAdapter extends TypeAdapter<GrabChatTemplateResponseBody> {

    private final TypeAdapter<List<Template>> templatesAdapter;

    AutoValue_GrabChatTemplateResponseBody$GsonTypeAdapter(Gson gson) {
        // The TypeToken subclass keeps the Template element type at runtime, which Gson uses to
        // pick the element adapter.
        this.templatesAdapter = gson.getAdapter(new TypeToken<List<Template>>() { });
    }

    @Override
    public void write(JsonWriter out, GrabChatTemplateResponseBody value) throws IOException {
        out.beginObject();
        out.name("templates");
        templatesAdapter.write(out, value.getTemplates());
        out.endObject();
    }

    @Override
    public GrabChatTemplateResponseBody read(JsonReader in) throws IOException {
        in.beginObject();
        // Stays null when templates is absent or null, while {"templates":[]} gives an empty list.
        List<Template> templates = null;
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "templates":
                    templates = templatesAdapter.read(in);
                    break;
                default:
                    // Unknown members are skipped whole.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_GrabChatTemplateResponseBody(templates);
    }
}
