/*
 * Handles a bookings event by saving every booking that has a booking code and then asking for the
 * driver plan. The typed message is parsed into a GetBookingsEvent by processMessage. Its jobs are
 * then written one after another through the jobs DAO, and each saved job is handed to
 * messageEvent on a worker of getScheduler(). Once all jobs are saved, the original message is
 * combined with sender.retrieveDriverPlan(). A missing or empty booking list, or any failed
 * insert, ends the stream with an error.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.GetBookingsEvent;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.sql.SQLException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stores the jobs of a {@link GetBookingsEvent} and passes each stored job on to the socket message event.
 */
class GetBookingsEventProcess extends ASocketMessageProcess {

  final RxJobsDAO jobsDao;

  final SocketMessageEvent messageEvent;

  GetBookingsEventProcess(SocketMessageSenderImpl sender, RxJobsDAO jobsDao, SocketMessageEvent messageEvent) {
    super(sender);

    this.jobsDao = jobsDao;
    this.messageEvent = messageEvent;
  }

  @Override
  public final Observable process(@NonNull Object object) {
    final TypedMessage message_ = (TypedMessage) object;

    return processMessage(message_).flatMap(new Func1<GetBookingsEvent, Observable<?>>() {
      @Override
      public Observable<?> call(@NonNull GetBookingsEvent analyzedMessage) {
        Observable<?> observable = null;

        // Null and empty lists are both rejected here. A list holding only null jobs, or only jobs
        // without booking codes, still passes this check and is thinned out by the filter below.
        if (analyzedMessage.getBookings() != null
            && !analyzedMessage.getBookings().isEmpty()) {
          observable = Observable.from(analyzedMessage.getBookings())
                  .filter(new Func1() {
                    public Boolean call(Object arg) {
                      Job job = (Job) arg;
                      // Only non-null jobs with a non-empty booking code are stored. For a list of
                      // three jobs where one lacks a code, two inserts run.
                      return job != null && !StringUtils.isEmpty(job.getBookingCode());
                    }
                  })
                  .concatMap(new Func1<Job, Observable<Job>>() {
                    @Override
                    public Observable<Job> call(@NonNull final Job job) {
                      // concatMap runs one insert at a time, in list order. When an insert reports
                      // false, the SQLException ends the whole stream, so later jobs are not
                      // inserted and the driver plan is not requested.
                      return jobsDao.insert(job).flatMap(new Func1<Boolean, Observable<? extends Job>>() {
                        @Override
                        public Observable<? extends Job> call(Boolean result) {
                          Observable<? extends Job> observable = result ? Observable.just(job)
                                                                        : Observable.error(new SQLException("Failed to insert job " + job.getBookingCode()));

                          return observable;
                        }
                      });
                    }
                  })
                  .doOnNext(new LazySafeAction1<Job>() {
                    @Override
                    public final void safeCall(@NonNull final Job job) throws Exception {
                      // handleJobUpdate runs later on a worker of getScheduler(), so the job is
                      // passed on without waiting for it and the count below does not wait for it
                      // either.
                      getScheduler()
                              .createWorker()
                              .schedule(new LazySafeAction0() {
                                @Override
                                public final void safeCall() throws Exception {
                                  messageEvent.handleJobUpdate(job);
                                }
                              });
                    }
                  }).count()
                    .flatMap(new Func1<Object, Observable<?>>() {
                      @Override
                      public Observable<?> call(@Nullable Object result) {
                        // count() emits once after every job is stored, and emits 0 when the
                        // filter dropped all jobs, so the driver plan is still requested in that
                        // case. The count value itself is ignored.
                        return RxUtils.mergeObservables(message_, sender.retrieveDriverPlan());
                      }
                    });
        } else {
          observable = Observable.error(new IllegalStateException("Empty bookings"));
        }

        return observable;
      }
    });
  }

}
