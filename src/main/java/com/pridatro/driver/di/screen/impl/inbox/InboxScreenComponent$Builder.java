/*
 * Abstract Dagger builder, seeded with an InboxListScreen, that produces its member injector.
 */
package com.pridatro.driver.di.screen.impl.inbox;

import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;

import dagger.android.AndroidInjector;

public abstract class InboxScreenComponent$Builder extends AndroidInjector.Builder<InboxListScreen> {}
