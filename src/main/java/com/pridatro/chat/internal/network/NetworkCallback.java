/*
 * Two callbacks, one on gaining and one on losing the network.
 */
package com.pridatro.chat.internal.network;

public interface NetworkCallback {

    void onNetworkAvailable();

    void onNetworkLost();
}
