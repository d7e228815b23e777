/*
 * Runs the passenger top-up screen. It inflates the top-up layout and hands the view model to the
 * data binding. It forwards two activity events to that model: a new intent fetches the status
 * again, and an OK result for request 2011 records the current transaction before the reported
 * state is shown. createIntent builds the launch intent with the two extras that the model reads
 * when the view is created.
 */
package com.pridatro.driver.app.ui.v5.activities.topuppax;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.service.data.PendingReferralFunc;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;

public class TopUpPaxScreen extends ScreenActivity {

    TopUpPaxViewModel viewModel;

    @Override
    @Nullable
    public final Object[] getStateObjects() {
        // The view model is the only state object this screen returns.
        return new Object[]{this.viewModel};
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, viewDataBinding);
        if (viewDataBinding != null) {
            // Binding variable 46 receives the view model, so layout expressions read its
            // observable fields and call its click handlers.
            viewDataBinding.setVariable(46, this.viewModel);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_top_up_pax;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        TopUpPaxViewModel viewModel = this.viewModel;
        // Request 2011 returning OK means the top-up was reported
        if (requestCode == 2011 && resultCode == RESULT_OK && viewModel.statusEvent != null && viewModel.statusEvent.getTxId() != null) {
            TopUpPaxSharedPrefs sharedPrefs = viewModel.sharedPrefs;
            String txId = viewModel.statusEvent.getTxId();
            // The prefs editor is mapped through PendingReferralFunc with the transaction id, and
            // the reported state is then drawn from the same status event.
            BehaviorObservable.fromObservable(sharedPrefs.sharedPrefs.edit().map(new PendingReferralFunc(sharedPrefs, txId))).getValue();
            viewModel.showReportedState(viewModel.statusEvent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A redelivered intent runs the status request again; fetchStatus cancels any earlier
        // request first.
        this.viewModel.fetchStatus();
    }

    /**
     * onViewCreated in the view model reads both values back under the same extra keys, and a
     * previousState of TOP_UP_BANNER logs a banner event.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String previousState, int clickedInApp) {
        Intent intent = new Intent(context, TopUpPaxScreen.class);
        // CLEAR_TOP closes any activities stacked above an existing instance of this screen in the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_wekrmslweowkew", previousState);
        intent.putExtra("EXTRA_wekpslveancnd", clickedInApp);
        return intent;
    }
}
