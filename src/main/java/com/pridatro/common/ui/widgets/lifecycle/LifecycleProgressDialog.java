/*
 * Delegate that shows one progress dialog on its screen's context and takes it down when the
 * screen is destroyed. show builds the dialog lazily and reuses it while it exists, and dismiss
 * hides it and forgets it, so the next show builds a fresh dialog. The RxJava transformer wires
 * these two into a stream: show on subscribe, and dismiss on completion, error or unsubscribe. All
 * the other public methods are aliases of show, dismiss or the transformer.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.functions.Action0;

/**
 * A progress dialog of one screen, dismissed with the screen.
 */
public class LifecycleProgressDialog extends LifecycleInterractor {

    @Nullable
    private ProgressDialog dialog;

    public LifecycleProgressDialog() {
    }

    public LifecycleProgressDialog(@NonNull LifecycleSource source) {
        super(source);
    }

    /**
     * Shows the message, in the dialog already shown if there is one. False when the screen is
     * gone or finishing.
     */
    public final boolean show(@Nullable String message) {
        Context context = currentContext();
        // Because && binds tighter than ||, the finishing check applies only when the context is
        // an Activity; any other non-null context passes.
        if (context == null || context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            // Not cancelable, so the user cannot close it with back or an outside touch. Only
            // dismiss closes it.
            dialog.setCancelable(false);
        }
        // Set every time, so a second show while the dialog is up only changes its text.
        dialog.setMessage(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return true;
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show builds a new dialog from
        // the current context.
        dialog = null;
    }

    /**
     * Shows the message from subscription until the stream ends or is unsubscribed. Apply it on
     * the main thread.
     */
    public final <T> Observable.Transformer<T, T> progressTransformer(@Nullable final String message) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // One action serves both termination and unsubscription, so dismiss may run twice
                // for one stream. The second call finds a null dialog and does nothing.
                Action0 hide = new Action0() {
                    @Override
                    public void call() {
                        dismiss();
                    }
                };
                // show runs on the thread that subscribes, which is why the transformer has to be
                // applied on the main thread.
                return observable.doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        show(message);
                    }
                }).doOnTerminate(hide).doOnUnsubscribe(hide);
            }
        };
    }

    // The names below are the same transformer under the names its callers use.
    public final <T> Observable.Transformer<T, T> withProgress(@Nullable String message) {
        return progressTransformer(message);
    }

    public final <T> Observable.Transformer<T, T> withLoadingMessage(@Nullable String message) {
        return progressTransformer(message);
    }

    public final <T> Observable.Transformer<T, T> loadingTransformerWithMessage(@Nullable String message) {
        return progressTransformer(message);
    }

    public final <T> Observable.Transformer<T, T> bindProgress(@Nullable String message) {
        return progressTransformer(message);
    }

    public final <T> Observable.Transformer<T, T> showWhileLoading(@Nullable String message) {
        return progressTransformer(message);
    }

    public final <T> Observable.Transformer<T, T> showDuring(@Nullable String message) {
        return progressTransformer(message);
    }

    public final boolean showProgress(@Nullable String message) {
        return show(message);
    }

    public final void hideLoading() {
        dismiss();
    }

    /**
     * Dismisses any dialog still up when the screen's destroy event reaches this delegate.
     */
    @Override
    public void onDestroy() {
        dismiss();
    }
}
