package com.pridatro.transitdetails.di;

import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of one TransitDetailsFragment; the fragment is the root of the module's
 * bindings.
 */
public interface TransitDetailsComponent extends AndroidInjector<TransitDetailsFragment> {}
