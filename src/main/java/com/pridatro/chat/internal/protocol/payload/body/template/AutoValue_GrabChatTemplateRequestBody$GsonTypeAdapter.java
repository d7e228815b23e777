/*
 * Converts a GrabChatTemplateRequestBody to and from a JSON object with two string members. Both
 * delegates are Gson's String adapter, fetched once in the constructor and reused by write and
 * read.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes GrabChatTemplateRequestBody as a JSON object, one member per property.
 */
final class AutoValue_GrabChatTemplateRequestBody$GsonTypeAdapter extends TypeAdapter<GrabChatTemplateRequestBody> {

    private final TypeAdapter<String> serviceTypeIdAdapter;
    private final TypeAdapter<String> serviceCategoryAdapter;

    AutoValue_GrabChatTemplateRequestBody$GsonTypeAdapter(Gson gson) {
        this.serviceTypeIdAdapter = gson.getAdapter(String.class);
        this.serviceCategoryAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, GrabChatTemplateRequestBody value) throws IOException {
        out.beginObject();
        // The JSON name is serviceTypeID with an uppercase ID while the property is serviceTypeId;
        // read matches the same spelling, so an input member named serviceTypeId is skipped as
        // unknown.
        out.name("serviceTypeID");
        serviceTypeIdAdapter.write(out, value.getServiceTypeId());
        out.name("serviceCategory");
        serviceCategoryAdapter.write(out, value.getServiceCategory());
        out.endObject();
    }

    @Override
    public GrabChatTemplateRequestBody read(JsonReader in) throws IOException {
        in.beginObject();
        // Both strings default to null when absent or null, so {"serviceCategory":"x"} yields
        // serviceTypeId null and serviceCategory x.
        String serviceTypeId = null;
        String serviceCategory = null;
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "serviceTypeID":
                    serviceTypeId = serviceTypeIdAdapter.read(in);
                    break;
                case "serviceCategory":
                    serviceCategory = serviceCategoryAdapter.read(in);
                    break;
                default:
                    // Any other member is skipped with its value.
                    in.skipValue();
            }
        }
        in.endObject();
        return new AutoValue_GrabChatTemplateRequestBody(serviceTypeId, serviceCategory);
    }
}
