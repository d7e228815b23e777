/*
 * Wraps a single list item that stands for a job's pick-up followed directly by its drop-off. It
 * keeps all drop-off data and behavior from DropOffItemWrapperImpl and adds the pick-up title,
 * address and blue indicator. The factory builds it from the later step when the previous list
 * item has the same booking code. As a result, the step, the item id and the completion check come
 * from the drop-off side, while the arrival check uses the pick-up value 20.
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

public class PickUpDropOffItemWrapperImpl extends DropOffItemWrapperImpl implements PickUpDropOffItemWrapper {

    private final String pickUpAddress;
    private final int indicatorColor;
    /**
     * Separate from the superclass's private title: getTitle still returns the drop-off title, and
     * getPickUpTitle returns this one.
     */
    private final String title;
    private final JobElementsVisibility visibility;

    public PickUpDropOffItemWrapperImpl(AbsDriverPlan$AbsStep step,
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
        super(step, job, controlCenter, callCommand, smsCommand, showChatCommand, showCancelDialogCommand, dropoffCommand,
                resourcesProvider, errorHandler, currencyFormatter, phoneNumber, primary, chatService,
                visibility, timeWindow);
        // Keeps its own reference to the visibility object for the overridden arrival check.
        this.visibility = visibility;
        title = resourcesProvider.getString(R.string.pick_up) + ' ' + job.getLabel();
        // A null pick-up address becomes "". The drop-off address instead falls back to the
        // no_dropoff string.
        pickUpAddress = job.getPickUpAddress() == null ? "" : job.getPickUpAddress();
        indicatorColor = resourcesProvider.getColor(R.color.v5_blue);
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

    /**
     * Overrides the drop-off version, so a merged item counts as outside its arrival window until
     * flag 20 is cleared. isOutsideCompletionWindow is final in the parent and still checks 30.
     */
    @Override
    public final boolean isOutsideArrivalWindow() {
        return !visibility.isFlagCleared(20);
    }
}
