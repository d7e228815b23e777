/*
 * Converts a GrabChatCtrlStatusBody to and from a JSON object with the members msgToken, repeat,
 * ctrlStatus and seqId. The Gson instance passed in supplies one delegate adapter per member. The
 * delegates are fetched once in the constructor and reused by every write and read. read builds
 * the value from locals that start at defaults, so any member may be missing, null or in any
 * order.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes GrabChatCtrlStatusBody as a JSON object, one member per property.
 */
final class AutoValue_GrabChatCtrlStatusBody$GsonTypeAdapter extends TypeAdapter<GrabChatCtrlStatusBody> {

    /**
     * One delegate per member; the Integer ones box and unbox the int properties on the way in and
     * out.
     */
    private final TypeAdapter<String> msgTokenAdapter;
    private final TypeAdapter<Integer> repeatAdapter;
    private final TypeAdapter<Integer> ctrlStatusAdapter;
    private final TypeAdapter<Integer> seqIdAdapter;

    AutoValue_GrabChatCtrlStatusBody$GsonTypeAdapter(Gson gson) {
        this.msgTokenAdapter = gson.getAdapter(String.class);
        this.repeatAdapter = gson.getAdapter(Integer.class);
        this.ctrlStatusAdapter = gson.getAdapter(Integer.class);
        this.seqIdAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter out, GrabChatCtrlStatusBody value) throws IOException {
        // Members are always written in this fixed order, but read does not depend on it.
        out.beginObject();
        out.name("msgToken");
        msgTokenAdapter.write(out, value.getMsgToken());
        out.name("repeat");
        repeatAdapter.write(out, value.getRepeat());
        out.name("ctrlStatus");
        ctrlStatusAdapter.write(out, value.getCtrlStatus());
        out.name("seqId");
        seqIdAdapter.write(out, value.getSeqId());
        out.endObject();
    }

    @Override
    public GrabChatCtrlStatusBody read(JsonReader in) throws IOException {
        in.beginObject();
        // Each local keeps its default when its member is absent or null: null for msgToken and 0
        // for the ints.
        String msgToken = null;
        int repeat = 0;
        int ctrlStatus = 0;
        int seqId = 0;
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null is consumed and skipped, so the local keeps its default, and the Integer
            // reads below never unbox a null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "msgToken":
                    msgToken = msgTokenAdapter.read(in);
                    break;
                case "repeat":
                    repeat = repeatAdapter.read(in);
                    break;
                case "ctrlStatus":
                    ctrlStatus = ctrlStatusAdapter.read(in);
                    break;
                case "seqId":
                    seqId = seqIdAdapter.read(in);
                    break;
                default:
                    // Unknown members are skipped with their whole value, nested ones included, so
                    // the reader stays on the next name.
                    in.skipValue();
            }
        }
        in.endObject();
        // Example: {"seqId":7,"repeat":null,"x":1} yields msgToken null, repeat 0, ctrlStatus 0
        // and seqId 7; if a name repeats, the last value read wins.
        return new AutoValue_GrabChatCtrlStatusBody(msgToken, repeat, ctrlStatus, seqId);
    }
}
