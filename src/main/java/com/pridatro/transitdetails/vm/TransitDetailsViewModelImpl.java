package com.pridatro.transitdetails.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.chat.plugins.session.SessionCallback;
import com.pridatro.common.utils.rx.data.RxObservableList;
import com.pridatro.core.commands.BackCommand;
import com.pridatro.core.control.ControlCenter;
import com.pridatro.core.functions.Functions;
import com.pridatro.driver.internal.db.dao.AbsRxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan;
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
import rx.internal.operators.OnSubscribeFlatMapSingle;

import timber.log.Timber;

/**
 * Builds the transit item list from the driver plan, its jobs, their chats and the availability
 * toggle. The constructor starts this work, so creating an instance has side effects.
 */
public class TransitDetailsViewModelImpl implements TransitDetailsViewModel {

    /**
     * Shared by the items pipeline and goBack. It only passes the throwable to Timber.b and shows
     * nothing to the user, unlike TransitDetailsErrorHandler.
     */
    private final Action1<Throwable> errorHandler = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Timber.b(throwable, "Error while processing transit items");
        }
    };
    private final ControlCenter controlCenter;
    private final RxObservableList<TransitListItem> items;
    final AbsRxJobsDAO jobsDao;
    private final DriverPlanRepo driverPlanRepo;
    final Scheduler scheduler;
    final TransitItemWrapperFactory itemWrapperFactory;
    private final BackCommand backCommand;
    final AvailabilityToggleWrapper availabilityToggle;
    final ChatUseCase chatUseCase;
    final GrabChatService chatService;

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

        // Starts empty, so getItems holds a list before the first plan arrives.
        items = new RxObservableList<>(Collections.<TransitListItem>emptyList());

        controlCenter.execute(this.driverPlanRepo.observeDriverPlan()
                .b(new Func1<AbsDriverPlan, Boolean>() {
                    @Override
                    public Boolean call(AbsDriverPlan driverPlan) {
                        // False only for the EMPTY sentinel, compared by identity, not by content.
                        return driverPlan != AbsDriverPlan.EMPTY;
                    }
                })
                .i(new Func1<AbsDriverPlan, Observable<List<TransitListItem>>>() {
                    @Override
                    public Observable<List<TransitListItem>> call(final AbsDriverPlan driverPlan) {
                        // The combiner is Functions.firstOfTwo, so only the jobs list is carried
                        // forward. The toggle value is read again when the items are built.
                        return Observable.a(
                                chatJobs(driverPlan),
                                availabilityToggle.getEnabled().asObservable().j(),
                                Functions.<List<AbsJob>, Boolean>firstOfTwo())
                                .i(new Func1<List<AbsJob>, Observable<List<AbsJob>>>() {
                                    @Override
                                    public Observable<List<AbsJob>> call(final List<AbsJob> absJobs) {
                                        // Re-emits the jobs whenever one of their chat sessions reports a change
                                        return Observable.a(new Action1<Emitter<List<AbsJob>>>() {
                                            @Override
                                            public void call(final Emitter<List<AbsJob>> emitter) {
                                                // One callback instance is shared by every session,
                                                // so the same object can be removed on cancellation.
                                                // Only onCountChanged emits; other session events
                                                // are ignored.
                                                final SessionCallback callback = new SessionCallback() {
                                                    @Override
                                                    public final void onSessionStarted() {}

                                                    @Override
                                                    public final void onStateChanged(int state) {}

                                                    @Override
                                                    public final void onCountChanged(int count) {
                                                        emitter.onNext(absJobs);
                                                    }

                                                    @Override
                                                    public final void onMessage(@NonNull String first, @NonNull String second) {}

                                                    @Override
                                                    public final void onSessionEnded() {}
                                                };
                                                // Jobs without a chat session get no callback, but
                                                // they are still part of every emission.
                                                for (AbsJob job : absJobs) {
                                                    GrabChatSession session = chatService.findSession(job.getBookingCode());
                                                    if (session != null) {
                                                        session.addCallback(callback);
                                                    }
                                                }
                                                // Emitted once right after registering, so the list
                                                // is built without waiting for a count change.
                                                emitter.onNext(absJobs);
                                                // On cancel, sessions are looked up again by booking
                                                // code, and the callback is removed from whatever
                                                // findSession returns at that moment.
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
                                .i(new Func1<List<AbsJob>, Observable<List<AbsJob>>>() {
                                    @Override
                                    public Observable<List<AbsJob>> call(List<AbsJob> absJobs) {
                                        Observable<AbsJob> jobs = Observable.a(absJobs);
                                        // Each job's chat is loaded through chatUseCase.loadChat.
                                        // The flat-map operator merges the Singles, so results
                                        // come in completion order, not step order.
                                        return Observable.b(new OnSubscribeFlatMapSingle(jobs,
                                                new Func1<AbsJob, Single<AbsJob>>() {
                                                    @Override
                                                    public Single<AbsJob> call(AbsJob absJob) {
                                                        return chatUseCase.loadChat(absJob);
                                                    }
                                                })).q();
                                    }
                                })
                                .e(new Func1<List<AbsJob>, List<TransitListItem>>() {
                                    @Override
                                    public List<TransitListItem> call(List<AbsJob> jobs) {
                                        // Steps come from the captured plan, not from the jobs
                                        // list. Null steps yield an empty list even if jobs were
                                        // loaded.
                                        List<AbsDriverPlan.AbsStep> steps = driverPlan.getSteps();
                                        if (steps == null) {
                                            return Collections.emptyList();
                                        }
                                        List<TransitListItem> list = itemWrapperFactory.createItems(steps, jobs);
                                        ArrayList<TransitListItem> result = new ArrayList<>();
                                        // The toggle's current value decides whether it is
                                        // included; when enabled it is always the first item.
                                        if (availabilityToggle.getEnabled().get()) {
                                            result.add(availabilityToggle);
                                        }
                                        result.addAll(list);
                                        return result;
                                    }
                                });
                    }
                })
                .b(items), errorHandler
        );
    }

    /**
     * Looks up the jobs for the plan's steps. Null or empty steps make no DAO query.
     */
    private Observable<List<AbsJob>> chatJobs(final AbsDriverPlan driverPlan) {
        if (driverPlan.getSteps() == null || driverPlan.getSteps().isEmpty()) {
            return Observable.e();
        }
        return Observable.a(driverPlan.getSteps())
                .a(new Func0<Set<String>>() {
                    @Override
                    public Set<String> call() {
                        // LinkedHashSet drops repeated booking codes and keeps step order. For
                        // example, steps with codes A, B, A query A and B once each.
                        return new LinkedHashSet<>();
                    }
                }, new Action2<Set<String>, AbsDriverPlan.AbsStep>() {
                    @Override
                    public void call(Set<String> stringSet, AbsDriverPlan.AbsStep step) {
                        // Only each step's first booking code is used. A step with an empty
                        // booking code list throws IndexOutOfBoundsException here.
                        stringSet.add(step.getBookingCodes().get(0));
                    }
                })
                .i(new Func1<Set<String>, Observable<List<AbsJob>>>() {
                    @Override
                    public Observable<List<AbsJob>> call(Set<String> strings) {
                        // An empty set returns Observable.c with a NoSuchElementException rather
                        // than querying the DAO with no codes.
                        if (strings.isEmpty()) {
                            return Observable.c(new NoSuchElementException("No bookingCodes"));
                        }
                        // The 300 ms timing is scheduled on the injected scheduler, not a default
                        // one.
                        return jobsDao.getJobs(new ArrayList<>(strings)
                                .toArray(new String[strings.size()]))
                                .j()
                                .c(300L, TimeUnit.MILLISECONDS, scheduler);

                    }
                });
    }

    @Override
    public final ObservableField<List<TransitListItem>> getItems() {
        // Returns the live RxObservableList itself, typed as an ObservableField for binding.
        return items;
    }

    @Override
    public final void goBack() {
        // Each call creates a fresh back command. Failures go to errorHandler, so nothing is shown
        // to the user.
        controlCenter.execute(backCommand.create(), errorHandler);
    }
}
