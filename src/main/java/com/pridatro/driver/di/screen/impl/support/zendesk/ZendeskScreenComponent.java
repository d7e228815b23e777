/*
 * Injector for ZendeskScreen; inject fills a given screen instance's dependencies from the graph.
 */
package com.pridatro.driver.di.screen.impl.support.zendesk;

import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;

import dagger.android.AndroidInjector;

public interface ZendeskScreenComponent extends AndroidInjector<ZendeskScreen> {}
