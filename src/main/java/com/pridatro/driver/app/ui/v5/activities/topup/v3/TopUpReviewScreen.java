/*
 * Activity showing a top-up amount with its source and target balances. It binds
 * TopUpReviewViewModel to its layout and offers createIntent to build its launch Intent.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v3;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class TopUpReviewScreen extends ScreenActivity {

    TopUpReviewViewModel viewModel;

    /**
     * Parameter order differs from storage order. cashBalance goes under the key
     * TopUpReviewViewModel shows as sourceBalance, and walletBalance under the one it shows as
     * targetBalance. Swapping these arguments swaps the two labels.
     */
    public static Intent createIntent(Context context, String cashBalance, String walletBalance, String amount) {
        Intent intent = new Intent(context, TopUpReviewScreen.class);
        intent.putExtra("amdidnvd", amount);
        intent.putExtra("baisdsjds", walletBalance);
        intent.putExtra("casksdn", cashBalance);
        return intent;
    }

    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(v, extras, savedInstanceState, binding);

        if (binding != null) {
            // 46 is the data binding variable id of the view model
            binding.setVariable(46, viewModel);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_top_up_review_screen;
    }
}
