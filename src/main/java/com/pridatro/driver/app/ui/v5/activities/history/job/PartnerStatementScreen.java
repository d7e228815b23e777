/*
 * Activity for the partner weekly statement, started in one of two ways: with a ready statement
 * event, or with a date string whose week's statement PartnerStatementViewModel then fetches. It
 * supplies the layout and hands its view model to the data binding once the view exists.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;

public class PartnerStatementScreen extends ScreenActivity {

    PartnerStatementViewModel viewModel;

    public static Intent createSummaryIntent(@NonNull Context context,
            @NonNull GetWeeklyStatementEvent statementEvent) {
        Intent intent = new Intent(context, PartnerStatementScreen.class);
        // The event travels as a Parcelable extra; the view model reads it back with getParcelable
        // under this same key.
        intent.putExtra("WeeklyStatementSummary", statementEvent);
        return intent;
    }

    public static Intent createSubsequentIntent(@NonNull Context context,
            @NonNull String dateString) {
        Intent intent = new Intent(context, PartnerStatementScreen.class);
        intent.putExtra("subsequent", dateString);
        // Always true here, so the view model asks the service manager to bind when it is not
        // already connected.
        intent.putExtra("doll", true);
        // Brings an existing instance of this activity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_partner_statement;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding vDataBind) {
        super.onViewCreated(view, extras, savedInstanceState, vDataBind);
        if (vDataBind != null) {
            // Without a binding the layout gets no view model, so none of its observable fields
            // are shown.
            vDataBind.setVariable(46, viewModel);
        }
    }
}
