/*
 * Positive-button handler of the availability-off dialog. It logs the choice, then tries to turn
 * availability back on. The outcome settles the pending dialog Completable through the emitter
 * that $11 stored: $12 completes it and $13 fails it.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.content.DialogInterface;

import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.operators.Loggable;

class FavLocationItemViewModel$10 implements DialogInterface.OnClickListener {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$10(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.viewModel.analytics.logStateEventWithParams("FL_AVAILABILITY_SWITCH", "TURN_ON", new AnalyticsParamBuilder().withTimestamp(SystemTime.now()).params);
    // Cancels any earlier turn-on attempt so only the latest request can settle the emitter.
    FavLocationItemViewModel.unsubscribe(this.viewModel.turnOnSubscription);
    // If the config flag is on, the socket availability switch runs and $14 maps its reply.
    // Otherwise the assignment status is set to 0, $16 sends the toggle and $15 maps status 0 to
    // true. $17 turns false into an error, and the progress dialog shows while the request runs.
    this.viewModel.turnOnSubscription = (this.viewModel.configPrefs.isFeatureEnabled().getValue().booleanValue() ? this.viewModel.socketSender.switchAvailabilityStatus().getTimedResult().map(new FavLocationItemViewModel$14(this.viewModel)) : this.viewModel.mainPrefs.setAssignmentStatus(0).switchMap(new FavLocationItemViewModel$16(this.viewModel)).map(new FavLocationItemViewModel$15(this.viewModel))).toSingle().flatMapCompletable(new FavLocationItemViewModel$17(this.viewModel)).lift(new Loggable((byte) 0).toCompletableOperator()).toSingleDefault(true).toObservable().compose(this.viewModel.progressDialog.loadingTransformer()).compose(this.viewModel.lifecycle.bindToLifecycle()).subscribe(new FavLocationItemViewModel$12(this.viewModel), new FavLocationItemViewModel$13(this.viewModel));
  }
}
