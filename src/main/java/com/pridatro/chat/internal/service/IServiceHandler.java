/*
 * Start and stop contract for session services, each reporting success as a boolean.
 */
package com.pridatro.chat.internal.service;

public interface IServiceHandler {

    boolean start();

    boolean stop();
}
