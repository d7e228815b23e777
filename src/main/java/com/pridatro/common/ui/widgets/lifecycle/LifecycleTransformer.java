package com.pridatro.common.ui.widgets.lifecycle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * A {@link LifecycleInterractor} that emits its lifecycle events so observables can be bound to them.
 */
public class LifecycleTransformer extends LifecycleInterractor {

    /**
     * Null until init runs; every callback below checks it, so lifecycle events arriving before
     * init are dropped.
     */
    @Nullable
    BehaviorSubject<Integer> lifecycleSubject;

    public LifecycleTransformer() {
    }

    public LifecycleTransformer(@NonNull LifecycleSource source) {
        super(source);
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        // Only init creates the subject, so a second init replaces it and streams bound to the old
        // one stop seeing events.
        lifecycleSubject = BehaviorSubject.create(0);
    }

    /**
     * Event codes: 0 create, 1 resume, 2 pause, 3 stop, 4 destroy. bindToLifecycle ends on codes
     * of 4 or more, so destroy must stay the highest.
     */
    @Override
    public final void onCreate() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(0);
        }
    }

    @Override
    public final void onStop() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(3);
        }
    }

    @Override
    public final void onResume() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(1);
        }
    }

    @Override
    public final void onPause() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(2);
        }
    }

    @Override
    public final void onDestroy() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(4);
        }
    }

    /**
     * Binds an observable to this lifecycle, ending it once the destroy event (4) or a later one
     * has been emitted.
     *
     * @param <T> the type of the result of the {@link Observable} to whom this is applied
     * @return a transformer that errors if {@link #init(Context)} has not been called yet
     */
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        final LifecycleTransformer transformer = this;
        final int targetEvent = 4;
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> sourceObservable) {
                // The init check runs when the transformer is applied, not when bindToLifecycle is
                // called, so a transformer taken before init works once init has run.
                return transformer.lifecycleSubject == null ?
                        Observable.error(new IllegalStateException("Failed to bind to ScreenLifecycleTransformer before init gets called")) :
                        sourceObservable.takeUntil(transformer.lifecycleSubject
                                .filter(new Func1<Integer, Boolean>() {
                                    @Override
                                    public Boolean call(Integer eventReceived) {
                                        return eventReceived >= targetEvent;
                                    }
                                }));
            }
        };
    }

    /**
     * Same as bindToLifecycle.
     */
    public final <T> Observable.Transformer<T, T> asTransformer() {
        return bindToLifecycle();
    }

}
