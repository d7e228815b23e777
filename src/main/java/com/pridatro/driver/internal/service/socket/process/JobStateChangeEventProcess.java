/*
 * Handles socket messages that carry a job state change. Each message's job is checked for a
 * booking code, may trigger a state-change request through the sender and a favourite-location
 * quota refresh, and is then reconciled with the copy stored in the jobs DAO. process chains
 * processMessage, these side effects, and a transition table that decides whether the incoming or
 * the stored state wins, then emits the message re-wrapped with the job read back from the DAO.
 * getGroup and getPriority key messages by booking-code hash, and a changed state is reported to
 * socketMessageEvent on a worker from getScheduler().
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.sql.SQLException;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

class JobStateChangeEventProcess extends ASocketMessageProcess {

  /**
   * Collaborators used only inside process: configPrefs gates the favourite-location step by a
   * feature flag, favLocPrefs stores a timestamp, favLocService fetches the quota, grabChatService
   * answers the blocked check and socketMessageEvent receives job updates.
   */
  final ConfigSharedPreferences configPrefs;
  final FavLocSharedPrefs favLocPrefs;
  final SocketMessageEvent socketMessageEvent;
  final FavLocService favLocService;
  final GrabChatService grabChatService;
  /**
   * Every read and write of jobs in this class goes through this DAO, keyed by booking code.
   */
  private final RxJobsDAO jobsDao;

  JobStateChangeEventProcess(SocketMessageSenderImpl sender,
      RxJobsDAO jobsDao,
      ConfigSharedPreferences configPrefs,
      FavLocSharedPrefs favLocPrefs,
      SocketMessageEvent socketMessageEvent,
      FavLocService favLocService,
      GrabChatService grabChatService) {
    // The sender is kept by the superclass and is what buildStateObservable later uses to request
    // state changes.
    super(sender);
    this.jobsDao = jobsDao;
    this.configPrefs = configPrefs;
    this.favLocPrefs = favLocPrefs;
    this.socketMessageEvent = socketMessageEvent;
    this.favLocService = favLocService;
    this.grabChatService = grabChatService;
  }

  @Override
  public final int getGroup(@NonNull Object m) {
    // Groups by the same value as priority, so messages about one booking share a group; a
    // non-TypedMessage argument fails with ClassCastException at the cast.
    return getPriority((TypedMessage) m);
  }

  @Override
  public final int getPriority(@NonNull TypedMessage message) {
    // The calling thread waits here for the payload to be read before a priority can be returned.
    Job job = (Job) BlockingObservable.from(Observable.defer(new ASocketMessageProcess$2(this, message))).firstOrDefault(null);

    // A job with a booking code maps to that code's hash, e.g. "ABC" gives 64578, so all messages
    // for one booking get an equal value; a null job (empty payload) or an empty code falls back
    // to the superclass priority. Distinct codes can share a hash.
    return job != null && !StringUtils.isEmpty(job.getBookingCode())
        ? job.getBookingCode().hashCode() : super.getPriority(message);
  }

  @Override
  public final Observable<TypedMessage> process(@NonNull Object m) {
    final TypedMessage message = (TypedMessage) m;
    // The message type, not the job's state, later decides whether 227 triggers a state request
    // and whether 230 forces the incoming state.
    final int state = message.getType();
    return processMessage(message)
        .flatMap(new Func1<Job, Observable<Job>>() {
          @Override
          public Observable<Job> call(@NonNull Job job) {
            // A job without a booking code cannot be matched in the DAO, so the stream fails here
            // before buildStateObservable or any other side effect runs.
            if (StringUtils.isEmpty(job.getBookingCode())) {
              return Observable.error(
                  new IllegalStateException("Invalid bookingCode with state [" + job.getState() + "]"));
            }
            // Side effects are merged alongside the job: the state-change request from
            // buildStateObservable and, for a flagged job reaching a completion or cancellation
            // state while FAV_LOC_ENABLED is set, the favourite-location step.
            return RxUtils.mergeObservables(job,
                buildStateObservable(job, state),
                (ApplicationConstants.FAV_LOC_ENABLED && job.isFlag524288()
                    && (JobFlags.Utils.isCompletionState(job.getState())
                    || JobFlags.Utils.isCancellationState(job.getState()))) ?
                    configPrefs.observeFeature(131072).flatMap(new Func1<Boolean, Observable<?>>() {
                      @Override
                      public Observable<?> call(Boolean isFeatureEnabled) {
                        // When the feature is on, the quota fetch is merged with writing the
                        // current time into favLocPrefs; a failed quota fetch becomes false
                        // instead of an error, so it cannot fail the job stream. When off, nothing
                        // is emitted.
                        return !isFeatureEnabled ? Observable.empty()
                            : Observable.merge(favLocService.getQuota()
                                .map(new Func1<Object, Boolean>() {
                                  @Override
                                  public Boolean call(Object quota) {
                                    return true;
                                  }
                                }).onErrorReturn(new Func1<Throwable, Boolean>() {
                                  @Override
                                  public Boolean call(Throwable throwable) {
                                    return false;
                                  }
                                }),
                            favLocPrefs.rxSharedPrefs.putLong("asd81y666", SystemTime.currentTimeMillis()));
                      }
                    }) : Observable.empty());
          }
        })
        .flatMap(new Func1<Job, Observable<TypedMessage>>() {
          @Override
          public Observable<TypedMessage> call(@NonNull final Job job) {
            // A job with no state skips reconciliation: it goes straight through saveJob and the
            // message carries the job read back.
            if (job.getState() == null) {
              return saveJob(job).map(new Func1<Job, TypedMessage>() {
                @Override
                public TypedMessage call(Job job) {
                  return message.withPayload(job);
                }
              });
            }

            // loadJob yields the stored copy; if none exists, a terminal incoming state ends with
            // no message and any other state fails with SQLException.
            return loadJob(job).flatMap(new Func1<Job, Observable<TypedMessage>>() {
              @Override
              public Observable<TypedMessage> call(@NonNull final Job emittedJob) {

                String bookingCode = job.getBookingCode();

                // The chat check is only done for completion states
                Observable<Boolean> blocked = JobFlags.Utils.isCompletionState(job.getState())
                    ? Observable.just(grabChatService.isBlocked(bookingCode)) : Observable.just(false);

                // The filter passes only non-terminal incoming states, so for a terminal one
                // nothing is saved or emitted on this path.
                return blocked.filter(new Func1<Boolean, Boolean>() {
                  @Override
                  public Boolean call(Boolean blocked) {
                    return !isTerminalState(job.getState());
                  }
                }).flatMap(new Func1<Boolean, Observable<TypedMessage>>() {
                  @Override
                  public Observable<TypedMessage> call(@NonNull Boolean isValidStateUpdate) {
                    final int savedState = emittedJob.getState();
                    final int incomingState = job.getState();
                    boolean updateState = false;

                    boolean override = state == 230;

                    // An equal or terminal incoming state never replaces the stored one, even for
                    // type 230. Otherwise the stored state decides what it accepts; e.g. stored 1
                    // with incoming 8 keeps 1, while stored 1 with incoming 5 takes 5.
                    if (!isTerminalState(incomingState) && (savedState != incomingState)) {
                      if (override) {
                        // Message type 230 always takes the incoming state
                        updateState = true;
                      } else {
                        // Stored 0, 2, 3, 4, 5, 8, 14 and 15 accept any change; 11, 41, 42, 100
                        // and any unlisted state keep their value; 13, 20 and 30 accept a
                        // shrinking set, so a stored 30 can move to 11, 41, 42 or 100 but never
                        // back to 13 or 20; 69 accepts anything except 1, 5 and 8.
                        switch (savedState) {
                          case 0:
                          case 2:
                          case 3:
                          case 4:
                          case 5:
                          case 8:
                          case 14:
                          case 15:
                            updateState = true;
                            break;
                          case 1:
                            if (incomingState != 8) {
                              updateState = true;
                            }
                            break;
                          case 11:
                          case 41:
                          case 42:
                          case 100:
                            updateState = false;
                            break;
                          case 13:
                            switch (incomingState) {
                              case 11:
                              case 20:
                              case 30:
                              case 41:
                              case 42:
                              case 100:
                                updateState = true;
                                break;
                              default:
                                updateState = false;
                                break;
                            }
                            break;
                          case 20:
                            switch (incomingState) {
                              case 11:
                              case 30:
                              case 41:
                              case 42:
                              case 100:
                                updateState = true;
                                break;
                              default:
                                updateState = false;
                                break;
                            }
                            break;
                          case 30:
                            switch (incomingState) {
                              case 11:
                              case 41:
                              case 42:
                              case 100:
                                updateState = true;
                                break;
                              default:
                                updateState = false;
                                break;
                            }
                            break;
                          case 69:
                            switch (incomingState) {
                              case 1:
                              case 5:
                              case 8:
                                updateState = false;
                                break;
                              default:
                                updateState = true;
                                break;
                            }
                            break;
                          default:
                            updateState = false;
                            break;
                        }
                      }
                    }

                    final int overrideState;
                    if (updateState) {
                      overrideState = incomingState;
                    } else {
                      overrideState = savedState;
                    }

                    // The job passed to saveJob is built from the incoming job, not the stored
                    // one, with only the state chosen above, so it is written even when the stored
                    // state is kept.
                    Job overrideJob = job.withState(overrideState);

                    return saveJob(overrideJob).doOnNext(new LazySafeAction1<Job>() {
                      @Override
                      public final void safeCall(@NonNull final Job savedJob) throws Exception {
                        // Notify only when the saved state differs from the one stored before
                        getScheduler().createWorker().schedule(new LazySafeAction0() {
                          @Override
                          public final void safeCall() throws Exception {
                            // With stored 1 and incoming 8 the chosen state stays 1, so this
                            // returns before any notification.
                            if (overrideState == emittedJob.getState()) {
                              return;
                            }
                            socketMessageEvent.handleJobUpdate(savedJob);
                          }
                        });
                      }
                    }).map(new Func1<Job, TypedMessage>() {
                      @Override
                      public TypedMessage call(Job job) {
                        return message.withPayload(job);
                      }
                    });
                  }
                });
              }
            });
          }
        });
  }

  /**
   * Returns the state-change request for the job, or null when the job has no state, has state 11
   * under a message type other than 227, or has any state other than 11 or 69. Both requests pass
   * the job's own state and -1 to sender.changeJobState.
   */
  @Nullable
  final Observable<?> buildStateObservable(@NonNull Job job, int state) {
    BehaviorObservable<Boolean, Job> response = null;
    if (job.getState() == null) {
      return response;
    }
    switch (job.getState()) {
      case 11: {
        if (state == 227) {
          response = sender.changeJobState(job.getBookingCode(), 11, -1);
        }
        break;
      }
      case 69: {
        response = sender.changeJobState(job.getBookingCode(), 69, -1);
        break;
      }
      default:
        break;
    }
    return response;
  }

  /**
   * Reads the first stored job for the booking code; firstOrDefault turns an empty DAO result into
   * null, which the branch below handles.
   */
  @VisibleForTesting
  final Observable<Job> loadJob(@NonNull final Job job) {
    return jobsDao.getJobByBookingCode(job.getBookingCode()).firstOrDefault(null).flatMap(new Func1<Job, Observable<Job>>() {
      @Override
      public Observable<Job> call(@Nullable Job dbJob) {
        if (dbJob == null) {
          // Job missing from the DB: completes empty for a final incoming state, fails otherwise
          Observable<Job> ob;
          if (isTerminalState(job.getState())) {
            ob = Observable.empty();
          } else {
            ob = Observable.error(new SQLException("Job " + job.getBookingCode() + " not found in db"));
          }
          return ob;
        }
        return Observable.just(dbJob);
      }
    });
  }

  /**
   * Writes through jobsDao.deleteJob and requires a count of exactly one: a count of 0 or 2 fails
   * with SQLException. On success it returns the job as re-read by loadJob, not the argument, and
   * that re-read job is what callers wrap into the message.
   */
  @VisibleForTesting
  final Observable<Job> saveJob(@NonNull final Job job) {
    return jobsDao.deleteJob(job).flatMap(new Func1<Integer, Observable<Job>>() {
      @Override
      public Observable<Job> call(Integer deletedCount) {
        if (deletedCount != 1) {
          return Observable.error(
              new SQLException("Fail to update " + job.getBookingCode() + "in DB"));
        }
        return loadJob(job);
      }
    });
  }

  /**
   * Delegates to JobFlags' final-state check; the filter and transition guard in process, and
   * loadJob's missing-job branch, all decide terminal handling through this one method.
   */
  @VisibleForTesting
  static boolean isTerminalState(int state) {
    return JobFlags.Utils.isFinalState(state);
  }

}
