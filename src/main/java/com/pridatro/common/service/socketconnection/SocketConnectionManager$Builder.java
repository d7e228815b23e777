/*
 * Holds a config and turns it, together with a JSON parser and the message class, into a typed
 * manager. Each build call creates a new manager, and all of them share the same config object.
 */
package com.pridatro.common.service.socketconnection;

import android.support.annotation.NonNull;

import com.pridatro.common.jsonparser.JsonParser;

public class SocketConnectionManager$Builder {

  private SocketConnectionConfig config;

  public SocketConnectionManager$Builder(@NonNull SocketConnectionConfig config) {
    this.config = config;
  }

  public final <T> SocketConnectionManager<T> build(@NonNull JsonParser jsonParser, @NonNull Class<T> type) {
    return new TypedSocketConnectionManagerImpl<>(this.config, jsonParser, type);
  }
}
