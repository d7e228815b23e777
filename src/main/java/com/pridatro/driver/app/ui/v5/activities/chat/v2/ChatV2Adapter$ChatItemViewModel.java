/*
 * Routes row taps to the failure handler and ignores any message for which isRepeatExceeded
 * reports false.
 */
package com.pridatro.driver.app.ui.v5.activities.chat.v2;

import android.support.annotation.NonNull;

import com.pridatro.chat.GrabChatDisplayMessage;

/**
 * What a tap on a chat row does: a message whose sending failed is handed to the failure
 * handler, which offers to resend, text or delete it.
 */
public class ChatV2Adapter$ChatItemViewModel {

    private final ChatFailureClick chatFailureClick;

    public ChatV2Adapter$ChatItemViewModel(ChatFailureClick chatFailureClick) {
        this.chatFailureClick = chatFailureClick;
    }

    public void onItemClick(@NonNull GrabChatDisplayMessage message) {
        // Any other message is ignored, so a null handler is dereferenced only when a flagged
        // message is tapped.
        if (message.isRepeatExceeded()) {
            chatFailureClick.onMessageSendFailed(message);
        }
    }
}
