package com.pridatro.driver.internal.service;

import com.pridatro.common.service.socketconnection.SocketConnectionEvent;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.functions.Func0;
import rx.internal.operators.OperatorPublish;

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
        Observable<?> checkState = OperatorPublish.create(delegate.waitForState(0)).a();

        Observable<SocketConnectionEvent> events = OperatorPublish.create(delegate.socketConnectionManager
            .observeEvents()
            .m()).a();

        // turn error events into errors for the message processor
        events.b(new StatusEqualsTwoFunc(delegate))
            .i(new ErrorPropagateFunc(delegate))
            .a(delegate.socketMessageProcessor.getOperator())
            .a(new Loggable())
            .c(checkState)
            .p();

        // pass typed messages not handled by chat to the message processor
        events.b(new TypedMessageFilterFunc(delegate))
            .b(new MessageMismatchFunc(delegate))
            .e(new TypedMessageFunc(delegate))
            .a(delegate.socketMessageProcessor.getOperator())
            .a(new Loggable())
            .c(checkState)
            .p();

        // subscribe to the processor responses
        delegate.socketMessageProcessor.getResponses()
            .c(checkState)
            .p();

        // Only status 0 and 2 events reach the mapper; status 0 maps to true, status 2 to false
        // after setting state 3.
        return events.b(new SessionEventFilter(this))
            .e(new SessionEventMapper(this))
            .j()
            .c(checkState);
    }
}
