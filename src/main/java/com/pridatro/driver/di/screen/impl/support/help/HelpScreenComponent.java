/*
 * Injector for HelpScreen; calling inject on a HelpScreen fills its dependencies from the graph.
 */
package com.pridatro.driver.di.screen.impl.support.help;

import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen;

import dagger.android.AndroidInjector;

public interface HelpScreenComponent extends AndroidInjector<HelpScreen> {}
