/*
 * Runs a paged tutorial that leads into selfie capture. onContentViewCreated reads the capture
 * type and entry point from the intent, builds one page model per title, and sets the adapter's
 * list once a feature-flag write on the settings preferences has also emitted. A scroll listener,
 * added on resume and removed on stop, keeps the pagination dots on the page a swipe settles on.
 * The next button steps forward one page and logs an analytics event, and past the last page it
 * opens the capture screen with the same capture type and entry point and closes this one. Back
 * shows a skip dialog instead of closing.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.SelfieDialogUtils;
import com.pridatro.driver.app.ui.v5.views.PaginationView;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OnboardingTutorialScreen extends ScreenActivity {
    /**
     * Intent extra key for the capture type, written by createIntent and required by
     * onContentViewCreated.
     */
    private static final String EXTRA_CAPTURE_TYPE = "ebotph123asd";

    private static final String EXTRA_ENTRY_POINT = "asdnsamdsmd";

    /**
     * Indexed in parallel with titles and summaries. The page count comes from titles.length, so
     * fewer images or summaries than titles makes the model-building step throw
     * ArrayIndexOutOfBoundsException.
     */
    @VisibleForTesting
    public final int[] tutorialImages = new int[] {R.drawable.ic_selfie_tutorial_1, R.drawable.ic_selfie_tutorial_2, R.drawable.ic_selfie_tutorial_3
    };

    @VisibleForTesting
    @BindArray(R.array.selfie_tutorial_summaries)
    public String[] summaries;

    @VisibleForTesting
    @BindArray(R.array.selfie_tutorial_title)
    public String[] titles;

    @VisibleForTesting
    @BindView(R.id.selfie_auth_view_pager)
    public RecyclerView recyclerView;

    @VisibleForTesting
    @BindView(R.id.selfie_auth_pagination)
    public PaginationView pagination;

    @BindView(R.id.next_step_text)
    TextView tvNextStep;

    @VisibleForTesting
    public LinearLayoutManager layoutManager;

    @VisibleForTesting
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                pagination.setPosition(firstCompletelyVisibleItemPosition, 0);
            }
        }
    };

    /**
     * Makes each fling stop on a single page, so the first completely visible item is the current
     * page.
     */
    @VisibleForTesting
    public PagerSnapHelper snapHelper = new PagerSnapHelper();

    @VisibleForTesting
    VibrateUtils vibrateUtils;

    @VisibleForTesting
    LifecycleTransformer lifecycleTransformer;

    @VisibleForTesting
    OnboardingTutorialAdapter adapter;

    @VisibleForTesting
    OnboardingTutorialPresenter presenter;

    @VisibleForTesting
    ScreenAlertDialog alertDialog;

    @VisibleForTesting
    AnalyticsManager analyticsManager;

    /**
     * Kept only to be passed on to SelfieCaptureScreen when the tutorial ends.
     */
    private int captureType;
    private String entryPoint;

    /**
     * Both extras must be set, or the screen finishes as soon as its content view is created.
     */
    public static Intent createIntent(@NonNull Context context, int captureType, @NonNull String entryPoint) {
        Intent intent = new Intent(context, OnboardingTutorialScreen.class);
        intent.putExtra(EXTRA_CAPTURE_TYPE, captureType);
        intent.putExtra(EXTRA_ENTRY_POINT, entryPoint);

        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_onboarding_tutorial;
    }

    @Override
    public final void onContentViewCreated(@NonNull View contentView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onContentViewCreated(contentView, extras, savedInstanceState, binding);

        // With no extras or a missing key the screen closes before any views are set up.
        if (extras == null || !extras.containsKey(EXTRA_CAPTURE_TYPE) || !extras.containsKey(EXTRA_ENTRY_POINT)) {
            finish();
            return;
        }

        captureType = extras.getInt(EXTRA_CAPTURE_TYPE, 0);
        entryPoint = extras.getString(EXTRA_ENTRY_POINT);

        // Both the pagination dot count and the number of models come from titles.length.
        int pageCount = titles.length;
        pagination.setPageCount(pageCount);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);

        // range emits 0 to pageCount - 1, so three titles produce models for indices 0, 1 and 2,
        // collected into one list.
        Observable<List<OnboardingTutorialAdapter.TutorialModel>> list = Observable.range(0, pageCount)
                .map(i -> new OnboardingTutorialAdapter.TutorialModel(titles[i], summaries[i], tutorialImages[i]))
                .collect(() -> new ArrayList<>(pageCount), (laList, pr) -> laList.add(pr));

        // zip pairs the first emission of the flag write with the list and passes on only the
        // list. If the flag observable never emits, the adapter never receives any items.
        Observable.zip(presenter.prefs.setFeatureFlag(524288), list, (flag, items) -> items)
                .compose(adapter.diffTransformer())
                .compose(lifecycleTransformer.bindToLifecycle())
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onScreenResumed() {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public final void onScreenStopped() {
        if (recyclerView != null) {
            // Removes every scroll listener on the view, not only scrollListener.
            recyclerView.clearOnScrollListeners();
        }
    }

    @OnClick(R.id.next_step)
    public void onSignInClick(View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        int position = layoutManager.findFirstCompletelyVisibleItemPosition() + 1;
        if (position < titles.length) {
            AnalyticsParamBuilder paramBuilder = new AnalyticsParamBuilder();
            paramBuilder.withStage(position + 1);
            analyticsManager.logStateEventWithParams("AUTH_ONBOARDING", "NEXT", paramBuilder.params);

            // scrollToPosition jumps without a scroll gesture, so the pagination is updated here
            // rather than left to the idle-state listener.
            layoutManager.scrollToPosition(position);
            pagination.setPosition(position, 0);
            if (position == titles.length - 1) {
                tvNextStep.setText(getString(R.string.verify_now));
            }
        } else {
            startActivity(SelfieCaptureScreen.createIntent(this, captureType, entryPoint));
            // Finishing removes the tutorial from the back stack, so leaving capture does not
            // return to it.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (isAlive()) {
            SelfieDialogUtils.showSkipDialog(alertDialog, this, analyticsManager, "AUTH_ONBOARDING");
        }
    }
}
