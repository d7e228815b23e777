/*
 * Checks a login acknowledgement and, depending on ApplicationConstants.featureFlagI, saves its
 * token before passing the message on. The parsed GrabIDLoginAck from processMessage goes through
 * the error, token and flag checks in that order, and the incoming message is emitted on success.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.GrabIDLoginAck;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class GrabIDLoginAckEventProcess extends ASocketMessageProcess {

  final MainSharedPrefs sharedPrefs;

  GrabIDLoginAckEventProcess(SocketMessageSenderImpl sender, MainSharedPrefs sharedPrefs) {
    super(sender);

    this.sharedPrefs = sharedPrefs;
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message_ = (TypedMessage) object;

    return processMessage(message_).flatMap(new Func1<GrabIDLoginAck, Observable<?>>() {
      @Override
      public Observable<?> call(@NonNull GrabIDLoginAck analyzedMessage) {
        Observable<?> observable = null;

        // A non-empty error field takes precedence. An acknowledgement carrying both an error and
        // a token fails with the error text, and the token is not stored.
        if (!StringUtils.isEmpty(analyzedMessage.getError())) {
          observable = Observable.error(new IllegalStateException(analyzedMessage.getError()));
        } else if (StringUtils.isEmpty(analyzedMessage.getToken())) {
          observable = Observable.error(new IllegalStateException("Missing token for login"));
        } else if (!ApplicationConstants.featureFlagI) {
          // With featureFlagI false, the token is written to MainSharedPrefs, and the message is
          // emitted only if the write reports true. A false result becomes an
          // IllegalStateException.
          observable = sharedPrefs.setToken(analyzedMessage.getToken())
                  .flatMap(new Func1<Boolean, Observable<?>>() {
                    @Override
                    public Observable<?> call(Boolean result) {
                      return result ? Observable.just(message_)
                                    : Observable.error(new IllegalStateException("Failed to write Grab Token"));
                    }
                  });
        } else {
          // With featureFlagI true, the token is required to be present but is not stored here.
          observable = Observable.just(message_);
        }

        return observable;
      }
    });
  }

}
