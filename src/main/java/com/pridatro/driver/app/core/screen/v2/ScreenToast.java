/*
 * Lifecycle-bound toast whose Rx transformer shows a short connection-timeout toast when a stream
 * fails with a TimeoutException. The message is loaded from resources on first need and cached in
 * a field, like the loading text in the progress dialog.
 */
package com.pridatro.driver.app.core.screen.v2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleToast;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class ScreenToast extends LifecycleToast {

    @VisibleForTesting String timeoutMessage;

    public ScreenToast() {
        super();
    }

    public ScreenToast(@NonNull LifecycleSource source) {
        super(source);
    }

    // Shows a toast on the main thread when the stream fails with a timeout
    public final <T> Observable.Transformer<T, T> timeoutTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // observeOn comes before doOnError, so the error callback runs on the main-thread
                // scheduler where the toast is shown. doOnError does not consume the error, so
                // subscribers still receive it.
                return observable.observeOn(mainThreadScheduler())
                        .doOnError(new LazySafeAction1<Throwable>() {
                            @Override
                            public final void safeCall(Throwable throwable) {
                                // Only TimeoutException and its subclasses show the toast; any
                                // other error passes on silently.
                                if (TimeoutException.class.isInstance(throwable)) {
                                    ScreenToast.this.show(getTimeoutMessage(), Toast.LENGTH_SHORT);
                                }
                            }
                        });
            }
        };
    }

    @NonNull
    @VisibleForTesting
    final String getTimeoutMessage() {
        // A null or empty field triggers a resource lookup; after one succeeds, the cached string
        // is returned.
        if (!StringUtils.isEmpty((CharSequence) timeoutMessage)) {
            return timeoutMessage;
        } else {
            Context context = currentContext();
            if (context == null) {
                // With no current context, the message is empty and the field stays unset, so the
                // next call tries again.
                return "";
            }
            timeoutMessage = context.getString(R.string.connection_timeout);
            return timeoutMessage;
        }
    }

    @VisibleForTesting
    static Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
