/*
 * Shows the terms text of an incentive scheme. createIntent stores the text under "onestep".
 * onViewCreated puts that text in the terms TextView and wires the back arrow, or closes the
 * screen when the key is missing. After the layout is set, the text and back-arrow views are
 * looked up from the activity.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class IncentiveTermsScreen extends ScreenActivity {

    VibrateUtils vibrateUtils;

    public static Intent createIntent(@NonNull Context context, @NonNull String targets) {
        Intent intent = new Intent(context, IncentiveTermsScreen.class);
        intent.putExtra("onestep", targets);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_incentive_scheme_terms;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
                                @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);

        applySecureFlag();

        if (extras != null && extras.containsKey("onestep")) {
            setContentView(R.layout.activity_incentive_scheme_terms);
            TextView termsText = (TextView) findViewById(R.id.incentive_scheme_terms_and_conditions_text);
            // If the key maps to null, getString falls back to an empty string, so the TextView
            // never receives null.
            termsText.setText(extras.getString("onestep", ""));

            // The back arrow vibrates if that is enabled, then closes the screen.
            findViewById(R.id.incentive_scheme_terms_and_conditions_back_arrow).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            vibrateUtils.vibrateMediumIfEnabled();
                            finish();
                        }
                    }
            );
        } else {
            // Without the terms text there is nothing to show.
            finish();
        }
    }
}
