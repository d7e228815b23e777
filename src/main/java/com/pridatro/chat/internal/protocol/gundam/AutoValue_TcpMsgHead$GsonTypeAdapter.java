/*
 * Converts TcpMsgHead to and from JSON. Write emits cap, version, msgType, msgToken, timeStamp and
 * sourceId in that order; read takes members in any order, leaves absent or null ones at 0 or
 * null, skips unknown ones, and builds the value once the object closes.
 */
package com.pridatro.chat.internal.protocol.gundam;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes TcpMsgHead as a JSON object, one member per property.
 */
final class AutoValue_TcpMsgHead$GsonTypeAdapter extends TypeAdapter<TcpMsgHead> {

    private final TypeAdapter<Integer> capAdapter;
    private final TypeAdapter<Integer> versionAdapter;
    private final TypeAdapter<Integer> msgTypeAdapter;
    private final TypeAdapter<String> msgTokenAdapter;
    private final TypeAdapter<Long> timeStampAdapter;
    private final TypeAdapter<String> sourceIdAdapter;

    AutoValue_TcpMsgHead$GsonTypeAdapter(Gson gson) {
        this.capAdapter = gson.getAdapter(Integer.class);
        this.versionAdapter = gson.getAdapter(Integer.class);
        this.msgTypeAdapter = gson.getAdapter(Integer.class);
        this.msgTokenAdapter = gson.getAdapter(String.class);
        // timeStamp uses a Long adapter, so a value past the int range reads without loss.
        this.timeStampAdapter = gson.getAdapter(Long.class);
        this.sourceIdAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, TcpMsgHead value) throws IOException {
        out.beginObject();
        out.name("cap");
        capAdapter.write(out, value.getCap());
        out.name("version");
        versionAdapter.write(out, value.getVersion());
        out.name("msgType");
        msgTypeAdapter.write(out, value.getMsgType());
        out.name("msgToken");
        msgTokenAdapter.write(out, value.getMsgToken());
        // The member name is timeStamp with a capital S; read matches names case-sensitively, so a
        // peer sending timestamp would leave this field at 0.
        out.name("timeStamp");
        timeStampAdapter.write(out, value.getTimeStamp());
        out.name("sourceId");
        sourceIdAdapter.write(out, value.getSourceId());
        out.endObject();
    }

    @Override
    public TcpMsgHead read(JsonReader in) throws IOException {
        in.beginObject();
        int cap = 0;
        int version = 0;
        int msgType = 0;
        String msgToken = null;
        long timeStamp = 0L;
        String sourceId = null;
        while (in.hasNext()) {
            String name = in.nextName();
            // Skipping nulls here keeps the unboxing in the switch from throwing; {"msgType":null}
            // reads as msgType 0, the same as a missing member.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "cap":
                    cap = capAdapter.read(in);
                    break;
                case "version":
                    version = versionAdapter.read(in);
                    break;
                case "msgType":
                    // A message type outside the expected codes is still read as is; nothing here
                    // checks it.
                    msgType = msgTypeAdapter.read(in);
                    break;
                case "msgToken":
                    msgToken = msgTokenAdapter.read(in);
                    break;
                case "timeStamp":
                    timeStamp = timeStampAdapter.read(in);
                    break;
                case "sourceId":
                    sourceId = sourceIdAdapter.read(in);
                    break;
                default:
                    // skipValue discards an unknown member's whole value, including nested arrays
                    // or objects.
                    in.skipValue();
            }
        }
        in.endObject();
        // The value is built only after endObject, so a truncated object throws before any
        // TcpMsgHead exists.
        return new AutoValue_TcpMsgHead(cap, version, msgType, msgToken, timeStamp, sourceId);
    }
}
