/* STAND-IN for Google Play services nearby (not served; Play services can't run here): not the real library; see the class comment. */
package com.google.android.gms.nearby.messages;

/**
 * Stand-in for Google Play services' Nearby message (play-services-nearby is not served): the
 * bytes that one device publishes and nearby devices receive.
 */
public class Message {
    private final byte[] content;

    public Message(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }
}
