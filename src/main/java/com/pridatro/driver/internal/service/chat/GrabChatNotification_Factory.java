/*
 * Builds GrabChatNotification objects from four providers, reading each provider only when get is
 * called.
 */
package com.pridatro.driver.internal.service.chat;

import android.app.Application;
import android.support.v4.app.NotificationManagerCompat;

import com.pridatro.common.utils.Sounds;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrabChatNotification_Factory implements Factory<GrabChatNotification> {
  private final Provider<Application> application;

  private final Provider<RxJobsDAO> rxJobsDao;

  private final Provider<Sounds> sounds;

  private final Provider<NotificationManagerCompat> notificationManagerCompat;

  @Override
  public GrabChatNotification get() {
    // Arguments are passed by position in the order GrabChatNotification's constructor declares.
    // Each call constructs a new notifier, while its four dependencies may be new or shared
    // depending on their bindings.
    return new GrabChatNotification(
        application.get(), rxJobsDao.get(), sounds.get(), notificationManagerCompat.get());
  }

  private GrabChatNotification_Factory(
      Provider<Application> application,
      Provider<RxJobsDAO> rxJobsDao,
      Provider<Sounds> sounds,
      Provider<NotificationManagerCompat> notificationManagerCompat) {  
    this.application = application;
    this.rxJobsDao = rxJobsDao;
    this.sounds = sounds;
    this.notificationManagerCompat = notificationManagerCompat;
  }

  /**
   * The only way to get a factory, since the constructor is private. The providers are stored
   * unchecked and in the same order.
   */
  public static Factory<GrabChatNotification> create(
      Provider<Application> application,
      Provider<RxJobsDAO> rxJobsDao,
      Provider<Sounds> sounds,
      Provider<NotificationManagerCompat> notificationManagerCompat) {  
    return new GrabChatNotification_Factory(
        application, rxJobsDao, sounds, notificationManagerCompat);
  }
}
