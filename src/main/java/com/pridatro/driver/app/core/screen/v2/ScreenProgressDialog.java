/*
 * Lifecycle-bound progress dialog that shows a localized loading message, either directly or
 * through an Rx transformer that wraps a stream. Both paths share one cached message from
 * getLoadingMessage.
 */
package com.pridatro.driver.app.core.screen.v2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleProgressDialog;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.StringUtils;

import rx.Observable;

public class ScreenProgressDialog extends LifecycleProgressDialog {

    @VisibleForTesting String loadingMessage;

    public ScreenProgressDialog() {
        super();
    }

    public ScreenProgressDialog(@NonNull LifecycleSource source) {
        super(source);
    }

    @UiThread
    public final boolean showLoading() {
        // Returns whatever show reports for the resolved message.
        return show(getLoadingMessage());
    }

    public final <T> Observable.Transformer<T, T> loadingTransformer() {
        // The message is resolved when the transformer is built, not each time it is applied.
        return progressTransformer(getLoadingMessage());
    }

    // Loads the message from resources once and caches it
    @NonNull
    @VisibleForTesting
    private String getLoadingMessage() {
        if (!StringUtils.isEmpty((CharSequence) loadingMessage)) {
            return loadingMessage;
        } else {
            Context context = currentContext();
            // With no context, an empty message is returned and nothing is cached. A first call
            // without context shows an empty message, and a later call with context loads and
            // stores the resource.
            if (context == null) {
                return "";
            }
            loadingMessage = context.getString(R.string.loading);
            return loadingMessage;
        }
    }
}
