/*
 * Lets a screen hand off Rx work to an owner that ties it to the screen's lifetime. There are two
 * overloads: one for streams and one for completables.
 */
package com.pridatro.core.control;

import rx.Completable;
import rx.Observable;
import rx.functions.Action1;

/**
 * Runs streams and commands for a screen until the screen goes away; errors go to the handler.
 */
public interface ControlCenter {

    void execute(Observable<?> observable, Action1<Throwable> errorHandler);

    void execute(Completable completable, Action1<Throwable> errorHandler);
}
