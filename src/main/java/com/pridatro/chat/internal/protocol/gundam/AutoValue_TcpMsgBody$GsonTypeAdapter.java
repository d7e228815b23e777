/*
 * Converts TcpMsgBody to and from JSON. The constructor fetches one Gson adapter per property up
 * front; write emits all nine properties in a fixed order, and read accepts members in any order,
 * fills locals that start at zero or null, and builds the value once the object closes. Missing,
 * null and unknown members never fail the read; they leave defaults in place or are skipped.
 */
package com.pridatro.chat.internal.protocol.gundam;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes TcpMsgBody as a JSON object, one member per property.
 */
final class AutoValue_TcpMsgBody$GsonTypeAdapter extends TypeAdapter<TcpMsgBody> {

    private final TypeAdapter<Integer> fromAdapter;
    private final TypeAdapter<Integer> seqIdAdapter;
    private final TypeAdapter<Integer> repeatAdapter;
    private final TypeAdapter<String> chatIdAdapter;
    private final TypeAdapter<Long> chatSeqIdAdapter;
    private final TypeAdapter<String> clientIdAdapter;
    private final TypeAdapter<Integer> versionAdapter;
    private final TypeAdapter<String> bookingCodeAdapter;
    private final TypeAdapter<String> bodyAdapter;

    /**
     * Each property gets its own adapter field even where types repeat; lookups happen once here,
     * not on every read or write.
     */
    AutoValue_TcpMsgBody$GsonTypeAdapter(Gson gson) {
        this.fromAdapter = gson.getAdapter(Integer.class);
        this.seqIdAdapter = gson.getAdapter(Integer.class);
        this.repeatAdapter = gson.getAdapter(Integer.class);
        this.chatIdAdapter = gson.getAdapter(String.class);
        this.chatSeqIdAdapter = gson.getAdapter(Long.class);
        this.clientIdAdapter = gson.getAdapter(String.class);
        this.versionAdapter = gson.getAdapter(Integer.class);
        this.bookingCodeAdapter = gson.getAdapter(String.class);
        this.bodyAdapter = gson.getAdapter(String.class);
    }

    /**
     * Primitive getters are boxed before reaching the Integer and Long adapters; a null string
     * property is written as JSON null, or dropped with its name when the writer does not
     * serialize nulls.
     */
    @Override
    public void write(JsonWriter out, TcpMsgBody value) throws IOException {
        out.beginObject();
        out.name("from");
        fromAdapter.write(out, value.getFrom());
        out.name("seqId");
        seqIdAdapter.write(out, value.getSeqId());
        out.name("repeat");
        repeatAdapter.write(out, value.getRepeat());
        out.name("chatId");
        chatIdAdapter.write(out, value.getChatId());
        out.name("chatSeqId");
        chatSeqIdAdapter.write(out, value.getChatSeqId());
        out.name("clientId");
        clientIdAdapter.write(out, value.getClientId());
        out.name("version");
        versionAdapter.write(out, value.getVersion());
        out.name("bookingCode");
        bookingCodeAdapter.write(out, value.getBookingCode());
        out.name("body");
        bodyAdapter.write(out, value.getBody());
        out.endObject();
    }

    @Override
    public TcpMsgBody read(JsonReader in) throws IOException {
        in.beginObject();
        // Defaults for members that are absent or null: for example {"seqId":7} yields seqId 7,
        // every other number 0 and every string null.
        int from = 0;
        int seqId = 0;
        int repeat = 0;
        String chatId = null;
        long chatSeqId = 0L;
        String clientId = null;
        int version = 0;
        String bookingCode = null;
        String body = null;
        while (in.hasNext()) {
            String name = in.nextName();
            // Nulls are consumed here so the unboxing assignments below never see a null Integer
            // or Long.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "from":
                    from = fromAdapter.read(in);
                    break;
                case "seqId":
                    seqId = seqIdAdapter.read(in);
                    break;
                case "repeat":
                    repeat = repeatAdapter.read(in);
                    break;
                case "chatId":
                    chatId = chatIdAdapter.read(in);
                    break;
                case "chatSeqId":
                    // Read through the Long adapter, so a sequence number above the int range
                    // still fits.
                    chatSeqId = chatSeqIdAdapter.read(in);
                    break;
                case "clientId":
                    clientId = clientIdAdapter.read(in);
                    break;
                case "version":
                    version = versionAdapter.read(in);
                    break;
                case "bookingCode":
                    bookingCode = bookingCodeAdapter.read(in);
                    break;
                case "body":
                    body = bodyAdapter.read(in);
                    break;
                default:
                    // Unknown members are skipped whole, nested objects included, so extra fields
                    // from the peer do not break parsing.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_TcpMsgBody(from, seqId, repeat, chatId, chatSeqId, clientId, version, bookingCode, body);
    }
}
