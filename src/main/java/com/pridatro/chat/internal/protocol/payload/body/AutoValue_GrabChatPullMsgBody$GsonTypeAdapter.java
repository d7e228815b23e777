/*
 * Converts a GrabChatPullMsgBody to and from a JSON object holding a list of long seq ids, a
 * direction and a limit. The list delegate is obtained through a TypeToken so Gson knows the
 * elements are Long, while direction and limit use the Integer adapter. read accepts missing, null
 * and unknown members and builds the value from whatever it found.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import java.io.IOException;

/**
 * Reads and writes GrabChatPullMsgBody as a JSON object, one member per property.
 */
final class AutoValue_GrabChatPullMsgBody$GsonTypeAdapter extends TypeAdapter<GrabChatPullMsgBody> {

    private final TypeAdapter<List<Long>> refChatSeqIdsAdapter;
    private final TypeAdapter<Integer> directionAdapter;
    private final TypeAdapter<Integer> limitAdapter;

    AutoValue_GrabChatPullMsgBody$GsonTypeAdapter(Gson gson) {
        // The anonymous TypeToken subclass keeps the List<Long> type argument at runtime;
        // List.class alone would give Gson no element type.
        this.refChatSeqIdsAdapter = gson.getAdapter(new TypeToken<List<Long>>() { });
        this.directionAdapter = gson.getAdapter(Integer.class);
        this.limitAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter out, GrabChatPullMsgBody value) throws IOException {
        out.beginObject();
        // The JSON member is named refChatSeqId, singular, though it carries the whole list; read
        // matches the same name, so both sides must change together.
        out.name("refChatSeqId");
        refChatSeqIdsAdapter.write(out, value.getRefChatSeqIds());
        out.name("direction");
        directionAdapter.write(out, value.getDirection());
        out.name("limit");
        limitAdapter.write(out, value.getLimit());
        out.endObject();
    }

    @Override
    public GrabChatPullMsgBody read(JsonReader in) throws IOException {
        in.beginObject();
        // A missing or null list stays null, not an empty list; direction and limit default to 0.
        List<Long> refChatSeqIds = null;
        int direction = 0;
        int limit = 0;
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "refChatSeqId":
                    refChatSeqIds = refChatSeqIdsAdapter.read(in);
                    break;
                case "direction":
                    direction = directionAdapter.read(in);
                    break;
                case "limit":
                    limit = limitAdapter.read(in);
                    break;
                default:
                    // Unknown members are skipped whole.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_GrabChatPullMsgBody(refChatSeqIds, direction, limit);
    }
}
