/*
 * Callback contract that lets a message list hand a message whose send failed back to its host
 * screen.
 */
package com.pridatro.driver.app.ui.v5.activities.chat.v2;

import android.support.annotation.NonNull;

import com.pridatro.chat.GrabChatDisplayMessage;

/**
 * A callback for failure message.
 */
public interface ChatFailureClick {

  void onMessageSendFailed(@NonNull GrabChatDisplayMessage message);
}
