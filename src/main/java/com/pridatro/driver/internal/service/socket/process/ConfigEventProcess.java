/*
 * Writes a config sync event into ConfigSharedPreferences. The event from processMessage is
 * applied to an edit of rxSharedPrefs through ConfigSyncCommitFunc. Each Boolean commit result
 * becomes either the original message or an error.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.ConfigSyncEvent;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.ConfigSyncCommitFunc;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

/**
 * Process config sync messages.
 * Write values to the {@link ConfigSharedPreferences}.
 */
class ConfigEventProcess extends ASocketMessageProcess {

  /**
   * Store that is both edited through rxSharedPrefs and passed to the commit function.
   */
  final ConfigSharedPreferences preferences;

  ConfigEventProcess(SocketMessageSenderImpl sender, ConfigSharedPreferences preferences) {
    super(sender);
    this.preferences = preferences;
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message = (TypedMessage) object;
    return processMessage(message).flatMap(new Func1<ConfigSyncEvent, Observable<TypedMessage>>() {
      @Override
      public Observable<TypedMessage> call(@NonNull ConfigSyncEvent msg) {
        // concatMap applies the commit function to each emitted editor in order, one after
        // another.
        return preferences.rxSharedPrefs.edit().concatMap(new ConfigSyncCommitFunc(preferences, msg))
            .flatMap(new Func1<Boolean, Observable<TypedMessage>>() {
              @Override
              public Observable<TypedMessage> call(Boolean isSuccess) {
                // A false commit result becomes an error, so a failed write never lets the message
                // continue downstream.
                return !isSuccess ? Observable.error(new IllegalStateException(
                    "Failed to write into ConfigSharedPreferences")) : Observable.just(message);
              }
            });
      }
    });
  }

}
