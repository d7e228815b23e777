package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenDialogFragment;
import com.pridatro.driver.app.ui.v5.views.PickupDropoffView;
import com.pridatro.driver.internal.message.typed.event.SingleCancelReason;
import com.pridatro.driver.internal.model.job.Job;

import java.util.List;

import javax.inject.Inject;

/**
 * The card of one job of the plan, opened from its tab. Its view model reads the job and its
 * state from the arguments.
 */
public class JobDialogFragment extends ScreenDialogFragment {

    @Inject
    JobDialogViewModel viewModel;

    @Nullable
    PickupDropoffView pickupDropoffView;

    @Nullable
    TextView cashTagView;

    public static JobDialogFragment newInstance(@NonNull Job job, int jobState, boolean isFtue) {
        Bundle args = new Bundle();
        args.putParcelable("job", job);
        args.putInt("jobState", jobState);
        args.putBoolean("EXTRA_IS_FTUE", isFtue);
        JobDialogFragment fragment = new JobDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onjob_dialog_pickup_dropoff;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState,
                              @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);
        pickupDropoffView = view.findViewById(R.id.job_dialog_pickup_dropoff_container);
        if (binding != null) {
            binding.setVariable(46, viewModel);
        }
    }

    /**
     * Lists the reasons the driver may give for cancelling the job; none are shown when the list
     * is missing.
     */
    public void showCancelReasons(@Nullable List<SingleCancelReason> reasons, Job job) {
        if (getContext() != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.cancel_booking_dialog_title)
                    .setSingleChoiceItems(CancelReasonAdapter.of(reasons), -1, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
