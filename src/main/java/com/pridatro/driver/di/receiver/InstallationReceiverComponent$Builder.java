package com.pridatro.driver.di.receiver;

import com.pridatro.driver.app.receivers.InstallationReceiver;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link InstallationReceiver}
 */
public abstract class InstallationReceiverComponent$Builder extends AndroidInjector.Builder<InstallationReceiver> {}
