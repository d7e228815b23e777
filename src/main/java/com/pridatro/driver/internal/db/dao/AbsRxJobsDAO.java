/*
 * Declares one reactive query: the jobs whose booking codes appear in the given array, emitted as
 * a list.
 */
package com.pridatro.driver.internal.db.dao;

import android.support.annotation.NonNull;

import java.util.List;

import rx.Observable;

/**
 * The jobs store as the transit details screen sees it.
 */
public interface AbsRxJobsDAO<T> {

    @NonNull
    Observable<List<T>> getJobsByBookingCodes(@NonNull String[] bookingCodes);
}
