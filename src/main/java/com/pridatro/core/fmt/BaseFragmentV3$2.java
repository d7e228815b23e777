/*
 * Runs the fragment's bindViewModel with the inflated binding; BaseFragmentV3 wraps it in a
 * Completable subscribed on the io scheduler, so it runs off the main thread.
 */
package com.pridatro.core.fmt;

import android.databinding.ViewDataBinding;

import rx.functions.Action0;

class BaseFragmentV3$2 implements Action0 {
	final BaseFragmentV3 fragment;
	final ViewDataBinding binding;

	BaseFragmentV3$2(BaseFragmentV3 fragment, ViewDataBinding binding)
	{
		this.fragment = fragment;
		this.binding = binding;
	}

	@Override
	public void call() {
		this.fragment.bindViewModel(this.binding);
	}
}
