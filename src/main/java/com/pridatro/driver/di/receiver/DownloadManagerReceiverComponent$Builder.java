package com.pridatro.driver.di.receiver;

import com.pridatro.driver.app.receivers.DownloadManagerReceiver;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link DownloadManagerReceiver}
 */
public abstract class DownloadManagerReceiverComponent$Builder extends AndroidInjector.Builder<DownloadManagerReceiver> {}
