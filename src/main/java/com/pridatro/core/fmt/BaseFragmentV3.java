/*
 * Base fragment that injects itself through Dagger, inflates a data-binding layout, then binds its
 * ViewModel on the io scheduler and observes completion or failure on the main thread. Subclasses
 * supply the layout id and the bind work, and a bind failure goes to the handler that leaves the
 * screen. The subscription is kept so onDetach can cancel a bind still in progress.
 */
package com.pridatro.core.fmt;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.WorkerThread;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.navi.component.support.NaviFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Base Fragment component that provides a DataBinding instance
 *
 * @param <T> The {@link ViewDataBinding} class.
 */
public abstract class BaseFragmentV3<T extends ViewDataBinding> extends NaviFragment
		implements HasSupportFragmentInjector {

	/**
	 * Filled by AndroidSupportInjection.inject in onCreateView and handed to child fragments by
	 * supportFragmentInjector.
	 */
	@Inject
	DispatchingAndroidInjector<Fragment> fragmentInjector;

	@Nullable
	@VisibleForTesting
	Subscription subscription;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Injection runs before the bind is scheduled, so injected fields are already set when
		// bindViewModel runs.
		AndroidSupportInjection.inject(this);
		// attachToRoot is false because the fragment manager adds the returned root view itself.
		T binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

		BaseFragmentV3$1 onErrorAction = new BaseFragmentV3$1(this);
		// bind the ViewModel on a worker thread and observe the result on the main thread
		Completable completable = Completable.fromAction(new BaseFragmentV3$2(this, binding))
				.subscribeOn(Schedulers.io());
		Scheduler scheduler = AndroidSchedulers.mainThread();
		// Subscribing starts the bind at once, while the root view is returned without waiting for
		// it.
		subscription = completable.observeOn(scheduler)
				.subscribe(Actions.empty(), onErrorAction);

		return binding.getRoot();
	}

	/**
	 * The layout of binding type T, inflated in onCreateView.
	 */
	@LayoutRes
	protected abstract int getLayoutId();

	/**
	 * Called on an io thread, so implementations must not touch views that require the main
	 * thread.
	 */
	@WorkerThread
	public abstract void bindViewModel(T binding);

	@Override
	public final AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Null when onCreateView never ran for this instance.
		if (subscription != null) {
			subscription.unsubscribe();
		}
	}
}
