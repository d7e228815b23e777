/*
 * Shows the diagnostics activity and drives two animations from the view model's loading flag. A
 * plug view spins while loading, and a progress layout appears while loading and slides up and out
 * when loading ends. The property callback is added in onViewBound and removed in onViewUnbound.
 * The two calls must stay paired, or the callback would keep reacting to loading changes and
 * touching views that are no longer bound.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics;

import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class DiagnosticsScreen extends ScreenActivity {
    @BindView(R.id.diagnostic_animation_progress_layout)
    View diagnosticProgressLayout;
    @BindView(R.id.diagnostic_rotator_plug)
    View diagnosticRotatePlug;
    /**
     * Must be set before onViewBound, which dereferences it without a null check.
     */
    DiagnosticsViewModel viewModel;
    /**
     * Runs on any change of loading and reads the current value itself, so the property id
     * argument is unused.
     */
    private Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        @SuppressLint({"PrivateResource"})
        public final void onPropertyChanged(Observable observable, int i) {
            boolean loading = viewModel.loading.get();
            DiagnosticsScreen.toggleRotationAnimation(diagnosticRotatePlug, loading);
            final View view = diagnosticProgressLayout;
            // An animation still attached is cancelled first, and because it is non-null it also
            // stops a second slide-out from starting below.
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            if (loading) {
                // While loading, the layout is shown at once, with no slide-in.
                view.setVisibility(View.VISIBLE);
            } else if (animation == null && view.getVisibility() == View.VISIBLE) {
                // Slide the progress layout out and hide it once the animation ends
                animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.abc_slide_out_top);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    // Because hideOnEnd is false, the layout stays VISIBLE while it slides and
                    // becomes GONE when the slide ends.
                    final boolean hideOnEnd = false;

                    @Override
                    public void onAnimationStart(Animation animation) {
                        view.setVisibility(this.hideOnEnd ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setVisibility(this.hideOnEnd ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // startAnimation attaches the slide to the view, so the next callback finds it
                // through getAnimation and cancels it.
                view.startAnimation(animation);
            }
        }
    };

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_diagnostic;
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewBound(view, extras, savedInstanceState, viewDataBinding);
        // With a null binding the view model is not set on the layout, but the loading callback is
        // still registered.
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(46, this.viewModel);
        }
        // Nothing is applied for the current value here; the animations change only on the next
        // change of loading.
        this.viewModel.loading.addOnPropertyChangedCallback(this.propertyChangedCallback);
    }

    @Override
    public final void onViewUnbound() {
        this.viewModel.loading.removeOnPropertyChangedCallback(this.propertyChangedCallback);
    }

    @VisibleForTesting
    static void toggleRotationAnimation(@NonNull View view, boolean rotate) {
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        if (rotate) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fast_rotation));
        }
    }
}
