/*
 * Wraps a job's drop-off step as one item of the transit details list. It adds a title, address,
 * phone number and red indicator to the common fields and actions inherited from
 * TransitItemWrapperImpl. Title, address and color are resolved once in the constructor, while the
 * contact name and the window and call checks read the job and JobElementsVisibility on each call.
 * PickUpDropOffItemWrapperImpl extends this class and replaces only the arrival-window check.
 */
package com.pridatro.transitdetails.wrapper;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.core.R;
import com.pridatro.core.control.ControlCenter;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan$AbsStep;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.transitdetails.command.CallCommand;
import com.pridatro.transitdetails.command.DropoffCommand;
import com.pridatro.transitdetails.command.ShowCancelDialogCommand;
import com.pridatro.transitdetails.command.ShowChatCommand;
import com.pridatro.transitdetails.command.SmsCommand;

import rx.functions.Action1;

/**
 * An implementation class that implements {@link DropOffItemWrapper}
 */
public class DropOffItemWrapperImpl extends TransitItemWrapperImpl implements DropOffItemWrapper {
    /**
     * Stored as given. The factory passes the phone number of the job's first additional drop off,
     * or "" when there is none, in which case hasPhoneNumber and isCallable are false.
     */
    private final String phoneNumber;
    private final String title;
    private final String dropOffAddress;
    private final int indicatorColor;
    /**
     * Refers to the same object the superclass keeps in its own visibility field; the window and
     * call checks in this class read this reference.
     */
    private final JobElementsVisibility visibility;

    public DropOffItemWrapperImpl(AbsDriverPlan$AbsStep step,
                                  AbsJob job,
                                  ControlCenter controlCenter,
                                  CallCommand callCommand,
                                  SmsCommand smsCommand,
                                  ShowChatCommand showChatCommand,
                                  ShowCancelDialogCommand showCancelDialogCommand,
                                  DropoffCommand dropoffCommand,
                                  ResourcesProvider resourcesProvider,
                                  Action1<Throwable> errorHandler,
                                  CurrencyFormatter currencyFormatter,
                                  String phoneNumber,
                                  boolean primary,
                                  GrabChatService chatService,
                                  JobElementsVisibility visibility,
                                  int timeWindow) {
        super(step, job, controlCenter, callCommand, smsCommand, showChatCommand,
                showCancelDialogCommand, dropoffCommand, resourcesProvider, errorHandler, currencyFormatter,
                primary, chatService, visibility, timeWindow);
        this.phoneNumber = phoneNumber;
        this.visibility = visibility;
        // The localized drop_off string, then one space, then the job label, built once here.
        this.title = resourcesProvider.getString(R.string.drop_off) + ' ' + job.getLabel();
        // When StringUtils.isEmpty reports the job's drop-off address as empty, the no_dropoff
        // string is shown in its place, so the getter never hands back the empty value.
        this.dropOffAddress = StringUtils.isEmpty(job.getDropOffAddress())
                ? resourcesProvider.getString(R.string.no_dropoff) : job.getDropOffAddress();
        this.indicatorColor = resourcesProvider.getColor(R.color.v5_red);
    }

    @Override
    public final String getDropOffAddress() {
        return dropOffAddress;
    }

    @Override
    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    @DrawableRes
    public final int getIndicatorRes() {
        return R.drawable.ic_drop_off_indicator;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean hasPhoneNumber() {
        return !StringUtils.isEmpty(phoneNumber);
    }

    @Override
    public final String getContactName() {
        // A null contact name becomes "", so views can bind it directly; whether to show it is
        // decided by hasContactName.
        return job.getContactName() == null ? "" : job.getContactName();
    }

    @Override
    public final boolean hasContactName() {
        // True only when the job enables the contact name and the name is non-empty;
        // getContactName on its own does not check the flag.
        return job.isContactNameEnabled() && !StringUtils.isEmpty(job.getContactName());
    }

    @Override
    @ColorInt
    public final int getIndicatorColor() {
        return indicatorColor;
    }

    @Override
    public boolean isOutsideArrivalWindow() {
        // Not final, so PickUpDropOffItemWrapperImpl can check flag 20 instead. A drop-off counts
        // as outside its arrival window until visibility reports flag 30 as cleared.
        return !visibility.isFlagCleared(30);
    }

    @Override
    public final boolean isOutsideCompletionWindow() {
        // False whenever the job has no completion window. Otherwise it asks visibility with 30,
        // the factory's timeWindow and the job. Because this method is final, merged
        // pick-up/drop-off items use this same check.
        return job.isCompletionWindowEnabled() && !visibility.isInCompletionWindow(30, timeWindow, job);
    }

    @Override
    public final boolean isCallable() {
        // Requires both the visibility rule for calls and a non-empty phone number, whereas the
        // inherited isCallHidden checks only the visibility rule.
        return visibility.isCallVisible(job) && hasPhoneNumber();
    }
}
