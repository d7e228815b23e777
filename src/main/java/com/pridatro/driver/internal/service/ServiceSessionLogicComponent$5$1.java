/*
 * Sends one optimised location update for a position.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import com.pridatro.common.service.position.Position;
import com.pridatro.driver.internal.message.typed.request.OptimisedLocationUpdate;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.functions.Func1;

class ServiceSessionLogicComponent$5$1 implements Func1 {
    final ServiceSessionLogicComponent$5 parent;

    ServiceSessionLogicComponent$5$1(ServiceSessionLogicComponent$5 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(@NonNull Object position) {
        Position p = (Position) position;
        // Message 235 carries latitude and longitude as a two-element array, plus accuracy,
        // bearing, time, altitude and speed in that order; unlike $4$1$1, no source type, sensor
        // data or network state is sent. A Boolean reply is expected, and errors become false.
        return this.parent.component.socketMessageSender.sendTyped(235, OptimisedLocationUpdate.create(new double[]{p.getLatitude(), p.getLongitude()}, p.getAccuracy(), p.getBearing(), p.getTime(), p.getAltitude(), p.getSpeed()), null, SocketMessageSenderImpl.BOOLEAN_CLASS, null).onErrorReturn(new ServiceSessionLogicComponent$5$1$1(this));
    }
}
