/*
 * Handles a favourite-location response. If isSuccess() is true, it refreshes the presenter and
 * then closes the dialog fragment. If not, it does nothing, so the dialog stays open.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import com.pridatro.driver.internal.message.rest.favloc.FavLocGeneralResponse;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

public class FavLocSetTagItemViewModel$1 extends LazySafeAction1 {

	final FavLocSetTagItemViewModel viewModel;

	public FavLocSetTagItemViewModel$1(FavLocSetTagItemViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void safeCall(Object response) throws Exception {
		// The cast assumes the value received is a FavLocGeneralResponse.
		if(((FavLocGeneralResponse)response).isSuccess()) {
			viewModel.presenter.refresh();
			viewModel.fragment.dismissAllowingStateLoss();
		}
	}
}
