package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Action1;

/**
 * Closes the screen with a result once the chain it subscribes to emits a value.
 */
public class FavLocationItemViewModel$1 implements Action1 {
	final FavLocationItemViewModel viewModel;

	public FavLocationItemViewModel$1(FavLocationItemViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void call(@NonNull Object value) {
		// -1 is Activity.RESULT_OK, so the caller sees success before this screen closes.
		this.viewModel.screen.setResult(-1);
		this.viewModel.screen.finish();
	}
}
