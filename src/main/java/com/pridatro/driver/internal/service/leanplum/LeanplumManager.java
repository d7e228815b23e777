/*
 * Wraps Leanplum's static SDK as the app's analytics, inbox and variables contracts. The
 * constructor enables Leanplum's activity helper and defines the custom message template. The SDK
 * only starts in onEnvUpdated, once a non-empty server arrives, and call(String) later sets the
 * user id and forces a content refresh. The observe and subscribe methods add one Leanplum handler
 * per emitter and remove it on cancellation. The inbox getters query Leanplum's inbox on each call
 * and convert entries to InboxMessage.
 */
package com.pridatro.driver.internal.service.leanplum;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.internal.InboxMessage;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.message.InboxContract;
import com.pridatro.driver.internal.service.leanplum.message.InboxDetailsTemplate;
import com.pridatro.driver.internal.service.leanplum.variables.Variables;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesContract;
import com.leanplum.Leanplum;
import com.leanplum.LeanplumActivityHelper;
import com.leanplum.LeanplumInbox;
import com.leanplum.LeanplumInboxMessage;
import com.leanplum.LeanplumPushNotificationCustomizer;
import com.leanplum.callbacks.InboxChangedCallback;
import com.leanplum.callbacks.VariablesChangedCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;

public class LeanplumManager implements AnalyticsContract, InboxContract, VariablesContract, Action1<String> {

    public LeanplumPushNotificationCustomizer notificationCustomizer;
    public final Application application;
    public final EnvSharedPrefs envSharedPrefs;
    @VisibleForTesting
    public final Variables variables;
    public final CustomMessageTemplate customMessageTemplate;

    public LeanplumManager(Application application, EnvSharedPrefs envSharedPrefs,
        LeanplumPushNotificationCustomizer notificationCustomizer) {
        this.application = application;
        this.envSharedPrefs = envSharedPrefs;
        this.notificationCustomizer = notificationCustomizer;
        LeanplumActivityHelper.enableLifecycleCallbacks(application); // its context, and the app's screens coming and going
        this.variables = new Variables();
        // Constructing the template defines its message action with Leanplum, so the definition
        // exists before onEnvUpdated can start the SDK.
        this.customMessageTemplate = new CustomMessageTemplate();
    }

    @Override
    public final void observeVariables(@NonNull final Emitter<Variables> emitter) {
        final VariablesChangedCallback callback = new VariablesChangedCallback() {
            @Override
            public void variablesChanged() {
                // Every change emits the same Variables instance, so subscribers read current
                // values from it rather than getting a new object.
                emitter.onNext(variables);
            }
        };
        Leanplum.addVariablesChangedHandler(callback);
        // Each subscription owns its callback, and cancelling unregisters exactly that one, so
        // handlers do not pile up across resubscriptions.
        emitter.setCancellation(new Cancellable() {
            @Override
            public final void cancel() throws Exception {
                Leanplum.removeVariablesChangedHandler(callback);
            }
        });
    }

    @Override
    @NonNull
    public final Variables getVariables() {
        return variables;
    }

    @VisibleForTesting
    static LeanplumInbox getInbox() {
        return Leanplum.getInbox();
    }

    @Override
    public final void subscribe(@NonNull final Emitter<InboxContract> emitter) {
        final InboxChangedCallback callback = new InboxChangedCallback() {
            @Override
            public void inboxChanged() {
                // The manager itself is emitted as the InboxContract, so subscribers call
                // getMessages() or getUnreadCount() to read the new state.
                emitter.onNext(LeanplumManager.this);
            }
        };
        getInbox().addChangedHandler(callback);
        emitter.setCancellation(new Cancellable() {
            @Override
            public final void cancel() throws Exception {
                getInbox().removeChangedHandler(callback);
            }
        });
    }

    @Override
    public final List<InboxMessage> getMessages() {
        List<InboxMessage> list = new ArrayList<>();
        List<LeanplumInboxMessage> messages = getInbox().allMessages();
        // A null inbox list gives an empty result rather than null.
        if (messages != null) {
            for (LeanplumInboxMessage message : messages) {
                list.add(InboxMessage.create(message.getMessageId(), message.getTitle(), message.getSubtitle(), message.getDeliveryTimestamp(), message.isRead()));
            }
        }
        return list;
    }

    @Override
    public final Integer getUnreadCount() {
        return getInbox().unreadCount();
    }

    @Override
    public final boolean hasMessage(@NonNull String id) {
        // A found message is removed from the inbox and then true is returned; an unknown id
        // returns false and changes nothing.
        LeanplumInboxMessage message = getInbox().messageForId(id);
        if (message != null) {
            message.remove();
            return true;
        }
        return false;
    }

    @Override
    public final InboxMessage findMessage(@NonNull String id) {
        LeanplumInboxMessage message = getInbox().messageForId(id);
        if (message == null) {
            return null;
        }
        // Looking a message up marks it read in Leanplum before the copy is built; an unknown id
        // returns null instead.
        message.read();
        return InboxMessage.create(id, message.getTitle(), message.getSubtitle(), message.getDeliveryTimestamp(), message.isRead());
    }

    @Override
    public final Observable<InboxDetailsTemplate> getTemplates() {
        // asObservable hides the subject's onNext from callers, so only the template callback can
        // emit.
        return customMessageTemplate.detailsSubject.asObservable();
    }

    @Override
    public final void refresh() {
        Leanplum.forceContentUpdate();
    }

    /**
     * Starts Leanplum once, at the environment's Leanplum host (none: not yet), with the app's keys
     * for development or production mode as the environment says.
     */
    public final void onEnvUpdated(@NonNull String server) {
        // An empty server means the environment has no Leanplum host yet. Once the SDK has
        // started, later updates change nothing, even if they carry another host.
        if (StringUtils.isEmpty(server) || Leanplum.hasStarted()) {
            return;
        }
        Leanplum.setApiConnectionSettings(server, "api", true);
        String appId = application.getString(R.string.leanplum_app_id);
        // The development flag is read only here, at start; because of the hasStarted guard above,
        // flipping it afterwards has no effect.
        if (envSharedPrefs.isLeanplumDevelopmentModeEnabled().getValue()) {
            Leanplum.setAppIdForDevelopmentMode(appId, application.getString(R.string.leanplum_development_key));
        } else {
            Leanplum.setAppIdForProductionMode(appId, application.getString(R.string.leanplum_production_key));
        }
        Leanplum.start(application);
    }

    @Override
    public final void setState(@NonNull String state) {
        Leanplum.advanceTo(state);
    }

    @Override
    public final void clearState() {
        Leanplum.advanceTo(null);
    }

    @Override
    public final void logEventWithParams(String key, @NonNull Map<String, Object> properties) {
        if (properties.isEmpty()) {
            // An empty map is tracked as a bare event: {} gives track(key), while {"km": 3} gives
            // track(key, map).
            Leanplum.track(key);
        } else {
            Leanplum.track(key, properties);
        }
    }

    @Override
    public void call(@NonNull String value) {
        // Empty values are ignored; a real value becomes the user id, followed by refresh() to
        // force a content update for it.
        if (!StringUtils.isEmpty(value)) {
            Leanplum.setUserId(value);
            refresh();
        }
    }
}
