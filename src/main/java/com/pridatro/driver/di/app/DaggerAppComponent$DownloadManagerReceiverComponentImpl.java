/*
 * Members injector for the download-manager broadcast receiver. It keeps no providers of its own;
 * on each inject call it copies two values from the app component's providers into the receiver.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.receivers.DownloadManagerReceiver;
import com.pridatro.driver.app.receivers.DownloadManagerReceiver_MembersInjector;
import com.pridatro.driver.di.receiver.DownloadManagerReceiverComponent;

final class DaggerAppComponent$DownloadManagerReceiverComponentImpl implements DownloadManagerReceiverComponent {
   final DaggerAppComponent appComponent;

   // Constructor reached from the builder; the byte argument is not used.
   DaggerAppComponent$DownloadManagerReceiverComponentImpl(DaggerAppComponent appComponent, byte unused) {
      this(appComponent);
   }

   private DaggerAppComponent$DownloadManagerReceiverComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void inject(DownloadManagerReceiver receiver) {
      // Each get runs at inject time, so the app component's scoping of these providers decides
      // whether receivers share one settings store and one download helper.
      DownloadManagerReceiver_MembersInjector.injectSettingsSharedPrefs(receiver, appComponent.settingsSharedPrefsProvider.get());
      DownloadManagerReceiver_MembersInjector.injectDownloadUtils(receiver, appComponent.downloadUtilsProvider.get());
   }
}
