/*
 * Injector for TutorialsScreen; inject fills a given screen instance's dependencies from the
 * graph.
 */
package com.pridatro.driver.di.screen.impl.support.tutorial;

import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen;

import dagger.android.AndroidInjector;

public interface TutorialsScreenComponent extends AndroidInjector<TutorialsScreen> {}
