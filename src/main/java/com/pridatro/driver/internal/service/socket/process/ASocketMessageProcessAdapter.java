/*
 * Maps integer message type codes to the handler that processes them and to the class their
 * payload is parsed into. create builds the concrete subclass, whose constructor fills both tables
 * through registerProcess and registerClass. adapt then looks up handlers per instance. The class
 * table is static, so addJsonAdapters and getClassCount report nothing until at least one adapter
 * has been constructed.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.SparseArray;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.socketmessage.SocketMessageProcess;
import com.pridatro.common.socketmessage.SocketMessageProcessAdapter;
import com.pridatro.common.systemtime.SystemTimeSource;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import rx.Scheduler;

public abstract class ASocketMessageProcessAdapter implements SocketMessageProcessAdapter {
    /**
     * Per-instance table from type code to handler. It starts empty for each adapter and is filled
     * only through registerProcess.
     */
    @VisibleForTesting
    final SparseArray<ASocketMessageProcess> processes = new SparseArray<>();

    /**
     * Returns null for any type code that was never passed to registerProcess on this instance.
     */
    @Override
    @Nullable
    public final SocketMessageProcess adapt(@NonNull Object event) {
        TypedMessage e = (TypedMessage) event;
        return processes.get(e.getType());
    }

    /**
     * The concrete constructor takes the same seventeen dependencies in a different order, so each
     * argument here must stay in the slot whose type it matches.
     */
    public static ASocketMessageProcessAdapter create(
            AppTokenStorage appTokenStorage,
            AvailabilitySharedPrefs availabilitySharedPrefs,
            ConfigSharedPreferences configSharedPreferences,
            SocketMessageEvent socketEvents,
            JobQueueManager jobQueueManager,
            GrabChatService chatService,
            MainSharedPrefs mainSharedPrefs,
            PackageManager packageManager,
            PerformanceRatingSharedPrefs performanceRatingSharedPrefs,
            FavLocSharedPrefs favLocSharedPrefs,
            RxJobsDAO rxJobsDAO,
            RxTransactionHistoryDAO rxTransactionHistoryDAO,
            Scheduler scheduler,
            SocketMessageSenderImpl sender,
            SystemTimeSource systemTimeSource,
            TopUpPaxSharedPrefs topUpPaxSharedPrefs,
            FavLocService favLocService) {
        return new AutoSocketMessage_ASocketMessageProcessAdapter(
                appTokenStorage,
                availabilitySharedPrefs,
                configSharedPreferences,
                favLocService,
                favLocSharedPrefs,
                chatService,
                jobQueueManager,
                mainSharedPrefs,
                packageManager,
                performanceRatingSharedPrefs,
                rxJobsDAO,
                rxTransactionHistoryDAO,
                scheduler,
                socketEvents,
                sender,
                systemTimeSource,
                topUpPaxSharedPrefs);
    }

    /**
     * Static, so it is shared by every adapter and by the static helpers. It stays empty until
     * some adapter's constructor calls registerClass.
     */
    @VisibleForTesting
    static final SparseArray<Class> classes = new SparseArray<>();

    /**
     * Puts one Moshi adapter per registered code into jsonAdapters under the same key, replacing
     * any existing entry. Codes sharing a payload class each get their own entry, and an empty
     * table adds nothing.
     */
    public static void addJsonAdapters(Moshi moshi, SparseArray<JsonAdapter> jsonAdapters) {
        int classCount = classes.size();
        for (int i = 0; i < classCount; i++) {
            int type = classes.keyAt(i);
            jsonAdapters.put(type, moshi.adapter(classes.get(type)));
        }
    }

    public static int getClassCount() {
        return classes.size();
    }

    /**
     * A second put for the same type replaces the earlier handler. A process that is not an
     * ASocketMessageProcess fails here with ClassCastException.
     */
    public final void registerProcess(int type, @NonNull SocketMessageProcess process) {
        processes.put(type, (ASocketMessageProcess) process);
    }

    /**
     * Duplicates replace as in registerProcess, but the change is visible to every adapter because
     * the table is static.
     */
    public static void registerClass(int type, @NonNull Class clazz) {
        classes.put(type, clazz);
    }
}
