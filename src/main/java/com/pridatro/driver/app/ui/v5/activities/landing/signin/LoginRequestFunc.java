/*
 * Adapts the view model's login request to a Func1 so it can be chained with flatMap; the input
 * value is ignored and each call builds a new sendLoginRequest observable.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.signin;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;

import rx.Observable;
import rx.functions.Func1;

public class LoginRequestFunc implements Func1<Object, Observable<LoginAckEvent>> {
  final SigninViewModel viewModel;

  public LoginRequestFunc(SigninViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public Observable<LoginAckEvent> call(@NonNull Object object) {
    return viewModel.sendLoginRequest();
  }
}
