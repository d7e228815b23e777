/*
 * Unchecked, so it can pass through Rx chains and lambdas without being declared.
 */
package com.pridatro.driver.internal.service.rest.gm;

/**
 * The money services refused the stored token, or no token is stored.
 */
public class GMAuthenticationException extends RuntimeException {

    public GMAuthenticationException() {
        super("Not authenticated");
    }
}
