/*
 * Item listener for a list of preset chat messages. The clicked index picks both the message text
 * and its template id from a resource array. The listener logs a SEND_MESSAGE event with the
 * booking code, the preset flag and the text. It then sends the message through the chat session
 * found for sessionId and opens the chat screen for that session.
 */
package com.pridatro.driver.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.analytics.ParamMap;

public class AppAlertDialog$11 implements DialogInterface.OnClickListener {
    final String[] messages;
    final String sessionId;
    final AnalyticsManager analyticsManager;
    final String state;
    final GrabChatService chatService;
    final boolean openChat = true;
    final Activity activity;
    final AppAlertDialog appAlertDialog;

    public AppAlertDialog$11(AppAlertDialog appAlertDialog, String[] messages, String sessionId, AnalyticsManager analyticsManager, String state, GrabChatService chatService, Activity activity) {
        this.appAlertDialog = appAlertDialog;
        this.messages = messages;
        this.sessionId = sessionId;
        this.analyticsManager = analyticsManager;
        this.state = state;
        this.chatService = chatService;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The template id array must line up, index by index, with messages and have at least as
        // many entries, because the same which index is used for both.
        String[] templateIds = this.appAlertDialog.application.getResources().getStringArray(R.array.grabchat_message_template_id);
        String message = this.messages[which];
        ParamMap params = new AnalyticsParamBuilder().withBookingCode(this.sessionId).withChatPreset().withText(message).params;
        this.analyticsManager.logStateEventWithParams(this.state, "SEND_MESSAGE", params);
        GrabChatSession session = this.chatService.findSession(this.sessionId);
        // If no session matches sessionId, nothing is sent, but the event is still logged and the
        // chat screen still opens.
        if (session != null) {
            session.sendMessage(templateIds[which], message);
        }
        if (this.openChat) {
            this.activity.startActivity(ChatV2Activity.createIntent(this.activity, this.sessionId));
        }
    }
}
