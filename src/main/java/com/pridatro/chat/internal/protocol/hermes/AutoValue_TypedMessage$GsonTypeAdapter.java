/*
 * Converts TypedMessage to and from JSON: an integer type, a GrabChatMessage payload, a string
 * msgId and an integer version. Write emits all four in that order; read takes them in any order,
 * leaves missing or null ones at 0 or null, skips unknown ones and builds the value once the
 * object closes.
 */
package com.pridatro.chat.internal.protocol.hermes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import java.io.IOException;

/**
 * Reads and writes TypedMessage as a JSON object, one member per property.
 */
final class AutoValue_TypedMessage$GsonTypeAdapter extends TypeAdapter<TypedMessage> {

    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<GrabChatMessage> payloadAdapter;
    private final TypeAdapter<String> msgIdAdapter;
    private final TypeAdapter<Integer> versionAdapter;

    AutoValue_TypedMessage$GsonTypeAdapter(Gson gson) {
        this.typeAdapter = gson.getAdapter(Integer.class);
        // The payload adapter comes from Gson, so nested payload parsing follows whatever adapter
        // is registered for GrabChatMessage, with its own defaults for missing members.
        this.payloadAdapter = gson.getAdapter(GrabChatMessage.class);
        this.msgIdAdapter = gson.getAdapter(String.class);
        this.versionAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter out, TypedMessage value) throws IOException {
        out.beginObject();
        out.name("type");
        typeAdapter.write(out, value.getType());
        out.name("payload");
        // A null payload is written as JSON null or dropped, depending on the writer's null
        // setting, and reads back as null either way.
        payloadAdapter.write(out, value.getPayload());
        out.name("msgId");
        msgIdAdapter.write(out, value.getMsgId());
        out.name("version");
        versionAdapter.write(out, value.getVersion());
        out.endObject();
    }

    @Override
    public TypedMessage read(JsonReader in) throws IOException {
        in.beginObject();
        int type = 0;
        GrabChatMessage payload = null;
        String msgId = null;
        int version = 0;
        while (in.hasNext()) {
            String name = in.nextName();
            // Null handling precedes the switch so type and version, both ints, are never assigned
            // from a null Integer.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    type = typeAdapter.read(in);
                    break;
                case "payload":
                    payload = payloadAdapter.read(in);
                    break;
                case "msgId":
                    msgId = msgIdAdapter.read(in);
                    break;
                case "version":
                    version = versionAdapter.read(in);
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_TypedMessage(type, payload, msgId, version);
    }
}
