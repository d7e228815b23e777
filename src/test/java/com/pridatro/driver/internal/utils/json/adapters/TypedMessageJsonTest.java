/*
 * Round-trips a socket envelope through the TypedMessage adapter, where the payload's class
 * depends on the type field. Registering an adapter for type 203 in the static PAYLOAD_ADAPTERS
 * map before parsing lets the payload be read as LoginAckEvent, even though "payload" comes before
 * "type" in the input. Writing it back puts type first, and parsing that output gives an equal
 * message.
 */
package com.pridatro.driver.internal.utils.json.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The socket envelope: its payload is typed by the adapter registered for the message type, in
 * whatever order the keys come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TypedMessageJsonTest {

    @Test
    public void payloadIsTypedByItsMessageTypeInAnyKeyOrder() throws Exception {
        Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();
        JsonAdapter<TypedMessage> adapter = moshi.adapter(TypedMessage.class);
        // PAYLOAD_ADAPTERS is static, so this registration stays in place for later tests in the
        // same JVM.
        TypedMessageMoshiJsonAdapter.PAYLOAD_ADAPTERS.put(203, moshi.adapter(LoginAckEvent.class));
        // payload precedes type here, so the payload is met before the adapter knows which class
        // it is.
        String json = "{\"payload\":{\"code\":0,\"username\":\"d1\"},\"msgId\":\"m\",\"type\":203,\"version\":2}";
        TypedMessage message = adapter.fromJson(json);
        assertEquals("d1", ((LoginAckEvent) message.getPayload()).getUsername());
        assertEquals(2, message.getVersion());
        // The payload goes out through Moshi's general adapter; the envelope keeps its key order.
        String out = adapter.toJson(message);
        assertTrue(out.startsWith("{\"type\":203,\"payload\":{"));
        assertTrue(out.endsWith("},\"msgId\":\"m\",\"version\":2}"));
        // An equal message after a second parse shows that writing lost nothing the equality
        // checks.
        assertEquals(message, adapter.fromJson(out));
    }
}
