package com.pridatro.chat.plugins.booking;

import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

/**
 * The provider of booking information.
 */
public interface BookingSource {

    /**
     * Check whether bookingCode is valid.
     *
     * @param bookingCode bookingCode to validate.
     * @return true if valid booking, otherwise return false.
     */
    @WorkerThread
    boolean checkBooking(@NonNull String bookingCode);

}
