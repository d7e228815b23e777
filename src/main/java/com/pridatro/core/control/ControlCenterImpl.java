/*
 * Ties Rx work to a Navi component's lifecycle. The constructor registers a listener for the stop
 * event, each execute call adds its subscription to one shared CompositeSubscription, and that
 * listener clears them all. Emitted items are discarded, so only the streams' own side effects and
 * the error handler matter.
 */
package com.pridatro.core.control;

import android.support.annotation.NonNull;

import com.trello.navi.Event;
import com.trello.navi.Listener;
import com.trello.navi.NaviComponent;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.subscriptions.CompositeSubscription;

/**
 * Subscribes at once, on the calling thread, and delivers results and errors on the scheduler.
 * Everything still running is unsubscribed when the component sends the stop event.
 */
public class ControlCenterImpl implements ControlCenter {

    private final Scheduler scheduler;
    /**
     * clear() unsubscribes everything but leaves the composite usable, so work added after a stop
     * is still run and tracked until the next stop.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public <T> ControlCenterImpl(@NonNull NaviComponent component, @NonNull Event<T> stopEvent, @NonNull Scheduler scheduler) {
        this.scheduler = scheduler;
        // The listener is registered in the constructor, so stop events sent before construction
        // are never seen.
        component.addListener(stopEvent, new Listener<T>() {
            @Override
            public void call(T event) {
                subscriptions.clear();
            }
        });
    }

    @Override
    public void execute(Observable<?> observable, Action1<Throwable> errorHandler) {
        // Finished subscriptions stay in the composite until the next stop clears them.
        subscriptions.add(observable.observeOn(scheduler).subscribe(Actions.empty(), errorHandler));
    }

    @Override
    public void execute(Completable completable, Action1<Throwable> errorHandler) {
        subscriptions.add(completable.observeOn(scheduler).subscribe(Actions.empty(), errorHandler));
    }
}
