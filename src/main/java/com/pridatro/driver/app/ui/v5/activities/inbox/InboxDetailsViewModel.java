/*
 * Loads one inbox message by id for the details screen. It finishes the activity when the id is
 * missing or unknown. Otherwise it fills observable title, body and date fields right away and
 * applies the first template asynchronously: screen title, action URL and flag, plus icon and HTML
 * body pushed to the view.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.internal.InboxMessage;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxDetailsTemplate;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class InboxDetailsViewModel extends LifecycleInterractor {
    public final InboxManager inboxManager;
    public final VibrateUtils vibrateUtils;
    private final LifecycleTransformer lifecycleTransformer;
    private final CalendarUtils calendarUtils;
    public final AnalyticsManager analyticsManager;

    final IInboxDetailView view;
    public final ScreenActivity activity;

    @Nullable
    public String messageId;
    /**
     * Replaced by the template's action URL, which may itself be empty; hasAction reflects that.
     */
    public String actionUrl = "";

    public final RxObservableString title;
    public final RxObservableString body;
    public final RxObservableString date;
    public final RxObservableString screenTitle;
    public final RxObservableBoolean hasAction;

    public InboxDetailsViewModel(ScreenActivity activity, InboxManager inboxManager, VibrateUtils vibrateUtils,
            LifecycleTransformer lifecycleTransformer, IInboxDetailView view, CalendarUtils calendarUtils,
            AnalyticsManager analyticsManager) {
        super(activity);
        this.activity = activity;
        this.inboxManager = inboxManager;
        this.vibrateUtils = vibrateUtils;
        this.lifecycleTransformer = lifecycleTransformer;
        this.view = view;
        this.calendarUtils = calendarUtils;
        this.analyticsManager = analyticsManager;
        this.title = new RxObservableString();
        this.body = new RxObservableString();
        this.date = new RxObservableString();
        this.screenTitle = new RxObservableString();
        this.hasAction = new RxObservableBoolean();
    }

    @Override
    public final void onViewCreated(
            View view, @Nullable Bundle savedInstanceState, @Nullable Bundle arg, @Nullable ViewDataBinding viewDataBinding) {
        String id;
        // The id is assigned only when the bundle is non-null. A null bundle or an empty id closes
        // the screen.
        if (savedInstanceState == null || StringUtils.isEmpty(
                id = savedInstanceState.getString("LEANPLUM_MESSAGE_ID"))) {
            activity.finish();
            return;
        }

        InboxMessage inboxMessage = inboxManager.contract.findMessage(id);
        if (inboxMessage == null) {
            activity.finish();
            return;
        }
        messageId = id;
        // Only the first template is used, and the subscription is tied to the lifecycle. The
        // fields below are set synchronously, so they may be filled before this callback runs.
        inboxManager.contract.getTemplates().compose(lifecycleTransformer.<InboxDetailsTemplate>bindToLifecycle())
                .take(1).subscribe(new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object o) throws Exception {
                        InboxDetailsTemplate inboxDetailsTemplate = (InboxDetailsTemplate) o;
                        String icon = inboxDetailsTemplate.iconUrl;
                        // Only URLs beginning with "http" are passed on, which also admits
                        // "https".
                        if (!StringUtils.isEmpty(icon) && icon.startsWith("http")) {
                            InboxDetailsViewModel.this.view.showIcon(icon);
                        }

                        String defaultTitle = activity.getString(R.string.details);
                        // Falls back to the localized "details" string when the template title is
                        // empty.
                        screenTitle.set(StringUtils.isEmpty(inboxDetailsTemplate.title) ? defaultTitle : inboxDetailsTemplate.title);
                        actionUrl = inboxDetailsTemplate.actionUrl;
                        hasAction.set(!StringUtils.isEmpty(inboxDetailsTemplate.actionUrl));
                        if (!StringUtils.isEmpty(inboxDetailsTemplate.htmlBody)) {
                            InboxDetailsViewModel.this.view.showBody(inboxDetailsTemplate.htmlBody);
                        }
                    }
                });
        this.title.set(resolveTitle(inboxMessage.getTitle()));
        this.body.set(inboxMessage.getBody());
        // The day-of-week pattern is prefixed to the fixed pattern, so a pattern like "EEE" gives
        // the day name, a comma, a two-digit day, the short month and a four-digit year in the
        // default locale.
        this.date.set(new SimpleDateFormat(calendarUtils.getDayOfWeekPattern() + ", dd MMM yyyy", Locale.getDefault())
                .format(inboxMessage.getDate()));
    }

    @VisibleForTesting
    public final String resolveTitle(String title) {
        // Null or empty titles are replaced by the localized default message title.
        return StringUtils.isEmpty(title) ? activity.getString(R.string.default_message_title) : title;
    }
}
