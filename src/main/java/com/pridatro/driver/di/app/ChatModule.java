/*
 * Static builders for everything the chat service needs: a time source, a booking check, logging
 * and socket callbacks, a default config, and the service itself, which BuildVariants assembles
 * from those pieces. Each shown ChatModule factory calls exactly one of these methods. Changing a
 * signature here therefore means changing the matching factory's get().
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.GrabChatConfigBuilder;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.chat.GrabChatNotification;
import com.pridatro.driver.internal.service.chat.GrabChatSocketCallback;

import rx.observables.BlockingObservable;
import timber.log.Timber;

/**
 * The Dagger Module class to provide the required instances to start and trigger the chat service.
 */
class ChatModule {

    /**
     * Passes all seven collaborators unchanged to BuildVariants.createGrabChatService, which
     * builds the service. Argument order here must match that method's parameters.
     */
    static GrabChatService createChatService(Application application, BookingSource bookingSource,
                                             LogCallback logCallback, GrabChatNotification grabChatNotification,
                                             SocketCallback socketCallback, TimeSource timeSource,
                                             GrabChatConfig grabChatConfig) {
        return BuildVariants.createGrabChatService(application, bookingSource, logCallback,
                grabChatNotification, socketCallback, timeSource, grabChatConfig);
    }

    /**
     * Builds a config with the builder's defaults; no option is set here.
     */
    static GrabChatConfig createGrabChatConfig() {
        return new GrabChatConfigBuilder().build();
    }

    static SocketCallback createSocketCallback(GrabServiceManager grabServiceManager) {
        return new GrabChatSocketCallback(grabServiceManager);
    }

    /**
     * Every call reads SystemTime.currentTimeMillis at that moment, so the chat library sees the
     * same clock as other code that uses SystemTime.
     */
    static TimeSource createTimeSource() {
        return new TimeSource() {
            @Override
            public long currentTimeMillis() {
                return SystemTime.currentTimeMillis();
            }
        };
    }

    /**
     * Decides whether a chat id is allowed by treating it as a booking code and looking up the
     * matching job. The DAO is final because the anonymous class captures it.
     */
    static BookingSource createBookingSource(final RxJobsDAO rxJobsDAO) {
        return new BookingSource() {
            @Override
            public boolean checkBooking(@NonNull String chatId) {
                // Blocks until the job lookup emits.
                Job job = BlockingObservable.from(rxJobsDAO.getJobByBookingCode(chatId)).first();
                // Returns true only when a job was found and its state has chat enabled; for
                // example, a null job gives false without its state being read. If the lookup
                // completes without emitting, RxJava's first() throws NoSuchElementException
                // instead of returning false.
                return job != null && JobFlags.Utils.isChatEnabled(job.getState());
            }
        };
    }

    static LogCallback createLogCallback() {
        return new LogCallback() {
            @Override
            public void logMessage(int priority, @NonNull String tag, @NonNull String message) {
                // Passing tag and message as format arguments keeps any percent sign in them from
                // being read as a format specifier. For example, tag Chat and message sent log as
                // "Chat sent" at the caller's priority.
                Timber.log(priority, "%s %s", tag, message);
            }

            @Override
            public void logThrowable(@NonNull Throwable throwable) {
                // Throwables are always logged at WARN, whatever their cause.
                Timber.log(Log.WARN, throwable);
            }
        };
    }

}
