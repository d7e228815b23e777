/*
 * Maps a Google API client to a fused-location stream backed by the shared FusedLocationManager.
 */
package com.pridatro.common.service.position;

import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;

import rx.Emitter;
import rx.Observable;
import rx.functions.Func1;

class FusedLocationManager$2 implements Func1 {
   final FusedLocationManager manager;

   FusedLocationManager$2(FusedLocationManager manager) {
      this.manager = manager;
   }

   @Override
   public Object call(@NonNull Object clientObject) {
      GoogleApiClient client = (GoogleApiClient) clientObject;
      // The client is stored first because the manager's call reads it when the returned
      // observable is subscribed.
      this.manager.client = client;
      return Observable.create(this.manager, Emitter.BackpressureMode.LATEST);
   }
}
