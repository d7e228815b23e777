/*
 * Runs the tag-choice dialog. When the view is created, it reads a list of tags and a favourite
 * location from the fragment arguments, and closes the dialog if either is missing. Otherwise it
 * maps each tag to a FavLocTagItem, sorts the items, flattens the sorted list and collects it
 * again into a new list. It passes that list through adapter.bindItems(),
 * lifecycleTransformer.bindToLifecycle() and a Loggable operator, then subscribes with no
 * callbacks. While the screen is resumed it sets an analytics state, and it clears that state on
 * pause.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.ArrayList;

import rx.Observable;
import rx.internal.operators.OperatorToObservableSortedList;
import rx.internal.util.UtilityFunctions;

public class FavLocSetTagViewModel extends LifecycleInterractor {

    private final AnalyticsManager analyticsManager;
    private final LifecycleTransformer lifecycleTransformer;
    public final FavouriteLocationSetTagFragment fragment;
    public final FavLocSetTagAdapter adapter;
    /**
     * Starts false and is set true only when the location already has a non-empty tag; nothing in
     * this class sets it back to false.
     */
    public final RxObservableBoolean tagVisible;

    public FavLocSetTagViewModel(@NonNull FavouriteLocationSetTagFragment fragment,
                                 @NonNull AnalyticsManager analyticsManager,
                                 @NonNull LifecycleTransformer lifecycleTransformer,
                                 @NonNull FavLocSetTagAdapter adapter) {
        super(fragment);
        this.fragment = fragment;
        this.analyticsManager = analyticsManager;
        this.lifecycleTransformer = lifecycleTransformer;
        this.adapter = adapter;
        this.tagVisible = new RxObservableBoolean();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, arguments, savedInstanceState, viewDataBinding);

        // With no arguments there is nothing to list, so the dialog closes at once.
        if (null == arguments) {
            fragment.dismissAllowingStateLoss();
        } else {
            // These keys must match the ones used when the arguments bundle was built, otherwise
            // both lookups return null and the dialog closes.
            ArrayList<String> tags = arguments.getStringArrayList("pc1");
            FavLocation location = arguments.getParcelable("pc2");

            // A missing or empty tag list or a missing location also closes the dialog. So the
            // pipeline below always starts with at least one tag and a non-null location.
            if (null == tags || tags.isEmpty() || null == location) {
                fragment.dismissAllowingStateLoss();
            } else {

                if (!StringUtils.isEmpty(location.getTag())) {
                    tagVisible.set(true);
                }

                String selectedTag = location.getTag();
                // removable follows the same test as tagVisible: it is true exactly when the
                // location already carries a tag. The mapping step uses it to turn that tag's row
                // into the remove entry.
                boolean removable = !StringUtils.isEmpty(selectedTag);

                // map tags to items, sort them and collect them into a list
                Observable.from(tags)
                        .map(new FavLocSetTagViewModel$3(this, location, removable, selectedTag))
                        .lift(new OperatorToObservableSortedList(10))
                        .flatMapIterable(UtilityFunctions.identity())
                        .collect(new FavLocSetTagViewModel$1(this), new FavLocSetTagViewModel$2(this))
                    .compose(adapter.bindItems())
                    .compose(lifecycleTransformer.bindToLifecycle())
                    .lift(new Loggable())
                    .subscribe();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Setting the state here and clearing it in onPause keeps the analytics state active only
        // while this screen is resumed.
        analyticsManager.setState("FL_TAG_EDIT");
    }

    @Override
    public final void onPause() {
        super.onPause();
        analyticsManager.clearState();
    }
}
