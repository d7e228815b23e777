/*
 * Immutable holder of a text message body: a nullable template id, text and translated text plus
 * an int rating, stored by the constructor and returned by final getters that carry the JSON key
 * names. toString, equals and hashCode each walk the four fields in the same order. Any difference
 * in a field makes two bodies unequal, including one string being null while the other is not.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GrabChatTextBody extends GrabChatTextBody {

    @Nullable
    private final String templateId;
    @Nullable
    private final String text;
    @Nullable
    private final String translatedText;
    private final int rating;

    $AutoValue_GrabChatTextBody(
            @Nullable String templateId,
            @Nullable String text,
            @Nullable String translatedText,
            int rating) {
        this.templateId = templateId;
        this.text = text;
        this.translatedText = translatedText;
        this.rating = rating;
    }

    @Nullable
    @SerializedName(value = "templateId")
    @Override public final String getTemplateId() {
        return templateId;
    }

    @Nullable
    @SerializedName(value = "text")
    @Override public final String getText() {
        return text;
    }

    @Nullable
    @SerializedName(value = "translatedText")
    @Override public final String getTranslatedText() {
        return translatedText;
    }

    @SerializedName(value = "rating")
    @Override public final int getRating() {
        return rating;
    }

    @Override
    public String toString() {
        return "GrabChatTextBody{"
                + "templateId=" + templateId + ", "
                + "text=" + text + ", "
                + "translatedText=" + translatedText + ", "
                + "rating=" + rating
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GrabChatTextBody) {
            GrabChatTextBody that = (GrabChatTextBody) o;
            // Each string is compared null-safely: both null counts as equal, one null does not,
            // and otherwise String.equals decides. rating compares by value.
            return ((this.templateId == null) ? (that.getTemplateId() == null) : this.templateId.equals(that.getTemplateId()))
                    && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
                    && ((this.translatedText == null) ? (that.getTranslatedText() == null) : this.translatedText.equals(that.getTranslatedText()))
                    && this.rating == that.getRating();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 before XORing the next field, so field order matters,
        // and a null string contributes 0. When all fields are null or zero the value is 1000003
        // raised to the fourth power, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (templateId == null) ? 0 : this.templateId.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : this.text.hashCode();
        h *= 1000003;
        h ^= (translatedText == null) ? 0 : this.translatedText.hashCode();
        h *= 1000003;
        h ^= rating;
        return h;
    }

}
