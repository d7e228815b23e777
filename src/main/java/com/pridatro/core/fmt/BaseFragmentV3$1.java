/*
 * Error handler for the ViewModel bind: it logs the failure and leaves the screen, finishing the
 * activity when the back stack holds exactly one entry and popping the back stack otherwise.
 */
package com.pridatro.core.fmt;

import android.support.v4.app.FragmentManager;

import rx.functions.Action1;

import timber.log.Timber;

class BaseFragmentV3$1 implements Action1<Throwable> {
	final BaseFragmentV3 fragment;

	BaseFragmentV3$1(BaseFragmentV3 fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void call(Throwable throwable)
	{
		Timber.e(throwable, "Error binding ViewModel");
		// try to navigate out of this screen
		try
		{
			// Any exception during this navigation is caught and logged, so the handler itself
			// never throws.
			FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
			if (1 == fragmentManager.getBackStackEntryCount()) {
				this.fragment.getActivity().finish();
			}
			else {
				fragmentManager.popBackStack();
			}
		}
		catch (Exception e)
		{
			Timber.e(throwable, "Error handling binding view model error");
		}
	}
}
