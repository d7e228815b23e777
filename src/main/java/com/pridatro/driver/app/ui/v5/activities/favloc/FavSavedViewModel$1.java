/*
 * Subscriber for the auth check started in FavSavedViewModel.onViewCreated. On a value it starts
 * the screen's five reactive streams: the tooltip, reloads, quota, search and tags. Each stream is
 * bound to the lifecycle transformer, so it stops with the screen. On an error it shows either the
 * auth-failed dialog or a generic wallet error toast.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.service.rest.gm.GMAuthenticationException;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.concurrent.TimeUnit;

class FavSavedViewModel$1 extends LazySafeSubscriber {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$1(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  public final void onSafeNext(Object o)
      throws Exception {
    // Shows the tips tooltip once. While the stored flag is false, $8 emits after a 100 ms timer
    // and $6 shows the tooltip. Dismissing it stores true through $9, and a true flag makes $8
    // return an empty stream.
    viewModel.favLocSharedPrefs.rxSharedPrefs.observeBoolean("asd81y236", false).switchMap(new FavSavedViewModel$8(viewModel)).observeOn(FavSavedViewModel.mainThreadScheduler()).compose(viewModel.lifecycleTransformer.bindToLifecycle())
            .subscribe(new FavSavedViewModel$6(viewModel), new FavSavedViewModel$7(viewModel));

    // Each reload trigger starts a new list load. switchMap drops a load still in flight, and
    // onBackpressureLatest keeps only the newest trigger.
    viewModel.presenter.reloadTrigger.asObservable().onBackpressureLatest().switchMap(new FavSavedViewModel$10(viewModel)).compose(viewModel.lifecycleTransformer.bindToLifecycle()).lift(new Loggable()).subscribe();

    // $19 formats the quota indicator and sets quotaReached, then the text is pushed into
    // quotaText.
    viewModel.favLocService.getQuota().map(new FavSavedViewModel$19(viewModel)).doOnNext(viewModel.quotaText).compose(viewModel.lifecycleTransformer.bindToLifecycle())
            .lift(new Loggable()).subscribe();

    // Search input goes through $5, which trims it and maps anything under three characters to "".
    // Repeats are then dropped and input settles for 500 ms before $2 acts on it.
    viewModel.searchText.asObservable().map(new FavSavedViewModel$5(viewModel)).distinctUntilChanged().debounce(500L, TimeUnit.MILLISECONDS, FavSavedViewModel.computationScheduler()).switchMap(new FavSavedViewModel$2(viewModel)).compose(viewModel.lifecycleTransformer.bindToLifecycle()).subscribe();

    // $4 loads the tags for the default locale and the taxi types, and $3 stores them.
    FavSavedViewModel.localeObservable().switchMap(new FavSavedViewModel$4(viewModel)).doOnNext(new FavSavedViewModel$3(viewModel)).compose(viewModel.lifecycleTransformer.bindToLifecycle()).lift(new Loggable()).subscribe();
  }

  @Override
  public final void onSafeCompleted()
      throws Exception {
  }

  @Override
  public final void onSafeError(@NonNull Throwable error)
      throws Exception {
    // Only an auth failure gets the dialog; every other error falls back to the toast.
    if (GMAuthenticationException.class.isInstance(error)) {
      viewModel.alertDialog.showAuthFailedDialog();
    } else {
      viewModel.toast.show(viewModel.screen.getString(R.string.wallet_generic_error), Toast.LENGTH_SHORT);
    }
  }
}
