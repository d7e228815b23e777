/*
 * Shows the intro as a horizontal pager with a page indicator and a sign-in button. Once the
 * content view exists, it wires the pager and loads the pages from the presenter, setting the
 * indicator's page count before the adapter receives the list. A sign-in tap stores
 * INTRO_SEEN_FLAG, and the sign-in screen opens and this one finishes only after the store emits.
 * Both streams are bound to the screen's lifecycle.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.intro;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.app.ui.v5.views.PaginationView;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Pages through the intro. Signing in stores the intro flag that the splash checks, so the intro
 * shows only until then.
 */
public class IntroScreen extends ScreenActivity {

    /**
     * The settings feature flag that marks the intro as seen.
     */
    public static final int INTRO_SEEN_FLAG = 2097152;

    /**
     * Injected fields, which must be set before onContentViewCreated first uses the adapter,
     * presenter, lifecycleTransformer and the others.
     */
    NetworkConnectivityManager networkConnectivityManager;
    AnalyticsManager analyticsManager;
    VibrateUtils vibrateUtils;
    IntroPresenter presenter;
    IntroAdapter adapter;
    LifecycleTransformer lifecycleTransformer;
    SettingsSharedPrefs settingsSharedPrefs;

    /**
     * Created or found in onContentViewCreated and read by the scroll listener, so both are null
     * until then.
     */
    LinearLayoutManager layoutManager;
    PaginationView pagination;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, IntroScreen.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public final void onContentViewCreated(@NonNull View view, @Nullable Bundle extras,
                                           @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onContentViewCreated(view, extras, savedInstanceState, binding);

        RecyclerView recyclerView = findViewById(R.id.intro_pager);
        pagination = findViewById(R.id.intro_pagination);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Snapping keeps one page fully visible at rest, so that page is the current one.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state moves the indicator, so it changes once per settled swipe
                // rather than during the drag; a swipe from page 0 to page 1 sets position 1 when
                // the scroll stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pagination.setPosition(layoutManager.findFirstCompletelyVisibleItemPosition(), 0);
                }
            }
        });
        findViewById(R.id.intro_sign_in).setOnClickListener(v -> onSignInClick());

        // The page count is set before the diff transformer hands the list to the adapter, so the
        // indicator knows how many pages there are by the time they appear.
        presenter.loadItems()
                .doOnNext(items -> pagination.setPageCount(items.size()))
                .compose(adapter.diffTransformer())
                .compose(lifecycleTransformer.bindToLifecycle())
                .lift(new Loggable())
                .subscribe();
    }

    final void onSignInClick() {
        vibrateUtils.vibrateMediumIfEnabled();
        // first() takes a single value from the store, so sign-in opens once, and observeOn runs
        // the activity start on the main thread.
        settingsSharedPrefs.setFeatureFlag(INTRO_SEEN_FLAG).first()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle())
                .lift(new Loggable<Boolean>())
                .subscribe(stored -> {
                    startActivity(SignInScreen.createIntent(this));
                    // Finishing after starting sign-in takes the intro off the back stack, so Back
                    // from sign-in does not return here.
                    finish();
                });
    }
}
