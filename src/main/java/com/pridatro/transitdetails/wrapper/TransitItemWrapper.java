package com.pridatro.transitdetails.wrapper;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

/**
 * An interface for wrapping an AbsJob in rv adapter
 */
public interface TransitItemWrapper extends TransitListItem {

    /**
     * @return true if call icon should not be displayed, false otherwise
     */
    boolean isCallHidden();

    /**
     * @return true if sms icon should not be displayed, false otherwise
     */
    boolean isSmsHidden();

    /**
     * @return true if chat icon should not be displayed, false otherwise
     */
    boolean isChatHidden();


    /**
     * @return true if cancel icon should not displayed, false otherwise
     */
    boolean isCancelHidden();

    /**
     * @return true if dropoff icon should not be displayed, false otherwise
     */
    boolean isDropOffHidden();

    /**
     * @return true if there is an active chat or the dropoff icon should not be displayed, false otherwise
     */
    boolean isChatOrDropOffHidden();

    /**
     * @return true if waypoint is outside the arrival window, false otherwise
     */
    boolean isOutsideArrivalWindow();

    /**
     * @return true if waypoint is outside the completion window, false otherwise
     */
    boolean isOutsideCompletionWindow();

    /**
     * Listener interface for clicking on the call icon on the transit details screen
     */
    void call();

    /**
     * Listener interface for clicking on the chat icon on the transit details screen
     */
    void openChat();

    /**
     * Listener interface for clicking on the cancel icon on the transit details screen
     */
    void showCancelDialog();

    /**
     * Listener interface for clicking on the send sms icon on the transit details screen
     */
    void sendSms();

    /**
     * Listener interface for clicking on the dropoff icon on the transit details screen
     */
    void dropOff();

    /**
     * @return the text for the job index
     */
    String getJobName();

    /**
     * @return the text for the job payment method
     */
    String getPaymentTag();

    /**
     * @return the text for the price
     */
    String getPriceText();

    /**
     * @return the drawable resource for the background of the item
     */
    @DrawableRes
    int getBackgroundRes();

    /**
     * @return the text color of the item
     */
    @ColorRes
    int getTextColor();

    /**
     * @return the color for the background of the item
     */
    @ColorRes
    int getBackgroundColor();

    /**
     * @return the id of the AbsJob
     */
    String getJobId();

    /**
     * @return true if the job is the primary job, false otherwise
     */
    boolean isActive();

    /**
     * @return true if there is an active chat session, false otherwise
     */
    boolean hasActiveChat();
}
