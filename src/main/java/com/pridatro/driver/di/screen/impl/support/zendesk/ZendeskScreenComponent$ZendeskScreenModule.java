/*
 * Builds the objects a ZendeskScreen needs. One is a LifecycleTransformer wrapped around the
 * screen. The other is a ZendeskPresenter assembled from the screen, the main preferences, the
 * socket message sender, the calendar helper and the JSON parser. Both methods are static, hold no
 * state and return a new object on each call.
 */
package com.pridatro.driver.di.screen.impl.support.zendesk;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskPresenter;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class ZendeskScreenComponent$ZendeskScreenModule {
    static LifecycleTransformer provideLifecycleTransformer(ZendeskScreen screen) {
        return new LifecycleTransformer(screen);
    }

    static ZendeskPresenter provideZendeskPresenter(ZendeskScreen screen, MainSharedPrefs mainPrefs, SocketMessageSenderImpl socketSender,
                                                    CalendarUtils calendarUtils, JsonParser jsonParser) {
        return new ZendeskPresenter(screen, mainPrefs, socketSender, calendarUtils, jsonParser);
    }
}
