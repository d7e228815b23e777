package com.pridatro.driver.internal.service;

import com.pridatro.common.service.position.Position;

import rx.functions.Func1;

class ServiceSessionLogicComponent$4$1$1 implements Func1 {
    final ServiceSessionLogicComponent$4$1 parent;
    final Position position;

    ServiceSessionLogicComponent$4$1$1(ServiceSessionLogicComponent$4$1 this$1, Position position) {
        this.parent = this$1;
        this.position = position;
    }

    /**
     * Sends one update for the captured position. The last argument is the marker from $4$1$2.
     * Position time is converted to server time. Source type, position time, data state and signal
     * strength are read when sending, not when the position was captured.
     */
    @Override
    public Object call(Object isFavLocSaved) {
        return this.parent.parent.component.socketMessageSender.updateLocation(this.position.getLatitude(), this.position.getLongitude(), this.position.getAccuracy(), this.position.getSourceType(this.parent.parent.component.application), this.position.getSpeed(), this.position.getBearing(), this.position.getAltitude(), this.parent.parent.component.positionManager.getPositionTime(), this.position.getTime(), this.position.getAccelerationData(), this.position.getRotationData(), this.parent.parent.component.networkConnectivityManager.getDataConnectionState(), this.parent.parent.component.networkConnectivityManager.getGsmSignalStrength(), (String) isFavLocSaved).onErrorReturn(new ServiceSessionLogicComponent$4$1$1$1(this));
    }
}
