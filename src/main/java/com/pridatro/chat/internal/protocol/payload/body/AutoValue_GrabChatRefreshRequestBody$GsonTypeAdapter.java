/*
 * Converts a GrabChatRefreshRequestBody to and from a JSON object whose one member, chatSeqIds, is
 * a primitive long array handled by Gson's array adapter.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes GrabChatRefreshRequestBody as a JSON object, one member per property.
 */
final class AutoValue_GrabChatRefreshRequestBody$GsonTypeAdapter extends TypeAdapter<GrabChatRefreshRequestBody> {

    private final TypeAdapter<long[]> chatSeqIdsAdapter;

    AutoValue_GrabChatRefreshRequestBody$GsonTypeAdapter(Gson gson) {
        // Gson's array adapter writes the array as a JSON array of numbers and reads such an array
        // back into a long[].
        this.chatSeqIdsAdapter = gson.getAdapter(long[].class);
    }

    @Override
    public void write(JsonWriter out, GrabChatRefreshRequestBody value) throws IOException {
        out.beginObject();
        out.name("chatSeqIds");
        chatSeqIdsAdapter.write(out, value.getChatSeqIds());
        out.endObject();
    }

    @Override
    public GrabChatRefreshRequestBody read(JsonReader in) throws IOException {
        in.beginObject();
        // Left null when chatSeqIds is absent or null; an empty JSON array gives an empty array
        // instead.
        long[] chatSeqIds = null;
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "chatSeqIds":
                    chatSeqIds = chatSeqIdsAdapter.read(in);
                    break;
                default:
                    // Unknown members are skipped with their values.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_GrabChatRefreshRequestBody(chatSeqIds);
    }
}
