/*
 * Adds an end call to a session; implementations decide the boolean result.
 */
package com.pridatro.chat.internal.cleaner.cleanable;

import com.pridatro.chat.GrabChatSession;

/**
 * A session the service and its cleaners can end.
 */
public interface GrabChatSessionCleanable extends GrabChatSession {

    boolean end();
}
