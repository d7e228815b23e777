/*
 * Polled on demand; it gives the state at call time and sends no change notices.
 */
package com.pridatro.driver.internal.service;

/**
 * Tells whether the socket session is connected.
 */
public interface ConnectionStatusHolder {
    boolean isConnected();
}
