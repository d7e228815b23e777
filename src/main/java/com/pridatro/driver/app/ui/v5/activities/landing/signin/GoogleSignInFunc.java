/*
 * Runs one Google sign-in attempt and turns it into a socket login. For each client the delegate
 * emits, the code signs out, signs in again, and waits for the bound service's session to report
 * connected. It then requests a token with the account email and ID token, and sends the login
 * request through the shared view model. A failure after the client arrives signs the client out
 * again before the error is passed on. switchMap drops an older attempt when a new client arrives.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.signin;

import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.pridatro.common.google.signin.SignInSuccessResult;
import com.pridatro.driver.internal.service.GrabServiceManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class GoogleSignInFunc implements Func1<Object, Observable> {
  final SigninViewModel viewModel;

  public GoogleSignInFunc(SigninViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public Observable call(@NonNull Object object) {
    // The incoming value is ignored; only the delegate's client stream drives the attempt.
    return viewModel.googleSignInDelegate.observeClient().switchMap(new Func1() {
      @Override
      public Object call(@NonNull Object clientObject) {
        final GoogleApiClient client = (GoogleApiClient) clientObject;
        return viewModel.googleSignInDelegate.signOut(client).switchMap(new Func1() {
          @Override
          public Object call(Object signedOut) {
            return viewModel.googleSignInDelegate.signIn(client);
          }
        }).switchMap(new Func1() {
          @Override
          @NonNull
          public Object call(@NonNull Object resultObject) {
            final SignInSuccessResult result = (SignInSuccessResult) resultObject;
            GrabServiceManager serviceManager = viewModel.serviceManager;
            // Bound state is checked when the sign-in result arrives, not at subscription; an
            // unbound service fails at once with IllegalStateException.
            return (!serviceManager.isBound()
                ? Observable.error(new IllegalStateException("Fail to connect"))
                : serviceManager.serviceSubject.getValue().delegate.observeSession())
                .filter(new Func1() {
                  @Override
                  public Object call(Object connected) {
                    return (Boolean) connected;
                  }
                })
                .timeout(30000L, TimeUnit.MILLISECONDS, viewModel.scheduler)
                .switchMap(new Func1() {
                  @Override
                  @NonNull
                  public Object call(@NonNull Object connected) {
                    return viewModel.grabIdTokenService.requestToken(result.getEmail(), result.getIdToken())
                        .switchMap(new Func1() {
                          @Override
                          public Object call(Object token) {
                            return viewModel.sendLoginRequest();
                          }
                        });
                  }
                })
                .first();
          }
        }).onErrorResumeNext(new Func1() {
          @Override
          public Object call(Object error) {
            final Throwable throwable = (Throwable) error;
            return viewModel.googleSignInDelegate.signOut(client).switchMap(new Func1() {
              @Override
              public Object call(Object signedOut) {
                return Observable.error(throwable);
              }
            });
          }
        });
      }
    });
  }
}
