/*
 * Runs the pooling tutorial as a scripted sequence built from two sample pooled jobs, showing a
 * tab strip and a pick-up or drop-off screen per step and then a sample receipt. onViewBound reads
 * the launch extras, captures connectivity, unbinds the service, puts both job templates on the
 * presenter and shows the first step. Each onNext advances presenter.step and rebuilds the tabs
 * and main fragment from the jobs left at that step. After the last step it opens
 * PoolingFtueReceiptFragment, whose send button calls finish, which runs onSkipped to set a
 * settings flag and either open the home screen or rebind the service. Tapping the intro overlay
 * starts a chain of two tooltips over the tabs.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.pooling;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobTabAdapter;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobTabAdapter$OnTabClickListener;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$AlignMode;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.Job$Builder;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;

import icepick.State;

import java.util.Arrays;
import java.util.List;

public class PoolingFtueScreen extends ScreenActivity implements IFtueCallback, OnJobTabAdapter$OnTabClickListener {

    Sounds sounds;
    GrabServiceManager serviceManager;
    PoolingFtuePresenter presenter;
    CurrencyFormatter currencyFormatter;
    SettingsSharedPrefs settingsPrefs;
    ConnectionStatusHolder connectionStatusHolder;
    VibrateUtils vibrateUtils;
    /**
     * Decides whether onSkipped opens the home screen; read from the launch intent in onViewBound.
     */
    @VisibleForTesting boolean back;
    /**
     * Restored by icepick after recreation, so the connectivity captured at first creation is kept
     * rather than read again; null means not yet captured.
     */
    @State Boolean connected;

    @BindView(R.id.onjob_top_tabs) RecyclerView rvTabs;
    @BindView(R.id.pooling_intro_view) View vPoolingIntro;

    /**
     * Holds whichever of the two intro tooltips is current; the first tooltip's dismiss listener
     * swaps in the second.
     */
    ToolTipPopupWindowV2 tooltip;
    /**
     * Set by onSkipped and cleared by onFtueResumed; while true, the intro click shows no tooltip
     * and dismissing the first tooltip does not lead to the second.
     */
    boolean tooltipDismissed = false;
    /**
     * Measured once in onViewBound and handed to each new tab adapter.
     */
    private int screenWidth;

    public static Intent createIntent(Context context, boolean back) {
        // Without a context there is no component to target, so an empty intent is returned
        // instead of failing.
        if (context == null) {
            return new Intent();
        }

        Intent intent = new Intent(context, PoolingFtueScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Read back in onViewBound, where a missing key counts as true.
        intent.putExtra("EXTRA_BACK_TO_HOME_SCREEN", back);
        return intent;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_pooling_ftue;
    }

    @OnClick(R.id.pooling_intro_view)
    public void onPoolingIntroClicked() {
        // The overlay is hidden on every click, but the tooltips start only when the tutorial has
        // not been skipped.
        vPoolingIntro.setVisibility(View.GONE);
        if (!tooltipDismissed) {
            tooltip = new ToolTipPopupWindowV2$Builder(this)
                    .setTitleRes(R.string.pooling_tutorial_title_route_planned)
                    .setMessageRes(R.string.pooling_tutorial_message_follow_the_steps)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        // Runs when the first tooltip closes; its listener is cleared before the
                        // extra dismiss call so that call cannot re-enter here, and the
                        // replacement has no listener, so the chain stops after two tooltips.
                        @Override
                        public void onDismiss() {
                            if (!tooltipDismissed) {
                                if (tooltip != null) {
                                    tooltip.setOnDismissListener(null);
                                    tooltip.dismiss();
                                    tooltip = null;
                                }
                                tooltip = new ToolTipPopupWindowV2$Builder(PoolingFtueScreen.this)
                                        .setTitleRes(R.string.pooling_tutorial_title_contact_other_passengers)
                                        .setMessageRes(R.string.pooling_tutorial_message_contact_other_passengers)
                                        .setAlignMode(ToolTipPopupWindowV2$AlignMode.CENTER_FIX)
                                        .build();
                                // Points at the second tab, as the first tooltip pointed at the
                                // first.
                                tooltip.show(rvTabs.getLayoutManager().getChildAt(1));
                            }
                        }
                    })
                    .build();
            tooltip.show(rvTabs.getLayoutManager().getChildAt(0));
        }
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewBound(view, extras, savedInstanceState, binding);

        // back is true when there are no extras or they lack the key.
        back = extras == null || extras.getBoolean("EXTRA_BACK_TO_HOME_SCREEN", true);
        // Kept from saved state when present, otherwise read once from connectionStatusHolder;
        // onSkipped uses it to decide on rebinding.
        connected = connected == null ? connectionStatusHolder.isConnected() : connected;

        // The service stays unbound during the tutorial and is bound again in onSkipped only when
        // back is false and connected is true.
        serviceManager.requestUnbind();
        sounds.replayRingtone();

        // Both builders are kept on the presenter and only their state is changed at each step, so
        // every other field of a job stays the same across steps.
        presenter.firstJobBuilder = Job$Builder.newBuilder()
                .withDefaultValues()
                .bookingCode("booking1")
                .passengerName(getString(R.string.grabshare_tutorial_passenger_1_name))
                .passengerPhone("")
                .pickUpAddress(getString(R.string.grabshare_tutorial_passenger_1_pickup))
                .dropOffAddress(getString(R.string.grabshare_tutorial_passenger_1_dropoff))
                .pickLatLng(Arrays.asList(1.350772, 103.8459943))
                .dropLatLng(Arrays.asList(1.33211, 103.879418))
                .taxiTypeId(32804)
                .surge(6d)
                .serviceType("GRABSHARE")
                .remarks(getString(R.string.assignment_ftue_remarks));

        presenter.secondJobBuilder = Job$Builder.newBuilder()
                .withDefaultValues()
                .bookingCode("booking2")
                .passengerName(getString(R.string.grabshare_tutorial_passenger_2_name))
                .passengerPhone("")
                .pickUpAddress(getString(R.string.grabshare_tutorial_passenger_2_pickup))
                .dropOffAddress(getString(R.string.grabshare_tutorial_passenger_2_dropoff))
                .pickLatLng(Arrays.asList(1.330654, 103.875504))
                .dropLatLng(Arrays.asList(1.31952, 103.882919))
                .taxiTypeId(32804)
                .surge(6d)
                .serviceType("GRABSHARE")
                .remarks(getString(R.string.assignment_ftue_remarks));

        rvTabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The width is read before showNextStep, because the tab adapter built there needs it.
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.screenWidth = size.x;

        showNextStep();
    }


    public final void hideTooltip() {
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    /**
     * Lets the intro tooltip chain run again after a skip has set the flag.
     */
    public final void onFtueResumed() {
        tooltipDismissed = false;
    }

    public final void onSkipped() {
        tooltipDismissed = true;
        // Sets feature flag 64 in the settings before leaving the tutorial.
        settingsPrefs.setFeatureFlag(64).getValue();
        // back takes priority: with back and connected both true only the home screen starts, and
        // with back false and connected null or false nothing is started and the service stays
        // unbound.
        if (back) {
            startActivity(HomeScreen.createIntent(this));
        } else if (connected != null && connected) {
            serviceManager.requestBind();
        }
    }

    /**
     * The tutorial ends here (the receipt's send button): it is marked seen, then goes home or
     * rebinds the service, as onSkipped decides.
     */
    @Override
    public void finish() {
        onSkipped();
        super.finish();
    }

    // Don't allow the user to use the device back button to navigate from screen
    @Override
    public void onBackPressed() {
        // no-op
    }

    /**
     * Each call moves one step forward and rebuilds presenter.jobs from scratch, each step's list
     * dropping the first entry of the one before; for step 2 three jobs remain, the second
     * passenger's state-20 job first, and that job becomes the first tab and the shown fragment.
     */
    @VisibleForTesting
    private void showNextStep() {
        // The step is increased before the switch, so the switch sees the new value.
        presenter.step++;
        presenter.jobs.clear();
        // Rebuild the jobs still open at the current tutorial step
        switch (presenter.step) {
            case 1:
                presenter.jobs.add(presenter.firstJobBuilder.state(20).build());
                presenter.jobs.add(presenter.secondJobBuilder.state(20).build());
                presenter.jobs.add(presenter.firstJobBuilder.state(30).build());
                presenter.jobs.add(presenter.secondJobBuilder.state(30).build());
                break;
            case 2:
                presenter.jobs.add(presenter.secondJobBuilder.state(20).build());
                presenter.jobs.add(presenter.firstJobBuilder.state(30).build());
                presenter.jobs.add(presenter.secondJobBuilder.state(30).build());
                break;
            case 3:
                presenter.jobs.add(presenter.firstJobBuilder.state(30).build());
                presenter.jobs.add(presenter.secondJobBuilder.state(30).build());
                break;
            case 4:
                presenter.jobs.add(presenter.secondJobBuilder.state(30).build());
                break;
            default:
                break;
        }
        // Past step 4 the cleared list stays empty, so the receipt is shown instead of reading
        // currentJobs.get(0).
        if (presenter.step > 4) {
            // secondJobBuilder still holds state 30 from step 4, so the receipt is built from the
            // second job in that state.
            Job job = presenter.secondJobBuilder.build();
            FareMatrixSharedEvent fareMatrixEvent = PoolingFtuePresenter.createFareMatrixEvent(currencyFormatter, job,
                    getString(R.string.grabshare_tutorial_tolls_meter_fare),
                    getString(R.string.grabshare_tutorial_tolls_and_others));
            PoolingFtueReceiptFragment.newInstance(presenter.secondJobBuilder.build(), fareMatrixEvent).show(getSupportFragmentManager(), null);
        } else {
            List<Job> currentJobs = presenter.jobs;
            // A new adapter is made for each step so the tabs match the rebuilt list; this
            // activity serves as both context and tab click listener.
            OnJobTabAdapter adapter = new OnJobTabAdapter(this, this, screenWidth);
            adapter.setJobs(currentJobs);

            rvTabs.setAdapter(adapter);

            // Steps 1 to 4 each add at least one job, so index 0 exists here.
            Job job = currentJobs.get(0);
            // The first job's state picks the pick-up or the drop-off form of the fragment.
            boolean isPickUp = JobFlags.Utils.isPickupState(job.getState());
            // Committing with state loss allowed keeps a step change that comes after the activity
            // has saved its state from throwing.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.single_fragment_frame, FtuePickUpDropOffFragment.newInstance(job, isPickUp))
                    .disallowAddToBackStack()
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public final void onNext() {
        vibrateUtils.vibrateMediumIfEnabled();
        showNextStep();
    }

    @Override
    public final void onStartOver() {
    }

    @Override
    public final void showJobDetail(@NonNull Job job) {
        // The dialog gets the state of the first job in the list, the one the main fragment shows,
        // not the state of the tapped job.
        JobDialogFragment.newInstance(job, presenter.jobs.get(0).getState(), true)
                .show(getSupportFragmentManager(), JobDialogFragment.class.getSimpleName());
    }

}
