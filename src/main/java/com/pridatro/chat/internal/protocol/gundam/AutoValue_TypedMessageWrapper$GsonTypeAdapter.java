/*
 * Converts TypedMessageWrapper to and from JSON as an object with a head and a body member,
 * delegating each to the adapter Gson supplies for TcpMsgHead and TcpMsgBody.
 */
package com.pridatro.chat.internal.protocol.gundam;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes TypedMessageWrapper as a JSON object, one member per property.
 */
final class AutoValue_TypedMessageWrapper$GsonTypeAdapter extends TypeAdapter<TypedMessageWrapper> {

    private final TypeAdapter<TcpMsgHead> headAdapter;
    private final TypeAdapter<TcpMsgBody> bodyAdapter;

    AutoValue_TypedMessageWrapper$GsonTypeAdapter(Gson gson) {
        // Resolved through Gson, so these use whatever factory that Gson has registered for the
        // two types, such as ChatGsonTypeAdapterFactory.
        this.headAdapter = gson.getAdapter(TcpMsgHead.class);
        this.bodyAdapter = gson.getAdapter(TcpMsgBody.class);
    }

    @Override
    public void write(JsonWriter out, TypedMessageWrapper value) throws IOException {
        out.beginObject();
        out.name("head");
        headAdapter.write(out, value.getHead());
        out.name("body");
        bodyAdapter.write(out, value.getBody());
        out.endObject();
    }

    @Override
    public TypedMessageWrapper read(JsonReader in) throws IOException {
        in.beginObject();
        // A missing or null head or body stays null and is passed to the constructor as such; for
        // example {"head":{}} yields a null body.
        TcpMsgHead head = null;
        TcpMsgBody body = null;
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "head":
                    head = headAdapter.read(in);
                    break;
                case "body":
                    body = bodyAdapter.read(in);
                    break;
                default:
                    // Other members are skipped, so extra top-level fields are ignored.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_TypedMessageWrapper(head, body);
    }
}
