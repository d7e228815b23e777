/*
 * Converts GrabChatMessage to and from a flat JSON object of seventeen members. The constructor
 * looks up one Gson adapter per property; write emits every property in declaration order, and
 * read walks the members in whatever order they arrive, keeping each in a local that starts at 0
 * or null, then passes all seventeen locals to the constructor in that same declaration order.
 * Absent, null and unknown members never fail the read.
 */
package com.pridatro.chat.internal.protocol.payload;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes GrabChatMessage as a JSON object, one member per property.
 */
final class AutoValue_GrabChatMessage$GsonTypeAdapter extends TypeAdapter<GrabChatMessage> {

    private final TypeAdapter<Integer> versionAdapter;
    private final TypeAdapter<Integer> capAdapter;
    private final TypeAdapter<String> msgTokenAdapter;
    private final TypeAdapter<Long> timestampAdapter;
    private final TypeAdapter<Integer> fromAdapter;
    private final TypeAdapter<Integer> seqIdAdapter;
    private final TypeAdapter<Integer> repeatAdapter;
    private final TypeAdapter<String> sourceIdAdapter;
    private final TypeAdapter<String> chatIdAdapter;
    private final TypeAdapter<Long> chatSeqIdAdapter;
    private final TypeAdapter<String> bookingCodeAdapter;
    private final TypeAdapter<String> bodyAdapter;
    private final TypeAdapter<Integer> stateAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> translatedTextAdapter;
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<Integer> ratingAdapter;

    /**
     * All lookups happen once per adapter instance, so reads and writes do no adapter resolution
     * of their own.
     */
    AutoValue_GrabChatMessage$GsonTypeAdapter(Gson gson) {
        this.versionAdapter = gson.getAdapter(Integer.class);
        this.capAdapter = gson.getAdapter(Integer.class);
        this.msgTokenAdapter = gson.getAdapter(String.class);
        this.timestampAdapter = gson.getAdapter(Long.class);
        this.fromAdapter = gson.getAdapter(Integer.class);
        this.seqIdAdapter = gson.getAdapter(Integer.class);
        this.repeatAdapter = gson.getAdapter(Integer.class);
        this.sourceIdAdapter = gson.getAdapter(String.class);
        this.chatIdAdapter = gson.getAdapter(String.class);
        this.chatSeqIdAdapter = gson.getAdapter(Long.class);
        this.bookingCodeAdapter = gson.getAdapter(String.class);
        this.bodyAdapter = gson.getAdapter(String.class);
        this.stateAdapter = gson.getAdapter(Integer.class);
        this.textAdapter = gson.getAdapter(String.class);
        this.translatedTextAdapter = gson.getAdapter(String.class);
        this.typeAdapter = gson.getAdapter(Integer.class);
        this.ratingAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter out, GrabChatMessage value) throws IOException {
        // Member names written here must match those in read exactly, including case; timestamp
        // here is all lower-case.
        out.beginObject();
        out.name("version");
        versionAdapter.write(out, value.getVersion());
        out.name("cap");
        capAdapter.write(out, value.getCap());
        out.name("msgToken");
        msgTokenAdapter.write(out, value.getMsgToken());
        out.name("timestamp");
        // Timestamp and chatSeqId go through the Long adapter, so values past the int range are
        // kept whole.
        timestampAdapter.write(out, value.getTimestamp());
        out.name("from");
        fromAdapter.write(out, value.getFrom());
        out.name("seqId");
        seqIdAdapter.write(out, value.getSeqId());
        out.name("repeat");
        repeatAdapter.write(out, value.getRepeat());
        out.name("sourceId");
        // String properties that are null are written as JSON null, or left out with their names
        // when the writer does not serialize nulls; either way read restores them as null.
        sourceIdAdapter.write(out, value.getSourceId());
        out.name("chatId");
        chatIdAdapter.write(out, value.getChatId());
        out.name("chatSeqId");
        chatSeqIdAdapter.write(out, value.getChatSeqId());
        out.name("bookingCode");
        bookingCodeAdapter.write(out, value.getBookingCode());
        out.name("body");
        bodyAdapter.write(out, value.getBody());
        out.name("state");
        stateAdapter.write(out, value.getState());
        out.name("text");
        textAdapter.write(out, value.getText());
        out.name("translatedText");
        translatedTextAdapter.write(out, value.getTranslatedText());
        out.name("type");
        typeAdapter.write(out, value.getType());
        out.name("rating");
        ratingAdapter.write(out, value.getRating());
        out.endObject();
    }

    @Override
    public GrabChatMessage read(JsonReader in) throws IOException {
        in.beginObject();
        // Defaults for absent or null members: given {"msgToken":"x","state":2}, read yields
        // msgToken x, state 2, every other number 0 and every other string null.
        int version = 0;
        int cap = 0;
        String msgToken = null;
        long timestamp = 0L;
        int from = 0;
        int seqId = 0;
        int repeat = 0;
        String sourceId = null;
        String chatId = null;
        long chatSeqId = 0L;
        String bookingCode = null;
        String body = null;
        int state = 0;
        String text = null;
        String translatedText = null;
        int type = 0;
        int rating = 0;
        while (in.hasNext()) {
            String name = in.nextName();
            // Consuming the null here, before the switch, is what keeps the unboxing assignments
            // from throwing on a JSON null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            // Names are matched exactly and case-sensitively; a member named Timestamp or
            // msg_token falls to the default branch and is skipped, leaving its local at the
            // default.
            switch (name) {
                case "version":
                    version = versionAdapter.read(in);
                    break;
                case "cap":
                    cap = capAdapter.read(in);
                    break;
                case "msgToken":
                    msgToken = msgTokenAdapter.read(in);
                    break;
                case "timestamp":
                    timestamp = timestampAdapter.read(in);
                    break;
                case "from":
                    from = fromAdapter.read(in);
                    break;
                case "seqId":
                    seqId = seqIdAdapter.read(in);
                    break;
                case "repeat":
                    repeat = repeatAdapter.read(in);
                    break;
                case "sourceId":
                    sourceId = sourceIdAdapter.read(in);
                    break;
                case "chatId":
                    chatId = chatIdAdapter.read(in);
                    break;
                case "chatSeqId":
                    chatSeqId = chatSeqIdAdapter.read(in);
                    break;
                case "bookingCode":
                    bookingCode = bookingCodeAdapter.read(in);
                    break;
                case "body":
                    body = bodyAdapter.read(in);
                    break;
                case "state":
                    // state is taken as sent; nothing here restricts it to the codes
                    // ProtocolConstant.getMessageStatus returns.
                    state = stateAdapter.read(in);
                    break;
                case "text":
                    text = textAdapter.read(in);
                    break;
                case "translatedText":
                    translatedText = translatedTextAdapter.read(in);
                    break;
                case "type":
                    type = typeAdapter.read(in);
                    break;
                case "rating":
                    rating = ratingAdapter.read(in);
                    break;
                default:
                    // skipValue drops the whole value of an unknown member, nested objects or
                    // arrays included, so extra fields do not throw the reader out of step.
                    in.skipValue();
            }
        }
        // endObject requires the closing brace; input that ends early throws here or earlier, and
        // no message is built.
        in.endObject();
        // Argument order follows declaration order: version, cap, msgToken, timestamp, from,
        // seqId, repeat, sourceId, chatId, chatSeqId, bookingCode, body, state, text,
        // translatedText, type, rating; several neighbours share a type, so a swap would compile
        // and silently mix fields.
        return new AutoValue_GrabChatMessage(version, cap, msgToken, timestamp, from, seqId, repeat, sourceId, chatId, chatSeqId, bookingCode, body, state, text, translatedText, type, rating);
    }
}
