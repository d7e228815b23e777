/*
 * Handles a driver-plan socket event. After the inherited processMessage step, $1 filters and
 * sorts the plan's steps and counts completed pickups. The stored job for each distinct booking
 * code is then looked up, and bid jobs are rewritten as accepted along the way. When every code
 * has a job, the plan or a delivery-order job goes to the event and the rebuilt message is
 * emitted; otherwise the missing bookings are requested through the sender.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;

import rx.Observable;

class DriverPlanEventProcess extends ASocketMessageProcess {

    /**
     * Read by the helper classes to look up and rewrite stored jobs.
     */
    final RxJobsDAO jobsDao;
    /**
     * Receives the screen actions and job updates that helpers schedule on the worker.
     */
    final SocketMessageEvent event;

    private final ConfigSharedPreferences configPrefs;
    private final MainSharedPrefs mainPrefs;
    private final AvailabilitySharedPrefs availabilityPrefs;

    DriverPlanEventProcess(SocketMessageSenderImpl senderImpl, RxJobsDAO db, SocketMessageEvent event,
            ConfigSharedPreferences configPrefs, MainSharedPrefs mainPrefs,
            AvailabilitySharedPrefs availabilityPrefs) {

        super(senderImpl);
        this.jobsDao = db;
        this.event = event;

        this.configPrefs = configPrefs;
        this.mainPrefs = mainPrefs;
        this.availabilityPrefs = availabilityPrefs;
    }

    @Override
    public final Observable process(@NonNull Object message) {
        TypedMessage typedMessage = (TypedMessage) message;
        // $1 treats each emitted item as a DriverPlan and keeps the typed message so it can
        // re-emit it.
        return processMessage(typedMessage).flatMap(new DriverPlanEventProcess$1(this, typedMessage));
    }
}
