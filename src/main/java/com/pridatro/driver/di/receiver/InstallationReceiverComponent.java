package com.pridatro.driver.di.receiver;

import com.pridatro.driver.app.receivers.InstallationReceiver;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link InstallationReceiver}
 */
public interface InstallationReceiverComponent extends AndroidInjector<InstallationReceiver> {}
