/*
 * Declares a source of device network facts (connectivity, Wi-Fi and mobile state, signal
 * strength, SIM and subscriber data, device id and IPv4 address), together with a Builder that
 * creates the package-private implementation from an Application.
 */
package com.pridatro.common.network.connectivity;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.Preconditions;

import rx.Observable;

public interface NetworkConnectivityManager {

    Observable<Boolean> observeConnectivity();

    @Nullable
    String getSubscriberId();

    @Nullable
    String getSimCountryIso();

    boolean isConnected();

    boolean isWifiConnected();

    int getDataConnectionState();

    int getGsmSignalStrength();

    boolean isCellularConnected();

    @NonNull
    String getImeiWithCheckDigit();

    Observable<String> observeIpAddress();

    class Builder {

        Application application;

        public Builder(@NonNull Application application) {
            this.application = Preconditions.checkNotNull(application, "Application should not be null");
        }

        /**
         * Each call creates a new instance with its own listener and cached state.
         */
        public final NetworkConnectivityManager build() {
            return new NetworkConnectivityManagerImpl(application);
        }
    }
}
