package com.pridatro.driver.app.ui.v5.activities.onjob;

/**
 * Follows the chat session of one booking for a job screen.
 */
public interface IGrabChatContact$IPresenter {

    void loadChat(String bookingCode);
}
