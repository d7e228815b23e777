/*
 * Lists UI-thread callbacks for changed data, an incoming message that may be null, loading, an
 * integer error and clearing.
 */
package com.pridatro.chat;

import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

public interface GrabChatPresenter$Callback {

    @UiThread
    void onDataChanged();

    @UiThread
    void onMessageReceived(@Nullable final String message);

    @UiThread
    void onLoading();

    @UiThread
    void onError(final int error);

    @UiThread
    void onClear();
}
