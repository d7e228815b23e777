/*
 * Turns messages from an incoming stream into processing jobs and runs them by group. The operator
 * from getOperator is lifted onto the incoming stream. For each message it asks the adapter for a
 * process and pushes the accepted message–process pair into a shared PublishSubject. getResponses
 * reads that subject, groups the pairs by getGroup, runs each process and wraps its outcome in a
 * SocketMessage, then sends the results through the sender's operator so the sender republishes
 * them. The subject keeps no history, so getResponses must be subscribed before messages arrive,
 * or those pairs are lost.
 */
package com.pridatro.common.socketmessage;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Pair;

import com.pridatro.common.utils.Preconditions;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeRedo;
import rx.internal.operators.OperatorGroupBy;
import rx.internal.util.ScalarSynchronousObservable;
import rx.observables.GroupedObservable;
import rx.subjects.PublishSubject;

public class SocketMessageProcessor<T> {
    @VisibleForTesting final SocketMessageProcessAdapter<T, ISocketMessageProcess<T>> adapter;
    final SocketMessageSender<T> sender;
    /**
     * Set to 5 in the constructor and used only as the merge limit of group 0, so at most five
     * group-0 processes run at once.
     */
    @VisibleForTesting final int maxConcurrent;
    @VisibleForTesting final Scheduler scheduler;
    /**
     * Hand-off point between getOperator, which pushes into it, and getResponses, which reads from
     * it.
     */
    @VisibleForTesting final PublishSubject<Pair<T, ISocketMessageProcess<T>>> subject;

    public SocketMessageProcessor(@NonNull SocketMessageProcessAdapter<T, ISocketMessageProcess<T>> adapter,
                                  @NonNull SocketMessageSender<T> sender,
                                  @NonNull Scheduler scheduler) {
        this.adapter = Preconditions.checkNotNull(adapter, "SocketMessageProcessAdapter should not be null");
        this.sender = sender;
        this.maxConcurrent = 5;
        Preconditions.checkArgument(this.maxConcurrent > 0, "invalid max concurrent");
        this.scheduler = Preconditions.checkNotNull(scheduler, "Scheduler should not be null");
        this.subject = PublishSubject.create();
    }


    /**
     * Operator to lift onto the incoming message stream: every message the adapter accepts
     * is queued for processing, and all messages are passed on unchanged.
     */
    public final Observable.Operator<T, T> getOperator() {
        return new Observable.Operator<T, T>() {
            @Override
            public Subscriber<? super T> call(final Subscriber<? super T> downstream) {
                return new Subscriber<T>(downstream) {
                    @Override
                    public void onCompleted() {
                        // Completion of the incoming stream reaches sender observers as a failure
                        // with no response, so observe ends every waiting subscriber with this
                        // exception before downstream completes.
                        sender.dispatch(new SocketMessage<T>(null, new IllegalStateException("Process ended")));
                        downstream.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same as completion, but observers receive the stream's own error.
                        sender.dispatch(new SocketMessage<T>(null, e));
                        downstream.onError(e);
                    }

                    @Override
                    public void onNext(T message) {
                        ISocketMessageProcess<T> process = adapter.adapt(message);
                        // A null from the adapter means the message gets no processing, but it is
                        // still forwarded below.
                        if (process != null) {
                            subject.onNext(Pair.create(message, process));
                        }
                        if (!downstream.isUnsubscribed()) {
                            downstream.onNext(message);
                        }
                    }
                };
            }
        };
    }

    /**
     * Runs the queued processes: group 0 runs up to maxConcurrent at once,
     * any other group one at a time.
     */
    public final Observable<SocketMessage<T>> getResponses() {
        // The retry resubscribes to the subject when an error reaches this point, so the response
        // stream is not ended for good. onBackpressureBuffer buffers the subject's pushes, because
        // a PublishSubject does not respect downstream demand.
        return OnSubscribeRedo.retry(subject.onBackpressureBuffer()
                .lift(new OperatorGroupBy<Pair<T, ISocketMessageProcess<T>>, Integer, Pair<T, ISocketMessageProcess<T>>>(new Func1<Pair<T, ISocketMessageProcess<T>>, Integer>() {
                    @Override
                    public Integer call(@NonNull Pair<T, ISocketMessageProcess<T>> pair) {
                        // The key decides scheduling below. For example, pairs with key 0 share
                        // one group merged five wide, while pairs with key 3 form another group
                        // that runs one at a time in arrival order.
                        return pair.second.getGroup(pair.first);
                    }
                }))
                .flatMap(new Func1<GroupedObservable<Integer, Pair<T, ISocketMessageProcess<T>>>, Observable<SocketMessage<T>>>() {
                    @Override
                    public Observable<SocketMessage<T>> call(@NonNull GroupedObservable<Integer, Pair<T, ISocketMessageProcess<T>>> observable) {
                        // Group 0 is the concurrent group. Every other key runs one process at a
                        // time, so its results keep request order.
                        int concurrent = observable.getKey() == 0 ? maxConcurrent : 1;
                        Observable<Pair<T, ISocketMessageProcess<T>>> source = observable.onBackpressureBuffer();
                        Func1<Pair<T, ISocketMessageProcess<T>>, Observable<SocketMessage<T>>> func = new Func1<Pair<T, ISocketMessageProcess<T>>, Observable<SocketMessage<T>>>() {
                            @Override
                            public Observable<SocketMessage<T>> call(@NonNull Pair<T, ISocketMessageProcess<T>> pair) {
                                final T request = pair.first;
                                ISocketMessageProcess<T> process = pair.second;
                                // getOperator never pushes a null process, but if one arrives it
                                // yields no result instead of failing the group.
                                if (process == null) {
                                    return Observable.empty();
                                } else {
                                    return process.process(request)
                                            .map(new Func1<T, SocketMessage<T>>() {
                                                @Override
                                                public SocketMessage<T> call(T response) {
                                                    // A null emission is reported with the request
                                                    // rather than the response. observe still matches it
                                                    // to that request and then errors because the
                                                    // throwable is set.
                                                    if (response == null) {
                                                        return new SocketMessage<T>(request, new NullPointerException("Invalid type response from process"));
                                                    } else {
                                                        return new SocketMessage<T>(response, null);
                                                    }
                                                }
                                            })
                                            .onErrorReturn(new Func1<Throwable, SocketMessage<T>>() {
                                                @Override
                                                public SocketMessage<T> call(Throwable throwable) {
                                                    // A failing process becomes a result that carries
                                                    // the request and the error, so one failure does not
                                                    // end its group or the other groups.
                                                    return new SocketMessage<T>(request, throwable);
                                                }
                                            });
                                }
                            }
                        };

                        // When the source is a single synchronous value, scalarFlatMap applies the
                        // function directly instead of building a merge.
                        if (source.getClass() == ScalarSynchronousObservable.class) {
                            return ((ScalarSynchronousObservable<Pair<T, ISocketMessageProcess<T>>>) source).scalarFlatMap(func);
                        }
                        return Observable.merge(source.map(func), concurrent);
                    }
                })
                .subscribeOn(scheduler)
                .lift(sender.getOperator()));
    }

}
