/*
 * Builds the row list for the transit details screen from the driver's plan and keeps it current.
 * Each plan other than the DEFAULT sentinel starts a chain: fetch the jobs for the plan's booking
 * codes, re-run when the availability toggle or a chat count changes, load each job's chat, then
 * turn steps and jobs into list items, with the toggle row first when it is enabled. The switchMap
 * at each stage drops the previous inner work when newer input arrives, so a new plan or jobs list
 * abandons stale loads and detaches stale session callbacks. Each finished list goes into items,
 * which getItems exposes, and goBack runs the back command; both paths use the logging
 * errorHandler.
 */
package com.pridatro.transitdetails.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.chat.plugins.session.SessionCallback;
import com.pridatro.common.utils.rx.data.RxObservableList;
import com.pridatro.core.commands.BackCommand;
import com.pridatro.core.control.ControlCenter;
import com.pridatro.core.functions.Functions;
import com.pridatro.driver.internal.db.dao.AbsRxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan;
import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan$AbsStep;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.transitdetails.interractor.ChatUseCase;
import com.pridatro.transitdetails.repo.DriverPlanRepo;
import com.pridatro.transitdetails.wrapper.AvailabilityToggleWrapper;
import com.pridatro.transitdetails.wrapper.TransitItemWrapperFactory;
import com.pridatro.transitdetails.wrapper.TransitListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Cancellable;
import rx.functions.Func0;
import rx.functions.Func1;

import timber.log.Timber;

public class TransitDetailsViewModelImpl implements TransitDetailsViewModel {

    /**
     * Shared by the items pipeline and goBack. It only passes the throwable to Timber.e and shows
     * nothing to the user, unlike TransitDetailsErrorHandler.
     */
    private final Action1<Throwable> errorHandler = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Timber.e(throwable, "Error while processing transit items");
        }
    };
    /**
     * Both the plan pipeline and the back command are handed to it together with errorHandler.
     */
    private final ControlCenter controlCenter;
    /**
     * Seeded empty in the constructor and passed to doOnNext, so each built row list flows into
     * it; getItems returns this same instance.
     */
    private final RxObservableList<TransitListItem> items;
    final AbsRxJobsDAO jobsDao;
    private final DriverPlanRepo driverPlanRepo;
    /**
     * Serves only as the clock for the 300 ms debounce on DAO job emissions.
     */
    final Scheduler scheduler;
    final TransitItemWrapperFactory itemWrapperFactory;
    private final BackCommand backCommand;
    final AvailabilityToggleWrapper availabilityToggle;
    final ChatUseCase chatUseCase;
    final GrabChatService chatService;

    /**
     * All wiring happens here: the plan pipeline is handed to controlCenter before the constructor
     * returns, so getItems can be bound at once and fills in when the first non-DEFAULT plan
     * arrives.
     */
    public TransitDetailsViewModelImpl(ControlCenter controlCenter, AbsRxJobsDAO jobsDao, DriverPlanRepo driverPlanRepo, Scheduler scheduler, TransitItemWrapperFactory itemWrapperFactory, BackCommand backCommand, AvailabilityToggleWrapper availabilityToggle, ChatUseCase chatUseCase, GrabChatService chatService) {
        this.controlCenter = controlCenter;
        this.jobsDao = jobsDao;
        this.driverPlanRepo = driverPlanRepo;
        this.scheduler = scheduler;
        this.itemWrapperFactory = itemWrapperFactory;
        this.backCommand = backCommand;
        this.availabilityToggle = availabilityToggle;
        this.chatUseCase = chatUseCase;
        this.chatService = chatService;

        // An empty list rather than null, so bound views show no rows until the first plan
        // produces items.
        items = new RxObservableList<>(Collections.<TransitListItem>emptyList());

        controlCenter.execute(this.driverPlanRepo.observePlan()
                .filter(new Func1<AbsDriverPlan, Boolean>() {
                    @Override
                    public Boolean call(AbsDriverPlan driverPlan) {
                        // False only for the DEFAULT sentinel, compared by identity, not by content.
                        return driverPlan != AbsDriverPlan.DEFAULT;
                    }
                })
                .switchMap(new Func1<AbsDriverPlan, Observable<List<TransitListItem>>>() {
                    @Override
                    public Observable<List<TransitListItem>> call(final AbsDriverPlan driverPlan) {
                        // combineLatest waits for a value from each source, then emits again
                        // whenever either emits. The combined value is typed as the job list and
                        // the map step reads the toggle directly, so a toggle change only
                        // re-triggers the build. distinctUntilChanged stops a repeated toggle
                        // value from forcing a rebuild.
                        return Observable.combineLatest(
                                chatJobs(driverPlan),
                                availabilityToggle.getEnabled().asObservable().distinctUntilChanged(),
                                Functions.<List<AbsJob>, Boolean, List<AbsJob>>firstOfTwo())
                                .switchMap(new Func1<List<AbsJob>, Observable<List<AbsJob>>>() {
                                    // Each new jobs list unsubscribes the previous session
                                    // observable, and that observable's cancellation detaches its
                                    // callback from the earlier jobs' sessions.
                                    @Override
                                    public Observable<List<AbsJob>> call(final List<AbsJob> absJobs) {
                                        // Re-emits the jobs whenever one of their chat sessions reports a change
                                        return Observable.create(new Action1<Emitter<List<AbsJob>>>() {
                                            // With BackpressureMode.LATEST, if downstream is still
                                            // busy, a burst of count changes collapses to the
                                            // newest list.
                                            @Override
                                            public void call(final Emitter<List<AbsJob>> emitter) {
                                                // One callback is shared by every session of this
                                                // list. Only onCountChanged acts, and it re-emits
                                                // the same unchanged list so the chat load and item
                                                // build below run again.
                                                final SessionCallback callback = new SessionCallback() {
                                                    @Override
                                                    public final void onReset() {}

                                                    @Override
                                                    public final void onStateChanged(int state) {}

                                                    @Override
                                                    public final void onCountChanged(int count) {
                                                        emitter.onNext(absJobs);
                                                    }

                                                    @Override
                                                    public final void onSessionUpdated(@NonNull String bookingCode, @NonNull String chatId) {}

                                                    @Override
                                                    public final void onClosed() {}
                                                };
                                                // Jobs whose booking code has no session from
                                                // findSession get no callback.
                                                for (AbsJob job : absJobs) {
                                                    GrabChatSession session = chatService.findSession(job.getBookingCode());
                                                    if (session != null) {
                                                        session.addCallback(callback);
                                                    }
                                                }
                                                // Emits once right away, so items are built without
                                                // waiting for a chat count change.
                                                emitter.onNext(absJobs);
                                                // Runs on unsubscribe, for example when the outer
                                                // switchMap moves to a newer jobs list. Sessions are
                                                // looked up again by booking code rather than kept
                                                // from subscribe time.
                                                emitter.setCancellation(new Cancellable() {
                                                    @Override
                                                    public void cancel() throws Exception {
                                                        for (AbsJob job : absJobs) {
                                                            GrabChatSession session = chatService.findSession(job.getBookingCode());
                                                            if (session != null) {
                                                                session.removeCallback(callback);
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        }, Emitter.BackpressureMode.LATEST);
                                    }
                                })
                                .switchMap(new Func1<List<AbsJob>, Observable<List<AbsJob>>>() {
                                    @Override
                                    public Observable<List<AbsJob>> call(List<AbsJob> absJobs) {
                                        // flatMapSingle loads every job's chat at the same time,
                                        // and toList emits one list only after all the Singles
                                        // succeed. That list follows completion order, not absJobs
                                        // order, and one failed load errors the whole chain. An
                                        // empty jobs list yields an empty list at once. Because
                                        // this is a switchMap, a newer emission such as a count
                                        // change abandons loads still in flight.
                                        Observable<AbsJob> jobs = Observable.from(absJobs);
                                        return jobs.flatMapSingle(
                                                new Func1<AbsJob, Single<AbsJob>>() {
                                                    @Override
                                                    public Single<AbsJob> call(AbsJob absJob) {
                                                        return chatUseCase.loadChat(absJob);
                                                    }
                                                }).toList();
                                    }
                                })
                                .map(new Func1<List<AbsJob>, List<TransitListItem>>() {
                                    @Override
                                    public List<TransitListItem> call(List<AbsJob> jobs) {
                                        List<? extends AbsDriverPlan$AbsStep> steps = driverPlan.getPlannedSteps();
                                        // A null step list yields no rows at all, not even the
                                        // toggle row.
                                        if (steps == null) {
                                            return Collections.emptyList();
                                        }
                                        // The job of the plan's first step is the primary one.
                                        String primaryCode = steps.isEmpty() ? null : steps.get(0).getBookingCodes().get(0);
                                        // Example: if the first step's codes are ["B7", "C2"],
                                        // primaryCode is "B7", and jobs B7, A1 and one with a null
                                        // code become (B7, true), (A1, false) and (that job,
                                        // false). With no steps, primaryCode is null and every
                                        // flag is false.
                                        List<Pair<AbsJob, Boolean>> jobList = new ArrayList<>(jobs.size());
                                        for (AbsJob job : jobs) {
                                            jobList.add(Pair.create(job, job.getBookingCode() != null && job.getBookingCode().equals(primaryCode)));
                                        }
                                        // Steps and flagged jobs go to the factory, and its rows
                                        // keep the factory's order after the optional toggle row.
                                        List<TransitListItem> list = itemWrapperFactory.createItems(steps, jobList);
                                        ArrayList<TransitListItem> result = new ArrayList<>();
                                        // Reads the live toggle field at build time, which is what
                                        // decides whether the toggle row heads the list.
                                        if (availabilityToggle.getEnabled().get()) {
                                            result.add(availabilityToggle);
                                        }
                                        result.addAll(list);
                                        return result;
                                    }
                                });
                    }
                })
                .doOnNext(items), errorHandler
        );
    }

    /**
     * Emits the jobs whose booking codes are the first code of any planned step. With no steps it
     * emits one empty list, so the chain above still builds items for the plan.
     */
    private Observable<List<AbsJob>> chatJobs(final AbsDriverPlan driverPlan) {
        if (driverPlan.getPlannedSteps() == null || driverPlan.getPlannedSteps().isEmpty()) {
            return Observable.just(Collections.<AbsJob>emptyList());
        }
        // Each step must have at least one booking code, and only its first is taken. The
        // LinkedHashSet drops repeats and keeps first-seen order: steps whose first codes are A,
        // B, A give the query [A, B].
        return Observable.from(driverPlan.getPlannedSteps())
                .collect(new Func0<Set<String>>() {
                    @Override
                    public Set<String> call() {
                        return new LinkedHashSet<>();
                    }
                }, new Action2<Set<String>, AbsDriverPlan$AbsStep>() {
                    @Override
                    public void call(Set<String> stringSet, AbsDriverPlan$AbsStep step) {
                        stringSet.add(step.getBookingCodes().get(0));
                    }
                })
                .switchMap(new Func1<Set<String>, Observable<List<AbsJob>>>() {
                    // collect emits one set after the steps run out, so this switchMap subscribes
                    // to the DAO once per plan, and the DAO stream then drives later updates.
                    @Override
                    public Observable<List<AbsJob>> call(Set<String> strings) {
                        // An empty set returns Observable.error with a NoSuchElementException rather
                        // than querying the DAO with no codes.
                        if (strings.isEmpty()) {
                            return Observable.error(new NoSuchElementException("No bookingCodes"));
                        }
                        // distinctUntilChanged drops a list equal to the previous one. debounce
                        // then holds each emission 300 ms on scheduler and passes only the last of
                        // a burst, so even the first jobs list arrives at least 300 ms after
                        // subscribe.
                        return jobsDao.getJobsByBookingCodes(new ArrayList<>(strings)
                                .toArray(new String[strings.size()]))
                                .distinctUntilChanged()
                                .debounce(300L, TimeUnit.MILLISECONDS, scheduler);

                    }
                });
    }

    /**
     * Returns the same instance on every call, and new rows reach it as the pipeline pushes lists
     * in.
     */
    @Override
    public final ObservableField<List<TransitListItem>> getItems() {
        return items;
    }

    /**
     * Hands the back command to controlCenter. A failure is only logged through errorHandler, and
     * the user sees no message.
     */
    @Override
    public final void goBack() {
        controlCenter.execute(backCommand.back(), errorHandler);
    }
}
