/*
 * Presenter behind TermsScreen. Its only job is to persist the acceptance flag in MainSharedPrefs
 * and report the outcome as an Observable.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.terms;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import rx.Observable;

/**
 * Stores the driver's acceptance of the terms, which the splash checks before anything else.
 */
public class TermsPresenter {

    final TermsScreen screen;
    final AnalyticsManager analyticsManager;
    final MainSharedPrefs mainSharedPrefs;

    public TermsPresenter(@NonNull TermsScreen screen, @NonNull AnalyticsManager analyticsManager,
                          @NonNull MainSharedPrefs mainSharedPrefs) {
        this.screen = screen;
        this.analyticsManager = analyticsManager;
        this.mainSharedPrefs = mainSharedPrefs;
    }

    /**
     * Emits whether the acceptance was written.
     */
    public final Observable<Boolean> acceptTerms() {
        // first() keeps only the first emission of setTerms, so the caller gets one Boolean and
        // then completion. If setTerms completes without emitting, first() signals an error
        // instead.
        return mainSharedPrefs.setTerms(true).first();
    }
}
