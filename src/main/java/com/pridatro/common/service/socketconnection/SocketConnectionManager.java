package com.pridatro.common.service.socketconnection;

import android.support.annotation.NonNull;

import rx.Observable;

/**
 * A class used to contain socket connection manager and perform socket read and write operation.
 *
 * @param <T> type of message
 */
public interface SocketConnectionManager<T> {

  /**
   * Send a message, event will be triggered at {@link #observeEvents()}.
   *
   * @param message message to serialize and write to the socket
   * @return true if message is accepted to write
   */
  boolean sendMessage(@NonNull T message);

  /**
   * Send a string representation of a message, event will be triggered at {@link #observeEvents()}.
   *
   * @param rawMessage raw string to write to the socket
   * @return true if message is accepted to write and string is valid
   */
  boolean sendRawMessage(@NonNull String rawMessage);

  /**
   * An observable that yields {@link SocketConnectionEvent} backed by a raw socket connection.
   * <p>
   * Send event will trigger when {@link #sendMessage(Object)} or {@link #sendRawMessage(String)} request to send something.
   * Retry will trigger when {@link #requestRetry()} request to retry or connection problem occurs.
   *
   * @return an observable that publishes {@link SocketConnectionEvent}
   */
  Observable<SocketConnectionEvent<T>> observeEvents();

  /**
   * Retry connection right away; the request is denied when the {@link rx.Emitter} is not initialized.
   *
   * @return true if retry was requested
   */
  boolean requestRetry();
}
