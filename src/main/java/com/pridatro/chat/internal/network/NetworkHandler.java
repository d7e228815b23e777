package com.pridatro.chat.internal.network;

import android.support.annotation.NonNull;

import com.pridatro.chat.internal.service.IServiceHandler;

/**
 * Receives network state changes as a NetworkCallback and relays them to its own registered
 * callbacks. Start and stop come from IServiceHandler.
 */
public interface NetworkHandler extends NetworkCallback, IServiceHandler {

    /**
     *  Adds a {@link NetworkCallback} to handler.
     *
     *  @param callback network callback to be added.
     */
    void addCallback(@NonNull final NetworkCallback callback);

    /**
     *  Removes a {@link NetworkCallback} from handler.
     *
     *  @param callback network callback to be removed.
     */
    void removeCallback(@NonNull final NetworkCallback callback);
}
