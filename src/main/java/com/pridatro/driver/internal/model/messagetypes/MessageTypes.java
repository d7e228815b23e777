/*
 * Maps raw message type codes. normalizeType folds 203 into 202 and folds 228 and 230 into 227,
 * leaving all other codes as they are. mapToCategory puts only 202 in NOTIFICATION and everything
 * else in GENERAL.
 */
package com.pridatro.driver.internal.model.messagetypes;

public class MessageTypes {

    private static final int GENERAL = 0;

    public  static final int NOTIFICATION = 2;

    // Collapses related message types onto one type
    public static int normalizeType(int messageType) {
        switch (messageType) {

            case 202:
            case 203:
                messageType = 202;
                break;

            case 227:
            case 228:
            case 230:
                messageType = 227;
                break;

            default:
                break;
        }
        return messageType;
    }

    /**
     * Only an exact 202 counts, so a raw 203 falls to GENERAL unless normalizeType runs first.
     */
    public static int mapToCategory(int messageType) {
        switch (messageType) {
            case 202:
                return NOTIFICATION;

            default:
                return GENERAL;
        }
    }
}
