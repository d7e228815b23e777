/*
 * Dagger injector that fills the injectable members of an InboxDetailsScreen.
 */
package com.pridatro.driver.di.screen.impl.inbox;

import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsScreen;

import dagger.android.AndroidInjector;

public interface InboxDetailsScreenComponent extends AndroidInjector<InboxDetailsScreen> {}
