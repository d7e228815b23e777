/*
 * Republishes processing results to per-request observers. A shared PublishSubject receives
 * results from two paths. One is dispatch, which the processor calls when its incoming stream
 * ends. The other is the operator from getOperator, which is lifted onto the processor's response
 * stream and copies each result. observe reads the subject and turns results that match a request
 * into typed values from the config's cache. Any result without a response ends every current
 * observer with an error.
 */
package com.pridatro.common.socketmessage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.rx.BehaviorObservable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class SocketMessageSender<T> {

    final SocketMessageSenderConfig<T> config;
    /**
     * Shared by dispatch, the operator and every observe subscription. It keeps no history, so a
     * subscriber sees only results published after it subscribes.
     */
    @VisibleForTesting final PublishSubject<SocketMessage<T>> subject;

    public SocketMessageSender(SocketMessageSenderConfig<T> config) {
        this.config = config;
        this.subject = PublishSubject.create();
    }

    /**
     * Used by the processor to announce the end of its incoming stream to all observers.
     */
    final void dispatch(SocketMessage<T> message) {
        subject.onNext(message);
    }

    public final Observable.Operator<SocketMessage<T>, SocketMessage<T>> getOperator() {
        return new Observable.Operator<SocketMessage<T>, SocketMessage<T>>() {
            @Override
            public Subscriber<? super SocketMessage<T>> call(final Subscriber<? super SocketMessage<T>> downstream) {
                return new Subscriber<SocketMessage<T>>(downstream) {
                    @Override
                    public void onNext(SocketMessage<T> message) {
                        // Each result is published to observers first, then passed on unchanged.
                        subject.onNext(message);
                        if (!downstream.isUnsubscribed()) {
                            downstream.onNext(message);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Observers get a response-less "Connection closed" failure, which makes
                        // observe error out, while downstream simply completes.
                        subject.onNext(new SocketMessage<T>(null, new InterruptedException("Connection closed")));
                        downstream.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observers get "Connection closed" rather than the original error, and
                        // only downstream receives e itself.
                        subject.onNext(new SocketMessage<T>(null, new InterruptedException("Connection closed")));
                        downstream.onError(e);
                    }
                };
            }
        };
    }

    /**
     * Combines the request's enabled signal, the typed response stream from observe and the config
     * timeout into one BehaviorObservable.
     */
    public final <U> BehaviorObservable<Boolean, U> observeBehavior(@NonNull final T request, @NonNull Class<U> responseClass, @Nullable Func1<U, Boolean> filter) {
        return BehaviorObservable.create(
                config.observeEnabled(request),
                observe(request, responseClass, filter),
                config.getTimeout());
    }


    public final <U> Observable<U> observe(@NonNull final T request,
                                           @NonNull final Class<U> responseClass,
                                           @Nullable final Func1<U, Boolean> filter) {
        // concatMap handles results one after another in publish order, and the buffer holds
        // results while an inner stream is still running.
        return subject.onBackpressureBuffer()
                .concatMap(new Func1<SocketMessage<T>, Observable<U>>() {
                    @Override
                    @SuppressWarnings("SimplifiableIfStatement")
                    public Observable<U> call(@Nullable SocketMessage<T> message) {
                        if (message == null) {
                            return Observable.error(new InterruptedException("Connection closed"));
                        } else if (message.response == null) {
                            return Observable.error(message.throwable);
                        } else {
                            return Observable.just(message).filter(new Func1<SocketMessage<T>, Boolean>() {
                                        @Override
                                        public Boolean call(@NonNull SocketMessage<T> m) {
                                            // Results for other requests are dropped here, so each
                                            // observer sees only its own request.
                                            return config.isSameRequest(request, m.response);
                                        }
                                    })
                                    .concatMap(new Func1<SocketMessage<T>, Observable<U>>() {
                                        @Override
                                        public Observable<U> call(SocketMessage<T> message) {
                                            // A failed process for this request ends the observer
                                            // with that process's error.
                                            if (message.throwable != null) {
                                                return Observable.error(message.throwable);
                                            }
                                            // The value emitted comes from the config cache,
                                            // looked up by the response, and not from the response
                                            // itself. If nothing is cached, nothing is emitted.
                                            Object cached = config.getCached(message.response);
                                            if (cached == null) {
                                                return Observable.empty();
                                            }
                                            // A cached value that is not an instance of
                                            // responseClass is dropped without error. The optional
                                            // filter then decides which remaining values pass.
                                            return Observable.just(cached)
                                                    .ofType(responseClass)
                                                    .filter(new Func1<U, Boolean>() {
                                                        @Override
                                                        public Boolean call(U t) {
                                                            return (filter == null || filter.call(t));
                                                        }
                                                    });
                                        }
                                    });

                        }
                    }
                });
    }
}
