/*
 * Abstract builder that takes a SupportScreen as its seed instance and builds the injector for it.
 */
package com.pridatro.driver.di.screen.impl.support.support;

import com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen;

import dagger.android.AndroidInjector;

public abstract class SupportScreenComponent$Builder extends AndroidInjector.Builder<SupportScreen> {}
