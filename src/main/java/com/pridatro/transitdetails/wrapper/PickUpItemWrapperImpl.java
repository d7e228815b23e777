/*
 * Wraps a job's pick-up step as one item of the transit details list. It adds a pick-up title,
 * address and blue indicator to the common fields and actions of TransitItemWrapperImpl. Resources
 * are looked up once in the constructor, while the arrival and completion checks ask the inherited
 * JobElementsVisibility with the value 20 on every call. The factory creates it for steps whose
 * hasPickupPax is true; a later matched step with the same booking code replaces it with a
 * PickUpDropOffItemWrapperImpl.
 */
package com.pridatro.transitdetails.wrapper;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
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
 * An implementation class that implements {@link PickUpItemWrapper}.
 */
public class PickUpItemWrapperImpl extends TransitItemWrapperImpl implements PickUpItemWrapper {

    private final String pickUpAddress;
    private final String title;
    private final int indicatorColor;

    /**
     * Takes no phone number, unlike the drop-off wrapper, so whether the call button shows rests
     * only on the inherited isCallHidden.
     */
    public PickUpItemWrapperImpl(AbsDriverPlan$AbsStep step,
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
        super(step, job, controlCenter, callCommand, smsCommand, showChatCommand,
                showCancelDialogCommand, dropoffCommand, resourcesProvider, errorHandler, currencyFormatter,
                primary, chatService, visibility, timeWindow);
        // The localized pick_up string, then one space, then the job label, built once.
        this.title = resourcesProvider.getString(R.string.pick_up) + ' ' + job.getLabel();
        // A null pick-up address becomes "", so the getter never returns null.
        this.pickUpAddress = job.getPickUpAddress() == null ? "" : job.getPickUpAddress();
        this.indicatorColor = resourcesProvider.getColor(R.color.v5_blue);
    }

    @Override
    public final String getPickUpAddress() {
        return pickUpAddress;
    }

    @Override
    public final int getPickUpIndicatorRes() {
        return R.drawable.ic_pick_up_indicator;
    }

    @Override
    public final int getPickUpIndicatorColor() {
        return indicatorColor;
    }

    @Override
    public final String getPickUpTitle() {
        return title;
    }

    @Override
    public final boolean isOutsideArrivalWindow() {
        // Reads the protected visibility field inherited from TransitItemWrapperImpl. The item
        // counts as outside its arrival window until flag 20 is cleared.
        return !visibility.isFlagCleared(20);
    }

    @Override
    public final boolean isOutsideCompletionWindow() {
        // Unlike the drop-off version, there is no isCompletionWindowEnabled gate: the result
        // comes straight from visibility with 20, the factory's timeWindow and the job.
        return !visibility.isInCompletionWindow(20, timeWindow, job);
    }
}
