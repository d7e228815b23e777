package com.pridatro.chat.plugins.notification;

import android.support.annotation.NonNull;

import com.pridatro.chat.GrabChatDisplayMessage;

import java.util.List;

/**
 * Callback to serve Notification related purpose
 */
public interface NotificationCallback {

    /**
     * Callback to check if notification channel should be auto-removed if messages are shown.
     *
     * @param autoRemovalExempted Whether notification channel should be exempted from auto-removal
     * @param channelId           Channel ID
     * @param visibleMessages     Messages that have been shown
     */
    void onMessagesShown(
            boolean autoRemovalExempted,
            @NonNull String channelId,
            @NonNull List<GrabChatDisplayMessage> visibleMessages);

    /**
     * Callback to check if notification channel should be auto-removed if messages are hidden.
     *
     * @param autoRemovalExempted Whether notification channel should be exempted from auto-removal
     * @param channelId           Channel ID
     * @param hiddenMessages      Messages that have been hidden
     */
    void onMessagesHidden(
            boolean autoRemovalExempted,
            @NonNull String channelId,
            @NonNull List<GrabChatDisplayMessage> hiddenMessages);

    /**
     * Callback to remove notification channel.
     *
     * @param channelId Channel ID
     */
    void onChannelRemoved(@NonNull String channelId);
}
