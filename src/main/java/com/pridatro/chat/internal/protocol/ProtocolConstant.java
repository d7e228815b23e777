/*
 * Maps a message type to a stored message status; every code outside the three listed maps to 0.
 */
package com.pridatro.chat.internal.protocol;

public final class ProtocolConstant {

    private ProtocolConstant() {
    }

    /**
     * Status a stored outgoing message takes on an acknowledgement: 2 sent (1100), 3 delivered
     * (1101), 5 read (1102), else 0.
     */
    public static int getMessageStatus(int messageType) {
        switch (messageType) {
            case 1100:
                return 2;
            case 1101:
                return 3;
            case 1102:
                return 5;
            default:
                return 0;
        }
    }
}
