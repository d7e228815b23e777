/*
 * Concrete manager that frames messages as one JSON document per line and uses the supplied parser
 * to convert between text and the given class. Reading blocks until a full line arrives and
 * rejects empty and literal "null" lines. A parse failure is either rethrown or, with
 * ignoreParseErrors set, turned into null so the receive loop skips the line. Writing serializes
 * the message, checks the result and passes it to the parser to write; the caller then adds the
 * line delimiter and flushes.
 */
package com.pridatro.common.service.socketconnection;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.jsonparser.JsonParser;

import okio.BufferedSink;
import okio.BufferedSource;

class TypedSocketConnectionManagerImpl<T> extends SocketConnectionManagerImpl<T> {
  private final JsonParser jsonParser;
  private final Class<T> type;

  TypedSocketConnectionManagerImpl(@NonNull SocketConnectionConfig config, @NonNull JsonParser jsonParser, @NonNull Class<T> type) {
    super(config);
    this.jsonParser = jsonParser;
    this.type = type;
  }

  @Override
  @Nullable
  final SocketMessagePair<T, String> readMessage(@NonNull BufferedSource source) throws Exception {

    // Blocks until a full line is read
    String rawJsonString = source.readUtf8LineStrict();
    // These checks run outside the try, so an empty or "null" line always throws, even when
    // ignoreParseErrors is set, and that ends the receive loop.
    SocketConnectionUtils.checkState(!SocketConnectionUtils.isNullOrEmpty(rawJsonString), "Empty line received");
    SocketConnectionUtils.checkState(!"null".equals(rawJsonString), "Receive null");
    SocketMessagePair<T, String> message;
    try {
      message = SocketMessagePair.of(jsonParser.fromJson(rawJsonString, type), rawJsonString);
      // A parser that returns null counts as a parse failure and goes through the same catch.
      SocketConnectionUtils.checkState(message.first != null, "Fail to parse json " + rawJsonString);
    } catch (Exception e) {
      if (config.ignoreParseErrors) {
        // Skip the unparsable line
        message = null;
      } else {
        throw e;
      }
    }
    return message;
  }

  @Override
  final String writeMessage(@NonNull BufferedSink sink, @NonNull T message) throws Exception {
    String json = jsonParser.toJson(message);
    // Both checks reject serializer output that carries no usable document before anything reaches
    // the sink.
    SocketConnectionUtils.checkState(!SocketConnectionUtils.isNullOrEmpty(json), "Fail to parse json " + json);
    SocketConnectionUtils.checkState(!"null".equals(json), "Fail to parse json " + json);

    jsonParser.writeJson(sink, json);
    // The returned string lets the caller report exactly which JSON was sent in the success event.
    return json;
  }

}
