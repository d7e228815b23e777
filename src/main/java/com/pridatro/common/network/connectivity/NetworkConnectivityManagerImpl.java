/*
 * Answers network questions from the system ConnectivityManager and TelephonyManager, and also
 * acts as the PhoneStateListener that caches signal strength and network type. Those cached fields
 * stay at -1 until observeConnectivity has a subscriber, because only that subscription registers
 * this object with the TelephonyManager. After that, the getters and isCellularConnected read
 * whatever the last callback stored. Active-network checks query ConnectivityManager on every
 * call, observeIpAddress scans local interfaces when subscribed, and getImeiWithCheckDigit
 * completes a raw device id.
 */
package com.pridatro.common.network.connectivity;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeRedo;

class NetworkConnectivityManagerImpl extends PhoneStateListener implements NetworkConnectivityManager {

    /**
     * Package-visible and final, so the cancellation callback inside observeConnectivity can reach
     * it to unregister.
     */
    final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;
    /**
     * Both cached values start at -1, which callers see until the first telephony callback
     * arrives.
     */
    private int signalStrength = -1;
    private int dataConnectionState = -1;

    NetworkConnectivityManagerImpl(@NonNull Application application) {
        telephonyManager = (TelephonyManager) Preconditions.checkNotNull(application, "Application should not be null")
                .getSystemService(Context.TELEPHONY_SERVICE);
        connectivityManager = (ConnectivityManager) Preconditions.checkNotNull(application, "Application should not be null")
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public final Observable<Boolean> observeConnectivity() {

        // Subscribing registers this object for signal-strength and data-connection callbacks and
        // emits a single true. The cancellation unregisters it with LISTEN_NONE on unsubscribe.
        // The LATEST backpressure mode keeps only the newest pending value.
        Observable<Boolean> connectivityObservable = Observable.create(new Action1<Emitter<Boolean>>() {
            @Override public void call(Emitter<Boolean> emitter) {
                // The cancellation is set before listening starts, so an unsubscribe always has a
                // matching unregister.
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public final void cancel() throws Exception {
                        telephonyManager.listen(NetworkConnectivityManagerImpl.this, PhoneStateListener.LISTEN_NONE);
                    }
                });
                telephonyManager.listen(NetworkConnectivityManagerImpl.this,
                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
                emitter.onNext(true);
            }
        }, Emitter.BackpressureMode.LATEST);

        // Resubscribes whenever the source errors, which registers the listener again instead of
        // ending the stream.
        return OnSubscribeRedo.retry(connectivityObservable);
    }

    @Override
    public final int getGsmSignalStrength() {
        return signalStrength;
    }

    @Override
    public final int getDataConnectionState() {
        return dataConnectionState;
    }

    @Override
    public final Observable<String> observeIpAddress() {

        // There is no subscribeOn, so the interface scan runs on whatever thread subscribes. A
        // null enumeration becomes an empty list, so the chain below completes without emitting
        // anything.
        return Observable.fromCallable(new Callable<List<NetworkInterface>>() {
            @Override
            public List<NetworkInterface> call() throws Exception {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                return networkInterfaces == null ? Collections.<NetworkInterface>emptyList()
                        : Collections.list(networkInterfaces);
            }
        }).switchMap(new Func1<List<NetworkInterface>, Observable<String>>() {
            @Override
            public Observable<String> call(List<NetworkInterface> networkInterfaces) {
                // Flattens every interface's addresses, drops loopback ones, keeps only IPv4
                // addresses, and turns them into non-empty host strings. Only the first such
                // string is used.
                return networkInterfaces.isEmpty() ? Observable.<String>empty() : Observable.from(networkInterfaces).onBackpressureBuffer()
                        .flatMapIterable(new Func1<NetworkInterface, List<InetAddress>>() {
                    @Override
                    public List<InetAddress> call(NetworkInterface networkInterface) {
                        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                        return inetAddresses == null ? Collections.<InetAddress>emptyList()
                                : Collections.list(inetAddresses);
                    }
                }).filter(new Func1<InetAddress, Boolean>() {
                    @Override public Boolean call(InetAddress inetAddress) {
                        return !inetAddress.isLoopbackAddress();
                    }
                }).ofType(Inet4Address.class).map(new Func1<InetAddress, String>() {
                    @Override public String call(InetAddress inetAddress) {
                        return inetAddress.getHostAddress();
                    }
                }).filter(new Func1<String, Boolean>() {
                    @Override public Boolean call(String s) {
                        return !StringUtils.isEmpty(s);
                    }
                });
            }
        }).firstOrDefault("");
    }

    // True on Wi-Fi, or on a mobile network of 3G speed or faster
    @Override
    public final boolean isCellularConnected() {
        // dataConnectionState holds the network type from the last callback. Before any callback
        // it is -1, which matches none of these constants, so the result then depends only on
        // Wi-Fi.
        return isWifiConnected() ||
                (dataConnectionState == TelephonyManager.NETWORK_TYPE_HSDPA
                        || dataConnectionState == TelephonyManager.NETWORK_TYPE_HSPA
                        || dataConnectionState == TelephonyManager.NETWORK_TYPE_HSUPA
                        || dataConnectionState == TelephonyManager.NETWORK_TYPE_LTE
                        || dataConnectionState == TelephonyManager.NETWORK_TYPE_UMTS
                        || dataConnectionState == TelephonyManager.NETWORK_TYPE_EVDO_0
                        || dataConnectionState == TelephonyManager.NETWORK_TYPE_EVDO_A
                        || dataConnectionState == TelephonyManager.NETWORK_TYPE_EVDO_B
                        || dataConnectionState == TelephonyManager.NETWORK_TYPE_HSPAP
                        || dataConnectionState == TelephonyManager.NETWORK_TYPE_EHRPD
                );
    }

    @Override
    public final boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts a network that is still connecting as connected; no active network gives false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public final boolean isWifiConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Same test as isConnected, but also requires the active network to be of type Wi-Fi.
        return (networkInfo != null &&
                networkInfo.isConnectedOrConnecting()
                && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
        );
    }

    // Appends the Luhn check digit to a 14-digit device id
    @NonNull
    @Override
    public final String getImeiWithCheckDigit() {
        String imeiRaw = telephonyManager.getDeviceId();
        // A missing id, or one whose length is not 14, is returned unchanged without a check
        // digit.
        boolean valid = !StringUtils.isEmpty(imeiRaw) && imeiRaw.length() == 14;
        if (valid) {
            int digitSum = 0;
            char[] imeiChar = imeiRaw.toCharArray();
            int imeiCharLen = imeiChar.length;

            if (imeiCharLen > 0) {
                for (int i = 0; i < imeiCharLen; i++) {
                    int k = Character.getNumericValue(imeiChar[i]);
                    int j = i + 1;

                    // j is the 1-based position, so the digits in even positions (2nd, 4th, and so
                    // on) are doubled.
                    if (j % 2 == 0) {
                        int add = k * 2;
                        if (add >= 10) {
                            // A doubled digit is at most 18, so its digit sum is the last digit
                            // plus one. For example, 7*2=14 adds 4+1=5.
                            digitSum += ((add % 10) + 1);
                        } else {
                            digitSum += add;
                        }
                    } else {
                        digitSum += k;
                    }
                }
            }

            // Worked example: for 12345678901234, the odd positions sum to 29 and the doubled even
            // positions to 34, giving 63. That leaves 3, so the check digit is 10-3=7. A sum that
            // is a multiple of 10 keeps the check digit 0.
            int checkDigit = digitSum % 10;
            if (checkDigit > 0) {
                checkDigit = 10 - checkDigit;
            }
            imeiRaw += checkDigit;
        }
        return imeiRaw;
    }

    @Override
    public final String getSubscriberId() {
        return telephonyManager.getSubscriberId();
    }

    @Nullable
    @Override
    public final String getSimCountryIso() {
        return telephonyManager.getSimCountryIso();
    }

    @Override public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        // A null report is ignored, so the previous reading is kept.
        if (signalStrength != null) {
            this.signalStrength = signalStrength.getGsmSignalStrength();
        }
    }

    @Override public void onDataConnectionStateChanged(int state, int networkType) {
        super.onDataConnectionStateChanged(state, networkType);
        // Stores the network type, not the state, because isCellularConnected compares this field
        // against NETWORK_TYPE constants.
        this.dataConnectionState = networkType;
    }
}
