/*
 * Stores the jobs carried by a retrieve-jobs event, then passes the original message on. Each
 * event emitted by the inherited processMessage either has its jobs inserted through the DAO, or
 * is forwarded untouched when there is nothing to store.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.BitwiseUtils;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.RetrieveJobsEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.sql.SQLWarning;

import rx.Observable;

class RetrieveJobsEventProcess extends ASocketMessageProcess {

    final RxJobsDAO jobsDao;

    /**
     * Checks the job state against mask 8 through BitwiseUtils; only states that pass lead to job
     * insertion.
     */
    @VisibleForTesting
    static boolean hasJobsFlag(int jobState) {
        return BitwiseUtils.hasFlags(8, jobState);
    }

    RetrieveJobsEventProcess(SocketMessageSenderImpl socketMessageSender, RxJobsDAO jobsDao) {
        super(socketMessageSender);
        this.jobsDao = jobsDao;
    }

    @Override
    public final Observable process(@NonNull Object o) {
        TypedMessage message = (TypedMessage) o;
        return processMessage(message)
            .flatMap(typedMsg -> {
                Observable retVal = null;
                RetrieveJobsEvent retrieveJobsEvent = (RetrieveJobsEvent)typedMsg;
                // All three checks must hold. A null or empty job list, or a state without the
                // flag, skips the database and emits the message as is.
                if(retrieveJobsEvent.getJobs() != null &&
                    !retrieveJobsEvent.getJobs().isEmpty() &&
                    hasJobsFlag(retrieveJobsEvent.getJobState())) {
                    // Fails when fewer jobs were stored than were received
                    retVal = jobsDao.insertAll(retrieveJobsEvent.getJobs())
                        .flatMap(res -> {
                            // Example: with three jobs received, an insertAll result of 2 gives a
                            // SQLWarning error, while 3 sends the original message, not the event,
                            // downstream.
                            return res.intValue() != retrieveJobsEvent.getJobs().size() ?
                                Observable.error(new SQLWarning("Advanced Job insertion failed")) :
                                Observable.just(message);
                        });
                } else {
                    retVal = Observable.just(message);
                }

                return retVal;
            });
    }
}
