/*
 * Serves as the single Gson TypeAdapterFactory for the chat protocol's value types: for each
 * requested type it runs a fixed chain of isAssignableFrom tests and returns the matching class's
 * static adapter, or null so Gson tries its other factories. Nested adapters, such as
 * TypedMessage's payload or the wrapper's head and body, ask the same Gson for their member types,
 * so this factory must be registered on that Gson for those lookups to reach these adapters.
 */
package com.pridatro.chat.internal.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.pridatro.chat.internal.protocol.gundam.TcpMsgBody;
import com.pridatro.chat.internal.protocol.gundam.TcpMsgHead;
import com.pridatro.chat.internal.protocol.gundam.TypedMessageWrapper;
import com.pridatro.chat.internal.protocol.hermes.TypedMessage;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatCtrlStatusBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatInitRequestBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatInitResponseBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatPullMsgBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatRefreshRequestBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatRefreshResponseBody;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatTextBody;
import com.pridatro.chat.internal.protocol.payload.body.template.GrabChatTemplateRequestBody;
import com.pridatro.chat.internal.protocol.payload.body.template.GrabChatTemplateResponseBody;
import com.pridatro.chat.internal.protocol.payload.body.template.Template;

/**
 * Hands Gson the type adapter of each AutoValue value class of the protocol, so the abstract
 * types and their generated subclasses are read and written through their own adapters.
 */
public final class ChatGsonTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Returns a fresh instance each time; the factory holds no state, so instances are
     * interchangeable.
     */
    public static TypeAdapterFactory create() {
        return new ChatGsonTypeAdapterFactory();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Uses the raw class, so generic arguments of the token play no part in the choice.
        final Class<? super T> rawType = type.getRawType();
        final TypeAdapter<?> adapter;
        // isAssignableFrom matches the abstract type and any subclass of it, so a request for the
        // concrete AutoValue class also gets the abstract type's adapter. The first matching test
        // wins, so if one of these types extended another, the order of the branches would decide
        // the adapter.
        if (TypedMessage.class.isAssignableFrom(rawType)) {
            adapter = TypedMessage.typeAdapter(gson);
        } else if (GrabChatMessage.class.isAssignableFrom(rawType)) {
            adapter = GrabChatMessage.typeAdapter(gson);
        } else if (GrabChatCtrlStatusBody.class.isAssignableFrom(rawType)) {
            adapter = GrabChatCtrlStatusBody.typeAdapter(gson);
        } else if (GrabChatInitRequestBody.class.isAssignableFrom(rawType)) {
            adapter = GrabChatInitRequestBody.typeAdapter(gson);
        } else if (GrabChatInitResponseBody.class.isAssignableFrom(rawType)) {
            adapter = GrabChatInitResponseBody.typeAdapter(gson);
        } else if (GrabChatPullMsgBody.class.isAssignableFrom(rawType)) {
            adapter = GrabChatPullMsgBody.typeAdapter(gson);
        } else if (GrabChatRefreshRequestBody.class.isAssignableFrom(rawType)) {
            adapter = GrabChatRefreshRequestBody.typeAdapter(gson);
        } else if (GrabChatRefreshResponseBody.class.isAssignableFrom(rawType)) {
            adapter = GrabChatRefreshResponseBody.typeAdapter(gson);
        } else if (GrabChatTextBody.class.isAssignableFrom(rawType)) {
            adapter = GrabChatTextBody.typeAdapter(gson);
        } else if (GrabChatTemplateRequestBody.class.isAssignableFrom(rawType)) {
            // The template types expose their adapter under createTypeAdapter rather than
            // typeAdapter.
            adapter = GrabChatTemplateRequestBody.createTypeAdapter(gson);
        } else if (GrabChatTemplateResponseBody.class.isAssignableFrom(rawType)) {
            adapter = GrabChatTemplateResponseBody.createTypeAdapter(gson);
        } else if (Template.class.isAssignableFrom(rawType)) {
            adapter = Template.createTypeAdapter(gson);
        } else if (TcpMsgHead.class.isAssignableFrom(rawType)) {
            adapter = TcpMsgHead.typeAdapter(gson);
        } else if (TcpMsgBody.class.isAssignableFrom(rawType)) {
            adapter = TcpMsgBody.typeAdapter(gson);
        } else if (TypedMessageWrapper.class.isAssignableFrom(rawType)) {
            adapter = TypedMessageWrapper.typeAdapter(gson);
        } else {
            // Null tells Gson this factory does not handle the type; Gson then goes on to its
            // other factories.
            adapter = null;
        }
        // Unchecked cast: the chosen adapter is typed for the matched supertype of the requested
        // class.
        return (TypeAdapter<T>) adapter;
    }
}
