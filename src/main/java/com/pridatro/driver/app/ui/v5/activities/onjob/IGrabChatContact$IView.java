package com.pridatro.driver.app.ui.v5.activities.onjob;

/**
 * A job screen showing the chat state of its booking.
 */
public interface IGrabChatContact$IView {

    void setUnreadChatCount(int count);

    void onPaxCountChanged(int count);

    void updateChatButtons(boolean hasSession);
}
