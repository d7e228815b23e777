/*
 * Converts one position into a Ping. Latitude and longitude are packed as a two-element array,
 * followed by altitude, accuracy, bearing, speed, the source type resolved against the
 * application, time, and acceleration and rotation data.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.service.position.Position;
import com.pridatro.driver.internal.message.typed.request.Ping;

import rx.functions.Func1;

class ServiceSessionLogicComponent$6$1$5 implements Func1 {
    final ServiceSessionLogicComponent$6$1 parent;

    ServiceSessionLogicComponent$6$1$5(ServiceSessionLogicComponent$6$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object position) {
        Position p = (Position) position;
        return Ping.create(new double[]{p.getLatitude(), p.getLongitude()}, p.getAltitude(), p.getAccuracy(), p.getBearing(), p.getSpeed(), p.getSourceType(this.parent.parent.component.application), p.getTime(), p.getAccelerationData(), p.getRotationData());
    }
}
