/*
 * Gives cleaners the live session map as a ConcurrentHashMap, so they can remove entries while
 * iterating without a ConcurrentModificationException.
 */
package com.pridatro.chat.internal.cleaner.cleanable;

import android.support.annotation.NonNull;

import com.pridatro.chat.GrabChatService;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The service as its cleaners see it: the live sessions, keyed by booking code.
 */
public interface GrabChatServiceCleanable extends GrabChatService {

    @NonNull
    ConcurrentHashMap<String, GrabChatSessionCleanable> getSessions();
}
