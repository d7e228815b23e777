/*
 * Base for the list items. It holds a step and its job together with the commands and services
 * every item needs. Button clicks become commands run through ControlCenter, and hidden-button
 * questions are answered by asking JobElementsVisibility about the job. Payment tag, background
 * color and price text are resolved once at construction. The background drawable, chat state and
 * every visibility answer are read again on each call. Subclasses add pick-up or drop-off text and
 * implement the arrival and completion window checks.
 */
package com.pridatro.transitdetails.wrapper;

import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.core.R;
import com.pridatro.core.control.ControlCenter;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.utils.PriceUtils;
import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan$AbsStep;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.transitdetails.command.CallCommand;
import com.pridatro.transitdetails.command.DropoffCommand;
import com.pridatro.transitdetails.command.ShowCancelDialogCommand;
import com.pridatro.transitdetails.command.ShowChatCommand;
import com.pridatro.transitdetails.command.SmsCommand;

import rx.functions.Action1;

/**
 * An implementation class that implements {@link TransitItemWrapper}.
 */
public abstract class TransitItemWrapperImpl implements TransitItemWrapper {

    /**
     * Resolved from isSurge at construction, so a later change to the job does not change it;
     * getBackgroundRes, by contrast, reads isSurge on every call.
     */
    protected final int backgroundColor;
    protected final DropoffCommand dropoffCommand;
    protected final CurrencyFormatter currencyFormatter;
    protected final Action1<Throwable> errorHandler;
    protected final ResourcesProvider resourcesProvider;
    protected final ControlCenter controlCenter;
    protected final AbsJob job;
    protected final AbsDriverPlan$AbsStep step;
    protected final CallCommand callCommand;
    protected final SmsCommand smsCommand;
    protected final ShowChatCommand showChatCommand;
    protected final ShowCancelDialogCommand showCancelDialogCommand;
    protected final JobElementsVisibility visibility;
    protected final String paymentTag;
    /**
     * Passed unchanged from the factory, which picks 20 or 30 from the plan's first step;
     * subclasses pass it to isInCompletionWindow.
     */
    protected final int timeWindow;
    private final String priceText;
    /**
     * The primary flag paired with this job in the factory's job list, returned by isActive.
     */
    private final boolean primary;
    private final GrabChatService chatService;

    public TransitItemWrapperImpl(AbsDriverPlan$AbsStep step,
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
                                  boolean primary,
                                  GrabChatService chatService,
                                  JobElementsVisibility visibility,
                                  int timeWindow) {
        this.step = step;
        this.job = job;
        this.controlCenter = controlCenter;
        this.callCommand = callCommand;
        this.smsCommand = smsCommand;
        this.showChatCommand = showChatCommand;
        this.showCancelDialogCommand = showCancelDialogCommand;
        this.dropoffCommand = dropoffCommand;
        this.resourcesProvider = resourcesProvider;
        this.errorHandler = errorHandler;
        this.currencyFormatter = currencyFormatter;
        this.primary = primary;
        this.chatService = chatService;
        this.visibility = visibility;
        this.timeWindow = timeWindow;
        // Surge jobs get the cashless tag; all others get the cash tag.
        this.paymentTag = resourcesProvider.getString(job.isSurge() ? R.string.cashless_tag : R.string.cash_tag);
        this.backgroundColor = resourcesProvider.getColor(job.isSurge() ? R.color.white_de : R.color.background_dark);
        // Formatted once with PriceUtils from the job and the currency formatter; getPriceText
        // returns this stored text.
        this.priceText = PriceUtils.formatPrice(job, currencyFormatter);
    }

    @Override
    public final long getItemId() {
        // The hash of the step id, or 0 when the step id is null, so items built from steps
        // without ids share id 0. A merged pick-up/drop-off item takes the drop-off step's id.
        return step.getStepId() == null ? 0L : step.getStepId().hashCode();
    }

    @Override
    public final void call() {
        // Asks the command for work to run for this job and hands it to ControlCenter along with
        // errorHandler, so failures go to that handler. openChat, showCancelDialog, dropOff and
        // sendSms follow the same pattern.
        controlCenter.execute(callCommand.execute(job), errorHandler);
    }

    @Override
    public final void openChat() {
        controlCenter.execute(showChatCommand.execute(job), errorHandler);
    }

    @Override
    public final void showCancelDialog() {
        controlCenter.execute(showCancelDialogCommand.execute(job), errorHandler);
    }

    @Override
    public final void dropOff() {
        controlCenter.execute(dropoffCommand.execute(job), errorHandler);
    }

    @Override
    public final String getJobName() {
        return job.getPassengerName();
    }

    @Override
    public final String getPaymentTag() {
        return paymentTag;
    }

    @Override
    public final String getPriceText() {
        return priceText;
    }

    @Override
    public final int getBackgroundRes() {
        return job.isSurge() ? R.drawable.blue_dark_radius_bg : R.drawable.gray_light_radius_bg;
    }

    @Override
    public final int getTextColor() {
        return R.color.white_de;
    }

    @Override
    public final int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public final String getJobId() {
        return job.getBookingCode();
    }

    @Override
    public final boolean isActive() {
        return primary;
    }

    @Override
    public final boolean hasActiveChat() {
        // Looks up the session by booking code on every call; a missing or inactive session gives
        // false.
        GrabChatSession chatSession = chatService.findSession(job.getBookingCode());
        return chatSession != null && chatSession.isActive();
    }

    @Override
    public final void sendSms() {
        controlCenter.execute(smsCommand.execute(job), errorHandler);
    }

    @Override
    public final boolean isCallHidden() {
        // Checks only the visibility rule; DropOffItemWrapperImpl.isCallable also requires a phone
        // number.
        return !visibility.isCallVisible(job);
    }

    @Override
    public final boolean isSmsHidden() {
        return !visibility.isSmsVisible(job);
    }

    @Override
    public final boolean isChatHidden() {
        // Hidden when JobFlags says the job state disables chat, or when visibility hides chat;
        // both must allow chat for the button to show.
        return !JobFlags.Utils.isChatEnabled(job.getState()) || !visibility.isChatVisible(job);
    }

    @Override
    public final boolean isCancelHidden() {
        return !visibility.isCancelVisible(job);
    }

    @Override
    public final boolean isDropOffHidden() {
        return !visibility.isDropOffVisible(job);
    }

    @Override
    public final boolean isChatOrDropOffHidden() {
        // Calls hasActiveChat, so every call queries chatService. True when a chat is active or
        // the drop-off button is hidden.
        return hasActiveChat() || !visibility.isDropOffVisible(job);
    }
}
