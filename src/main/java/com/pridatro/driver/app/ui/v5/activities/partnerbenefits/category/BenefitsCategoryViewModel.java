/*
 * Builds the item list for one benefit category from the screen's extras. Benefits are sorted by
 * title, wrapped as BenefitItemWrapperImpl, collected into one list and handed to
 * catalogueAdapter.bindItems() on the given scheduler. The category name is exposed through the
 * category string for the layout. The single subscription is created in onViewBound and ended in
 * onDestroy, so the list appears only after onViewBound has run with extras.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitItemWrapperImpl;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

public class BenefitsCategoryViewModel extends LifecycleInterractor {

    public final ScreenActivity activity;
    final ImageDownloader imageDownloader;
    public final VibrateUtils vibrateUtils;
    public final BenefitsCatalogueAdapter catalogueAdapter;
    /**
     * This is the scheduler that the finished list is observed on before it reaches
     * catalogueAdapter.bindItems().
     */
    private final Scheduler scheduler;

    /**
     * Holds the list pipeline. It stays null when onViewBound found no extras.
     */
    @VisibleForTesting
    Subscription subscription;

    public final RxObservableString category = new RxObservableString();

    public BenefitsCategoryViewModel(@NonNull ScreenActivity activity,
            @NonNull VibrateUtils vibrateUtils,
            @NonNull ImageDownloader imageDownloader,
            @NonNull BenefitsCatalogueAdapter catalogueAdapter,
            @NonNull Scheduler scheduler) {
        super(activity);
        this.activity = activity;
        this.vibrateUtils = vibrateUtils;
        this.imageDownloader = imageDownloader;
        this.catalogueAdapter = catalogueAdapter;
        this.scheduler = scheduler;
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewBound(view, extras, savedInstanceState, binding);
        // Without extras there is no category to show, so the screen closes and no subscription is
        // made.
        if (extras == null) {
            activity.finish();
        } else {
            // A missing category gives an empty string rather than null.
            String categoryString = extras.getString("celtics", "");
            category.set(categoryString);
            // A null or empty list becomes one empty list, so the adapter is still bound, with no
            // items. Otherwise titles are compared with String.compareTo, which is case-sensitive:
            // "Zoo" sorts before "apple", and untitled benefits sort first.
            List<Benefit> intentItems = extras.getParcelableArrayList("garden");
            // benefits are ordered by title, missing titles count as empty
            Observable<List<BenefitItemWrapperImpl>> itemsObservable = (intentItems != null && !intentItems.isEmpty())
                    ? Observable.from(intentItems)
                    .sorted((first, second) -> (first.getInfo() != null && first.getInfo().getName() != null
                            ? first.getInfo().getName() : "")
                            .compareTo(second.getInfo() != null && second.getInfo().getName() != null
                                    ? second.getInfo().getName() : ""))
                    .map(benefit -> new BenefitItemWrapperImpl(benefit, activity, vibrateUtils, imageDownloader))
                    .collect(ArrayList<BenefitItemWrapperImpl>::new, List::add)
                    : Observable.just(Collections.<BenefitItemWrapperImpl>emptyList());

            // Both branches emit exactly one list, so the adapter receives a single list per
            // onViewBound. subscribe() is called with no handlers, and Loggable is lifted after
            // the adapter step.
            subscription = itemsObservable
                    .observeOn(scheduler)
                    .compose(catalogueAdapter.bindItems())
                    .lift(new Loggable())
                    .subscribe();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in onViewBound.
        RxUtils.unsubscribeAll(subscription);
    }
}
