/*
 * Defines the immutable message envelope: an int type, an optional payload, an optional msgId and
 * an int version, with static factories and a Moshi JSON adapter. create and defaultMessage work
 * out the version from the type through MessageTypes.mapToCategory, while createWithVersion takes
 * it as given. All three factories end in createWithVersion.
 */
package com.pridatro.driver.internal.message.typed;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.pridatro.driver.internal.model.messagetypes.MessageTypes;
import com.pridatro.driver.internal.utils.json.adapters.TypedMessageMoshiJsonAdapter;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class TypedMessage {

    public static TypedMessage defaultMessage() {
        // Uses type 249 with no payload and no msgId; the version is whatever mapToCategory
        // returns for 249.
        return createWithVersion(249, null, null, MessageTypes.mapToCategory(249));
    }

    public static TypedMessage create(int type, @Nullable Object payload, @Nullable String msgId) {
        // The caller picks only the type; the version always follows from mapToCategory, so two
        // messages of one type share a version.
        return createWithVersion(type, payload, msgId, MessageTypes.mapToCategory(type));
    }

    public static TypedMessage createWithVersion(int type, @Nullable Object payload, @Nullable String msgId, int version) {
        return new AutoValue_TypedMessage(type, payload, msgId, version);
    }

    @SerializedName("type")
    @Json(name = "type")
    public abstract int getType();

    /**
     * Under AutoValue's with-method convention, returns a new instance that differs only in
     * payload; the receiver is not changed.
     */
    public abstract TypedMessage withPayload(Object payload);

    @SerializedName("payload")
    @Json(name = "payload")
    @Nullable
    public abstract Object getPayload();

    @SerializedName("msgId")
    @Json(name = "msgId")
    @Nullable
    public abstract String getMsgId();

    @SerializedName("version")
    @Json(name = "version")
    public abstract int getVersion();


    /**
     * Builds a new TypedMessageMoshiJsonAdapter on each call, bound to the given Moshi.
     */
    public static JsonAdapter<TypedMessage> jsonAdapter(Moshi moshi) {
        return new TypedMessageMoshiJsonAdapter(moshi);
    }

}
