package com.pridatro.transitdetails.di;

import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Takes the TransitDetailsFragment instance and puts it into the graph.
 */
public abstract class TransitDetailsComponent$Builder extends AndroidInjector.Builder<TransitDetailsFragment> {}
