/*
 * Unchecked login failure that carries the server's state code and a description alongside the
 * message.
 */
package com.pridatro.driver.internal.service.socket.exceptions;

/**
 * The server refused the login. The state is the login acknowledgement's code and the message the
 * server's own text (may be empty), which the app has shown already when present.
 */
public class LoginException extends RuntimeException {

    private final String description;
    private final int state;

    public LoginException(String description, int state, String message) {
        super(message);
        this.description = description;
        this.state = state;
    }

    public final int getState() {
        return state;
    }

    @Override
    public String toString() {
        // toString shows the description rather than the message, so logs and getMessage give
        // different texts.
        return getClass().getName() + ": " + description;
    }
}
