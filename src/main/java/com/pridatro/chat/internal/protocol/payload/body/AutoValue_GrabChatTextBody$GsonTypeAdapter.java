/*
 * Converts a GrabChatTextBody to and from a JSON object with templateId, text, translatedText and
 * an integer rating. Three String delegates and one Integer delegate come from the supplied Gson
 * in the constructor. write emits every member in a fixed order. read fills locals from whichever
 * members are present and builds the value from them at the end.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes GrabChatTextBody as a JSON object, one member per property.
 */
final class AutoValue_GrabChatTextBody$GsonTypeAdapter extends TypeAdapter<GrabChatTextBody> {

    private final TypeAdapter<String> templateIdAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> translatedTextAdapter;
    private final TypeAdapter<Integer> ratingAdapter;

    AutoValue_GrabChatTextBody$GsonTypeAdapter(Gson gson) {
        this.templateIdAdapter = gson.getAdapter(String.class);
        this.textAdapter = gson.getAdapter(String.class);
        this.translatedTextAdapter = gson.getAdapter(String.class);
        this.ratingAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter out, GrabChatTextBody value) throws IOException {
        out.beginObject();
        out.name("templateId");
        templateIdAdapter.write(out, value.getTemplateId());
        out.name("text");
        textAdapter.write(out, value.getText());
        out.name("translatedText");
        translatedTextAdapter.write(out, value.getTranslatedText());
        out.name("rating");
        ratingAdapter.write(out, value.getRating());
        out.endObject();
    }

    @Override
    public GrabChatTextBody read(JsonReader in) throws IOException {
        in.beginObject();
        // Each string stays null and rating stays 0 when its member is missing or null;
        // {"text":"hi","rating":5} yields templateId null, text hi, translatedText null, rating 5.
        String templateId = null;
        String text = null;
        String translatedText = null;
        int rating = 0;
        while (in.hasNext()) {
            String name = in.nextName();
            // Skipping null here means the rating read never unboxes a null Integer.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "templateId":
                    templateId = templateIdAdapter.read(in);
                    break;
                case "text":
                    text = textAdapter.read(in);
                    break;
                case "translatedText":
                    translatedText = translatedTextAdapter.read(in);
                    break;
                case "rating":
                    rating = ratingAdapter.read(in);
                    break;
                default:
                    // Members outside these four are skipped value and all.
                    in.skipValue();
            }
        }
        in.endObject();
        // The locals are passed in declaration order; when a name repeats in the input, the last
        // value read is the one passed.
        return new AutoValue_GrabChatTextBody(templateId, text, translatedText, rating);
    }
}
