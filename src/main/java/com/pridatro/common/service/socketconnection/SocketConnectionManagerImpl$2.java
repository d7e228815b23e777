/*
 * Turns each queued send request into a write-result event, run by map on the sending side of the
 * stream. A non-empty raw string is written as it is; otherwise the typed message is serialized
 * through writeMessage. In both cases the line delimiter follows and the sink is flushed. Failures
 * become status 4 events rather than errors, so a failed write does not end the stream.
 */
package com.pridatro.common.service.socketconnection;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class SocketConnectionManagerImpl$2 implements Func1 {

  final SocketConnectionManagerImpl outer;

  SocketConnectionManagerImpl$2(SocketConnectionManagerImpl outer) {
    this.outer = outer;
  }

  @Override
  public Object call(@NonNull Object request) {
    return this.toEvent((SocketMessagePair)request);
  }

  private SocketConnectionEvent toEvent(@NonNull SocketMessagePair request) {
    SocketConnectionEvent event;
    // The connection may have dropped after the send call accepted the request, so it is checked
    // again here.
    if (!this.outer.isConnected()) {
      event = new SocketConnectionEvent(4, request.first, (String)request.second, new IllegalArgumentException("Socket not established"));
    } else {
      try {
        // The raw string wins; sendMessage queues a null second value, so typed messages take the
        // else branch.
        if (!SocketConnectionUtils.isNullOrEmpty((CharSequence)request.second)) {
          this.outer.sink.writeUtf8((String)request.second);
          this.outer.sink.write(this.outer.config.lineDelimiter);
          this.outer.sink.flush();
          event = new SocketConnectionEvent(3, null, (String)request.second, null);
        } else {
          String rawJsonString = this.outer.writeMessage(this.outer.sink, request.first);
          this.outer.sink.write(this.outer.config.lineDelimiter);
          this.outer.sink.flush();
          event = new SocketConnectionEvent(3, request.first, rawJsonString, null);
        }
      } catch (Exception exception) {
        // Catching here keeps the stream alive; the event carries the message object but no raw
        // string.
        event = new SocketConnectionEvent(4, request.first, null, exception);
      }
    }

    return event;
  }
}
