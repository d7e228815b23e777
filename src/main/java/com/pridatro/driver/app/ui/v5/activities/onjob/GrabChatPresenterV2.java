package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.support.annotation.NonNull;

import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.chat.plugins.session.SessionCallback;

/**
 * Passes the unread count and the state of the chat session of the shown booking to the view. A
 * new booking replaces the session followed before.
 */
public final class GrabChatPresenterV2 implements IGrabChatContact$IPresenter, SessionCallback {

    private final GrabChatService chatService;
    private final IGrabChatContact$IView view;
    private GrabChatSession session;

    public GrabChatPresenterV2(GrabChatService chatService, IGrabChatContact$IView view) {
        this.chatService = chatService;
        this.view = view;
    }

    @Override
    public void loadChat(String bookingCode) {
        if (session != null) {
            session.removeCallback(this);
        }
        session = chatService.getSession(bookingCode);
        session.addCallback(this);
        view.updateChatButtons(session.isActive());
        onCountChanged(session.getUnreadCount());
    }

    @Override
    public void onCountChanged(int totalUnreadCounts) {
        view.setUnreadChatCount(totalUnreadCounts);
        view.onPaxCountChanged(totalUnreadCounts);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onStateChanged(int state) {
    }

    /**
     * The session has its chat id: chat is open for the booking.
     */
    @Override
    public void onSessionUpdated(@NonNull String bookingCode, @NonNull String chatId) {
        view.updateChatButtons(true);
    }

    @Override
    public void onClosed() {
        view.updateChatButtons(false);
    }
}
