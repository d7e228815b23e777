/*
 * Supplies the objects a chat screen needs, each built from the screen's activity and shared
 * services the caller passes in. The activity fills several roles: it is returned as the
 * failure-click handler, wrapped by the progress and alert dialogs, and handed to the chat service
 * twice, along with its loader manager, when the presenter is built. The chain runs from activity
 * to click handler to item view model to adapter to presenter, so the presenter ends up holding
 * the adapter that reports back to the activity. All methods are static and keep no state of their
 * own.
 */
package com.pridatro.driver.di.screen.impl.chat;

import android.app.Application;

import com.pridatro.chat.GrabChatPresenter;
import com.pridatro.chat.GrabChatService;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatFailureClick;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Adapter;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Adapter$ChatItemViewModel;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.job.JobElementsVisibility;

public class ChatV2ScreenComponent$ChatScreenModule {
    /**
     * Nothing is created here except the dialog itself; all six collaborators must be supplied by
     * the caller and are passed through in the same order.
     */
    static ChatPresetScreenAlertDialog provideScreenAlertDialog(ChatV2Activity activity,
                                                                Application application,
                                                                GrabServiceManager serviceManager,
                                                                VibrateUtils vibrateUtils,
                                                                GrabChatService grabChatService,
                                                                AnalyticsManager analyticsManager) {
        return new ChatPresetScreenAlertDialog(activity,
                                               application,
                                               serviceManager,
                                               vibrateUtils,
                                               grabChatService,
                                               analyticsManager);
    }

    /**
     * The dialog is tied to the given activity, so a new one is needed for each activity instance.
     */
    static ScreenProgressDialog provideScreenProgressDialog(ChatV2Activity activity) {
        return new ScreenProgressDialog(activity);
    }

    /**
     * The activity itself implements ChatFailureClick, so no new object is made and the handler
     * lives exactly as long as the activity.
     */
    static ChatFailureClick provideChatFailureClick(ChatV2Activity context) {
        return context;
    }

    /**
     * The click handler goes into the item view model, not into the adapter directly; the adapter
     * sees failure clicks only through that model.
     */
    static ChatV2Adapter provideChatAdapter(ChatFailureClick chatFailureClick) {
        return new ChatV2Adapter(new ChatV2Adapter$ChatItemViewModel(chatFailureClick));
    }

    /**
     * The loader manager is read from the activity at call time, so the activity must already
     * exist when the presenter is requested; the activity is passed again for two further
     * parameters of createPresenter.
     */
    static GrabChatPresenter provideGrabChatPresenter(GrabChatService grabChatService,
                                                      ChatV2Adapter adapter,
                                                      ChatV2Activity activity) {
        return grabChatService.createPresenter(adapter,
                                               activity.getSupportLoaderManager(),
                                               activity,
                                               activity);
    }

    /**
     * Callers receive only the JobElementsVisibility interface, while the
     * JobElementsVisibilityImpl behind it is built from the given config preferences and variables
     * manager.
     */
    static JobElementsVisibility provideJobElementsVisibility(ConfigSharedPreferences configSharedPreferences,
                                                              VariablesManager variablesManager) {
        return new JobElementsVisibilityImpl(configSharedPreferences, variablesManager);
    }
}
