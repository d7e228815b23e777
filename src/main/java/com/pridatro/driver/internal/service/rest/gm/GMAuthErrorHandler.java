/*
 * Turns authentication failures on RxJava 1 streams into a GMAuthenticationException. The
 * transformer first reads authStatus; when it is false the source is never subscribed. When it is
 * true, the source runs, and HTTP 401 or 403 errors and GMAuthenticationException errors are
 * routed to failOnAuthError. Other errors pass through unchanged. failOnAuthError waits on the
 * refresh observable and converts each of its emissions into the same exception.
 */
package com.pridatro.driver.internal.service.rest.gm;

import retrofit2.HttpException;

import rx.Observable;
import rx.functions.Func1;

public class GMAuthErrorHandler {
    public final <T> Observable.Transformer<T, T> authRetryTransformer(
            final Observable<Boolean> authStatus,
            final Observable<Boolean> refreshStatus) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(final Observable<T> source) {
                // Each authStatus emission starts a new branch, so a stream that emits several
                // times can subscribe the source several times.
                return authStatus.flatMap(new Func1<Boolean, Observable<T>>() {
                    @Override
                    public Observable<T> call(Boolean isAuthenticated) {
                        if (!isAuthenticated) {
                            // In this branch the source is never subscribed.
                            return failOnAuthError(refreshStatus);
                        }

                        return source.onErrorResumeNext(new Func1<Throwable, Observable<T>>() {
                            @Override
                            public Observable<T> call(Throwable throwable) {
                                if (HttpException.class.isInstance(throwable)) {
                                    HttpException httpException = (HttpException) throwable;
                                    // Both status codes are treated alike; any other HTTP code
                                    // falls through to the generic check below.
                                    if (httpException.code() == 403 || httpException.code() == 401) {
                                        return failOnAuthError(refreshStatus);
                                    }
                                }
                                return GMAuthenticationException.class.isInstance(throwable)
                                        ? failOnAuthError(refreshStatus)
                                        : Observable.<T>error(throwable);
                            }
                        });
                    }
                });
            }
        };
    }

    public final <T> Observable<T> failOnAuthError(Observable<Boolean> authStatus) {
        return authStatus.flatMap(new Func1<Boolean, Observable<T>>() {
            @Override
            public Observable<T> call(Boolean refreshSuccess) {
                // The refresh result is ignored, so every emission becomes the same error; if the
                // observable completes without emitting, the result completes empty with no error.
                return Observable.error(new GMAuthenticationException());
            }
        });
    }
}
