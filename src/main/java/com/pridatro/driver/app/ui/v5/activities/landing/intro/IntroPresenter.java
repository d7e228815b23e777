/*
 * Turns three parallel resource arrays into the list of intro pages, lazily, when the list is
 * subscribed to.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.intro;

import android.content.res.TypedArray;
import android.support.annotation.NonNull;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Builds the intro pages from the intro_icons, intro_titles and intro_subtitles arrays, read at
 * the same index.
 */
public class IntroPresenter {

    final IntroScreen screen;
    final AnalyticsManager analyticsManager;

    public IntroPresenter(@NonNull IntroScreen screen, @NonNull AnalyticsManager analyticsManager) {
        this.screen = screen;
        this.analyticsManager = analyticsManager;
    }

    public final Observable<List<IntroAdapter.IntroModel>> loadItems() {
        // fromCallable defers the resource reads until subscription and runs them on whatever
        // scheduler the subscriber uses.
        return Observable.fromCallable(() -> {
            String[] titles = screen.getResources().getStringArray(R.array.intro_titles);
            String[] subtitles = screen.getResources().getStringArray(R.array.intro_subtitles);
            TypedArray icons = screen.getResources().obtainTypedArray(R.array.intro_icons);
            List<IntroAdapter.IntroModel> items = new ArrayList<>(titles.length);
            // The title count sets the page count, and each subtitle and icon is taken at the same
            // index, so intro_subtitles needs at least as many entries as intro_titles.
            for (int i = 0; i < titles.length; i++) {
                items.add(new IntroAdapter.IntroModel(icons.getResourceId(i, 0), titles[i], subtitles[i]));
            }
            // The TypedArray is recycled only after the last getResourceId, because it must not be
            // used once recycled.
            icons.recycle();
            return items;
        });
    }
}
