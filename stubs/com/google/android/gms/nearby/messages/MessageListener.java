/* STAND-IN for Google Play services nearby (not served; Play services can't run here): not the real library; see the class comment. */
package com.google.android.gms.nearby.messages;

/**
 * Stand-in for Google Play services' Nearby message listener (play-services-nearby is not
 * served): told when a nearby device's message is found and when it is lost.
 */
public abstract class MessageListener {
    public void onFound(Message message) {
    }

    public void onLost(Message message) {
    }
}
