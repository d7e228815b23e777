/*
 * Stores the Lazy as given, so no TransitDetailsViewModelImpl is built until the fragment first
 * calls get() on it.
 */
package com.pridatro.transitdetails.fragment;

import com.pridatro.transitdetails.vm.TransitDetailsViewModelImpl;

import dagger.Lazy;

/**
 * Assigns the package-private field directly; the base fragment's injector is set by
 * BaseFragmentV3_MembersInjector.
 */
public final class TransitDetailsFragment_MembersInjector {
  public static void injectViewModel(TransitDetailsFragment instance,
      Lazy<TransitDetailsViewModelImpl> viewModel) {
    instance.viewModel = viewModel;
  }
}
