/*
 * Shows a single benefit, passed as a parcelable under "bene", which BenefitDetailViewModel reads
 * back. One intent builder takes an Activity. The other takes any Context and adds NEW_TASK and
 * CLEAR_TOP. attachAppBarListener fades a view in when the app bar is fully collapsed and fades it
 * out at any other offset.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;

public class BenefitDetailScreen extends ScreenActivity {

    BenefitDetailViewModel viewModel;

    public static Intent createIntent(Activity activity, Benefit benefit) {
        Intent intent = new Intent(activity, BenefitDetailScreen.class);
        intent.putExtra("bene", benefit);
        return intent;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
     * FLAG_ACTIVITY_CLEAR_TOP drops activities above an existing instance of this screen.
     */
    public static Intent createIntent(Context context, Benefit benefit) {
        Intent intent = new Intent(context, BenefitDetailScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bene", benefit);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_benefit_detail;
    }

    public static void attachAppBarListener(AppBarLayout appBarLayout, View view) {
        appBarLayout.addOnOffsetChangedListener((appBarLayoutInner, verticalOffset) ->
                animateFadeOnOffset(appBarLayoutInner, view, verticalOffset));
    }

    /**
     * Runs on every offset change. The bar counts as collapsed only when |verticalOffset| equals
     * the total scroll range. For example, with a range of 300, an offset of -300 fades in and
     * -299 fades out.
     */
    static void animateFadeOnOffset(AppBarLayout appBarLayoutInner, View view, int verticalOffset) {
        view.clearAnimation();
        if (Math.abs(verticalOffset) == appBarLayoutInner.getTotalScrollRange()) {
            // The view is made VISIBLE when the fade-in starts, so a hidden view shows as its
            // alpha rises toward 1 over 500 ms.
            view.animate().alpha(1.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    view.setVisibility(View.VISIBLE);
                }
            });
        } else {
            view.animate().alpha(0.0f).setDuration(500);
        }
    }
}
