package com.pridatro.driver.di.receiver;

import com.pridatro.driver.app.receivers.DownloadManagerReceiver;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link DownloadManagerReceiver}
 */
public interface DownloadManagerReceiverComponent extends AndroidInjector<DownloadManagerReceiver> {}
