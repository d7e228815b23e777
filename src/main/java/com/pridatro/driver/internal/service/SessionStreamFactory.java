package com.pridatro.driver.internal.service;

import com.pridatro.common.service.socketconnection.SocketConnectionEvent;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.functions.Func0;
import rx.internal.operators.OperatorPublish;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs each time the deferred session stream is subscribed, so every run wires up fresh branches.
 */
class SessionStreamFactory implements Func0<Observable<Boolean>> {

    final ServiceDelegate delegate;

    SessionStreamFactory(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<Boolean> call() {
        // Both sources are published so the branches below share one upstream subscription instead
        // of each starting its own.
        Observable<?> checkState = OperatorPublish.create(delegate.waitForState(0)).refCount();

        // The socket opens only once all three branches below are subscribed, so none misses the
        // open event or a first message; it closes when the session branch ends.
        final CompositeSubscription connection = new CompositeSubscription();
        Observable<SocketConnectionEvent<TypedMessage>> events = OperatorPublish.create(delegate.socketConnectionManager
            .observeEvents()
            .onBackpressureBuffer()).autoConnect(3, connection::add);

        // turn error events into errors for the message processor
        events.filter(new StatusEqualsTwoFunc(delegate))
            .switchMap(new ErrorPropagateFunc(delegate))
            .lift(delegate.socketMessageProcessor.getOperator())
            .lift(new Loggable())
            .takeUntil(checkState)
            .subscribe();

        // pass typed messages not handled by chat to the message processor
        events.filter(new TypedMessageFilterFunc(delegate))
            .filter(new MessageMismatchFunc(delegate))
            .map(new TypedMessageFunc(delegate))
            .lift(delegate.socketMessageProcessor.getOperator())
            .lift(new Loggable())
            .takeUntil(checkState)
            .subscribe();

        // subscribe to the processor responses
        delegate.socketMessageProcessor.getResponses()
            .takeUntil(checkState)
            .subscribe();

        // Only status 0 and 2 events reach the mapper; status 0 maps to true, status 2 to false
        // after setting state 3.
        return events.filter(new SessionEventFilter(this))
            .map(new SessionEventMapper(this))
            .distinctUntilChanged()
            .takeUntil(checkState)
            .doOnUnsubscribe(connection::unsubscribe);
    }
}
