/*
 * Creates the accumulator for collect: each call returns a new empty list, so no two calls share
 * one list.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import java.util.ArrayList;

import rx.functions.Func0;

class FavLocSetTagViewModel$1 implements Func0 {

	final FavLocSetTagViewModel viewModel;

	FavLocSetTagViewModel$1(FavLocSetTagViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public Object call() {
		return new ArrayList<FavLocTagItem>();
	}
}
