package com.pridatro.common.socketmessage;

/**
 * Declares nothing; SocketMessageProcessor works with its subtype ISocketMessageProcess.
 */
public interface SocketMessageProcess {
    // marker interface for the processes returned by SocketMessageProcessAdapter
}
