/*
 * Reads and writes typed messages as JSON objects with type, payload, msgId and version fields.
 * Reading picks a payload adapter from a static table shared by all instances and keyed by the
 * type number. The first instance constructed fills that table once, under a lock, with its own
 * Moshi. Because the payload may come before the type in the stream, a payload read without a
 * usable adapter is kept as a generic value and converted after the object ends. Writing always
 * emits type and version, and emits payload and msgId only when they are non-null.
 */
package com.pridatro.driver.internal.utils.json.adapters;

import android.support.annotation.VisibleForTesting;
import android.util.SparseArray;

import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.socket.process.ASocketMessageProcessAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public class TypedMessageMoshiJsonAdapter extends JsonAdapter {
    // Payload adapters keyed by message type
    @VisibleForTesting
    static final SparseArray<JsonAdapter> PAYLOAD_ADAPTERS = new SparseArray<>(ASocketMessageProcessAdapter.getClassCount());
    /**
     * The order of NAMES fixes the indexes that selectName returns: 0 for type, 1 for payload, 2
     * for msgId and 3 for version.
     */
    private static final String[] NAMES = new String[]{"type", "payload", "msgId", "version"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> typeAdapter;
    private final JsonAdapter<Object> payloadAdapter;
    private final JsonAdapter<String> msgIdAdapter;
    private final JsonAdapter<Integer> versionAdapter;

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // A field that is missing from the object keeps its default here: type and version 0,
        // msgId and payload null.
        int version = 0;
        String msgId = null;
        jsonReader.beginObject();
        Object payload = null;
        int type = 0;
        Object rawPayload = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(OPTIONS)) {
                // -1 means a name outside NAMES; the name is consumed and its value skipped, so
                // unknown fields are ignored.
                case -1:
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    type = this.typeAdapter.fromJson(jsonReader).intValue();
                    break;
                case 1:
                    // The payload may arrive before the type; keep it raw until it can be converted
                    if (type <= 0) {
                        rawPayload = this.payloadAdapter.fromJson(jsonReader);
                        break;
                    }
                    // Once the type is known, a registered adapter parses the payload straight
                    // into its typed form. An unregistered type falls back to the generic value,
                    // which the conversion step after endObject resolves.
                    JsonAdapter jsonAdapter = PAYLOAD_ADAPTERS.get(type);
                    if (jsonAdapter != null) {
                        payload = jsonAdapter.fromJson(jsonReader);
                        break;
                    }
                    rawPayload = this.payloadAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    msgId = this.msgIdAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    version = this.versionAdapter.fromJson(jsonReader).intValue();
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Deferred conversion, e.g. for {"payload":{...},"type":5}: the map is stored raw first,
        // then the adapter registered for 5 turns it into the typed payload via fromJsonValue. If
        // no adapter exists for the type, the raw value is dropped and DEFAULT_PAYLOAD is used
        // instead. A JSON null payload leaves both values null and skips this step.
        if (rawPayload != null && payload == null) {
            JsonAdapter jsonAdapter2 = PAYLOAD_ADAPTERS.get(type);
            if (jsonAdapter2 == null) {
                return TypedMessage.createWithVersion(type, SDKConstants.DEFAULT_PAYLOAD, msgId, version);
            }
            payload = jsonAdapter2.fromJsonValue(rawPayload);
        }
        return TypedMessage.createWithVersion(type, payload, msgId, version);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object object) throws IOException {
        TypedMessage typedMessage = (TypedMessage) object;
        jsonWriter.beginObject();
        // Type and version are written for every message. A null payload or msgId is left out, and
        // on reading it comes back as null, the same default.
        jsonWriter.name("type");
        this.typeAdapter.toJson(jsonWriter, Integer.valueOf(typedMessage.getType()));
        if (typedMessage.getPayload() != null) {
            jsonWriter.name("payload");
            this.payloadAdapter.toJson(jsonWriter, typedMessage.getPayload());
        }
        if (typedMessage.getMsgId() != null) {
            jsonWriter.name("msgId");
            this.msgIdAdapter.toJson(jsonWriter, typedMessage.getMsgId());
        }
        jsonWriter.name("version");
        this.versionAdapter.toJson(jsonWriter, Integer.valueOf(typedMessage.getVersion()));
        jsonWriter.endObject();
    }

    /**
     * Each instance keeps its own adapters for the four fields. The shared payload table is filled
     * only while it is empty, so later instances reuse the adapters built from the first Moshi.
     * The lock stops two constructors from filling it at once. If addJsonAdapters adds nothing,
     * the next instance constructed tries again.
     */
    public TypedMessageMoshiJsonAdapter(Moshi moshi) {
        this.typeAdapter = moshi.adapter(Integer.TYPE);
        this.payloadAdapter = moshi.adapter(Object.class);
        this.msgIdAdapter = moshi.adapter(String.class);
        this.versionAdapter = moshi.adapter(Integer.TYPE);
        synchronized (PAYLOAD_ADAPTERS) {
            if (PAYLOAD_ADAPTERS.size() <= 0) {
                ASocketMessageProcessAdapter.addJsonAdapters(moshi, PAYLOAD_ADAPTERS);
            }
        }
    }
}
