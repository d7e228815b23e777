/*
 * Converts a GrabChatRefreshResponseBody to and from a JSON object with two arrays:
 * requestChatSeqIds as long[] and status as int[]. Both delegates come from Gson's array support
 * and are created once per adapter. read sets each array only from a non-null member and leaves
 * the other null.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes GrabChatRefreshResponseBody as a JSON object, one member per property.
 */
final class AutoValue_GrabChatRefreshResponseBody$GsonTypeAdapter extends TypeAdapter<GrabChatRefreshResponseBody> {

    private final TypeAdapter<long[]> requestChatSeqIdsAdapter;
    private final TypeAdapter<int[]> statusAdapter;

    AutoValue_GrabChatRefreshResponseBody$GsonTypeAdapter(Gson gson) {
        this.requestChatSeqIdsAdapter = gson.getAdapter(long[].class);
        this.statusAdapter = gson.getAdapter(int[].class);
    }

    @Override
    public void write(JsonWriter out, GrabChatRefreshResponseBody value) throws IOException {
        out.beginObject();
        out.name("requestChatSeqIds");
        requestChatSeqIdsAdapter.write(out, value.getRequestChatSeqIds());
        out.name("status");
        statusAdapter.write(out, value.getStatus());
        out.endObject();
    }

    @Override
    public GrabChatRefreshResponseBody read(JsonReader in) throws IOException {
        in.beginObject();
        long[] requestChatSeqIds = null;
        // The two arrays are read independently and their lengths are not compared, so [1,2] with
        // [0] is accepted as it is.
        int[] status = null;
        while (in.hasNext()) {
            String name = in.nextName();
            // A null array member is consumed and skipped, leaving that array null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "requestChatSeqIds":
                    requestChatSeqIds = requestChatSeqIdsAdapter.read(in);
                    break;
                case "status":
                    status = statusAdapter.read(in);
                    break;
                default:
                    // Members other than the two arrays are skipped whole.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_GrabChatRefreshResponseBody(requestChatSeqIds, status);
    }
}
