package com.pridatro.common.socketmessage;

/**
 * Implement this interface to control the message process
 * Process the message if it returns an instance of {@link SocketMessageProcess} as returning value
 * or just skip the message if returning null
 */
public interface SocketMessageProcessAdapter<T, U extends SocketMessageProcess> {
    /**
     * Called once for each incoming message; null leaves it unprocessed but still passed on.
     */
    U adapt(T message);
}
