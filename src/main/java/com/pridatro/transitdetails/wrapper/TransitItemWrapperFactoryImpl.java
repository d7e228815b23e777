/*
 * Turns a driver plan's steps, and jobs each paired with a primary flag, into the ordered items of
 * the transit details list. Each step's first booking code is matched against the job booking
 * codes. A match becomes a pick-up or drop-off wrapper depending on the step's hasPickupPax. When
 * the previous item carries the same booking code, that item is replaced by a merged
 * PickUpDropOffItemWrapperImpl. All collaborators are held from construction and passed unchanged
 * into every wrapper, together with a time window chosen once per call from the first step.
 */
package com.pridatro.transitdetails.wrapper;

import android.support.v4.util.Pair;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.core.control.ControlCenter;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan$AbsStep;
import com.pridatro.driver.internal.message.typed.event.AbsWaypoint;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.transitdetails.command.CallCommand;
import com.pridatro.transitdetails.command.DropoffCommand;
import com.pridatro.transitdetails.command.ShowCancelDialogCommand;
import com.pridatro.transitdetails.command.ShowChatCommand;
import com.pridatro.transitdetails.command.SmsCommand;
import com.pridatro.transitdetails.vm.TransitDetailsErrorHandler;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * An implementation class that implements {@link TransitItemWrapperFactory}
 */
public class TransitItemWrapperFactoryImpl implements TransitItemWrapperFactory {

    private final ControlCenter controlCenter;
    private final CallCommand callCommand;
    private final SmsCommand smsCommand;
    private final ShowChatCommand showChatCommand;
    private final ShowCancelDialogCommand showCancelDialogCommand;
    private final DropoffCommand dropoffCommand;
    private final ResourcesProvider resourcesProvider;
    /**
     * The injected TransitDetailsErrorHandler, held as an Action1<Throwable>; every wrapper routes
     * its command failures to it.
     */
    private final Action1<Throwable> errorHandler;
    private final CurrencyFormatter currencyFormatter;
    private final GrabChatService chatService;
    private final JobElementsVisibility visibility;

    public TransitItemWrapperFactoryImpl(ControlCenter controlCenter,
                                         CallCommand callCommand,
                                         SmsCommand smsCommand,
                                         ShowChatCommand showChatCommand,
                                         ShowCancelDialogCommand showCancelDialogCommand,
                                         ResourcesProvider resourcesProvider,
                                         TransitDetailsErrorHandler transitDetailsErrorHandler,
                                         CurrencyFormatter currencyFormatter,
                                         GrabChatService chatService,
                                         JobElementsVisibility visibility,
                                         DropoffCommand dropoffCommand) {
        this.controlCenter = controlCenter;
        this.callCommand = callCommand;
        this.smsCommand = smsCommand;
        this.showChatCommand = showChatCommand;
        this.showCancelDialogCommand = showCancelDialogCommand;
        this.resourcesProvider = resourcesProvider;
        this.errorHandler = transitDetailsErrorHandler;
        this.currencyFormatter = currencyFormatter;
        this.chatService = chatService;
        this.visibility = visibility;
        this.dropoffCommand = dropoffCommand;
    }

    @Override
    public final ArrayList<TransitListItem> createItems(List<? extends AbsDriverPlan$AbsStep> steps,
                                                        List<Pair<AbsJob, Boolean>> jobList) {
        // Returns a new empty list, not null, when either input is empty, so callers can bind the
        // result directly.
        if (steps.isEmpty() || jobList.isEmpty()) {
            return new ArrayList<>();
        }
        // 20 when the first step is a pick up, 30 otherwise
        int timeWindow = steps.get(0).hasPickupPax() ? 20 : 30;
        ArrayList<TransitListItem> arrayList;
        // With a single step, the first job is used without comparing booking codes, so a one-step
        // plan yields exactly one item even when the codes differ.
        if (steps.size() == 1 && jobList.size() > 0) {
            arrayList = new ArrayList<>(1);
            arrayList.add(createItem(steps.get(0), jobList.get(0), timeWindow));
        } else {
            arrayList = new ArrayList<>(steps.size());
            for (int i = 0; i < steps.size(); i++) {
                AbsDriverPlan$AbsStep absStep = steps.get(i);
                // Only a step's first booking code is matched; a step with a null or empty code
                // list adds nothing.
                final List<String> jobOrders = absStep.getBookingCodes();
                if (jobOrders == null || jobOrders.isEmpty()) {
                    continue;
                }
                String waypointId = jobOrders.get(0);
                // Each job in jobList whose booking code equals the waypoint id is handled in list
                // order. Jobs with a null code are skipped, so every item added in this loop has a
                // non-null getJobId for the comparison below.
                for (Pair<AbsJob, Boolean> job : jobList) {
                    if (job.first.getBookingCode() == null || waypointId == null) {
                        continue;
                    }
                    if (!job.first.getBookingCode().equals(waypointId)) {
                        continue;
                    }
                    if (!arrayList.isEmpty()) {
                        // The cast holds because every item this method adds is a subclass of
                        // TransitItemWrapperImpl.
                        TransitItemWrapper last = ((TransitItemWrapper) arrayList.get(arrayList.size() - 1));
                        // a job whose previous item is its own pick up is merged into one item
                        if (last.getJobId().equals(waypointId)) {
                            // For example, steps [pick-up A, drop-off A, drop-off B] with jobs A
                            // and B give a pick-up item for A. The drop-off A step then finds the
                            // last id is A, so that item is replaced by a merged item for A built
                            // from the drop-off step. B differs from A and gets a drop-off item,
                            // for two items in total.
                            arrayList.remove(arrayList.size() - 1);
                            // The phone number of the job's first additional drop off becomes the
                            // merged item's phone number.
                            String dropOffId = getFirstWaypointName(job.first);
                            arrayList.add(new PickUpDropOffItemWrapperImpl(absStep,
                                    job.first,
                                    controlCenter,
                                    callCommand,
                                    smsCommand,
                                    showChatCommand,
                                    showCancelDialogCommand,
                                    dropoffCommand,
                                    resourcesProvider,
                                    errorHandler,
                                    currencyFormatter,
                                    dropOffId,
                                    job.second,
                                    chatService,
                                    visibility,
                                    timeWindow));
                        } else {
                            arrayList.add(createItem(absStep, job, timeWindow));
                        }
                    } else {
                        arrayList.add(createItem(absStep, job, timeWindow));
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the phone number of the job's first additional drop off. It returns "" when the list
     * is null or empty or that number is null. Both callers pass the result as phoneNumber.
     */
    private static String getFirstWaypointName(AbsJob job) {
        List<? extends AbsWaypoint> waypoints = job.getAdditionalDropoffs();
        final String waypointId;
        if (waypoints != null && !waypoints.isEmpty()) {
            waypointId = waypoints.get(0).getPhoneNumber();
        } else {
            waypointId = null;
        }
        return waypointId == null ? "" : waypointId;
    }

    /**
     * Chooses by the given step, not by timeWindow: hasPickupPax gives a PickUpItemWrapperImpl,
     * and any other step gives a DropOffItemWrapperImpl. In both cases job.second becomes the
     * item's primary flag.
     */
    private TransitListItem createItem(AbsDriverPlan$AbsStep absStep, Pair<AbsJob, Boolean> job, int timeWindow) {
        if (absStep.hasPickupPax()) {
            return new PickUpItemWrapperImpl(absStep,
                    job.first,
                    controlCenter,
                    callCommand,
                    smsCommand,
                    showChatCommand,
                    showCancelDialogCommand,
                    dropoffCommand,
                    resourcesProvider,
                    errorHandler,
                    currencyFormatter,
                    job.second,
                    chatService,
                    visibility,
                    timeWindow);
        }
        return new DropOffItemWrapperImpl(absStep,
                job.first,
                controlCenter,
                callCommand,
                smsCommand,
                showChatCommand,
                showCancelDialogCommand,
                dropoffCommand,
                resourcesProvider,
                errorHandler,
                currencyFormatter,
                getFirstWaypointName(job.first),
                job.second,
                chatService,
                visibility,
                timeWindow);
    }


}
