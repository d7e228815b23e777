/*
 * Backs a debug screen that lets a tester change the stored server endpoints, identifiers and a
 * fake device location, and fire test socket calls. Writes go through EnvSharedPrefs, socket
 * requests through SocketMessageSenderImpl, and feedback comes back as short toasts. onViewCreated
 * subscribes the screen's fields to the stored values so they show current settings. A place-name
 * lookup runs on the io scheduler, and its coordinates reach the same latitude and longitude
 * fields through the two subjects. onViewDestroyed cancels the lookup and time-sync subscriptions;
 * onDestroy completes the subjects, after which they deliver nothing more.
 */
package com.pridatro.driver.app.ui.v5.activities.debug;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.Collections;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.BlockingObservable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The base class also receives the screen. Every toast, string lookup and view update goes through
 * that same screen.
 */
public class DebugPresenter extends LifecycleInterractor implements IDebugPresenter {

    /**
     * A hot bridge from showError to the longitude field. A PublishSubject only delivers to
     * current subscribers, so values pushed before onViewCreated subscribes are lost.
     */
    final PublishSubject<String> longitudeSubject = PublishSubject.create();

    /**
     * The latitude counterpart of longitudeSubject. It is fed by the same geocode result and
     * merged with the saved location in onViewCreated.
     */
    final PublishSubject<String> latitudeSubject = PublishSubject.create();

    /**
     * Holds the newest geocode lookup. showError cancels it before starting another, and
     * onViewDestroyed cancels it for good.
     */
    @Nullable
    @VisibleForTesting
    Subscription geocodeSubscription;

    /**
     * Holds the last time-sync request so that onViewDestroyed can cancel it. A later sendPing
     * replaces the reference.
     */
    @Nullable
    @VisibleForTesting
    Subscription ntpSubscription;

    /**
     * Package-private so the anonymous subscribers can reach its views, such as latitudeText and
     * the spinners.
     */
    final DebugScreen screen;
    private final GrabServiceManager grabServiceManager;
    private final SocketMessageSenderImpl socketMessageSender;
    private final NetworkConnectivityManager networkConnectivityManager;
    private final AppTokenStorage appTokenStorage;
    private final MainSharedPrefs mainSharedPrefs;
    private final SettingsSharedPrefs settingsSharedPrefs;
    private final EnvSharedPrefs envSharedPrefs;
    private final ScreenToast screenToast;
    private final LifecycleTransformer lifecycleTransformer;

    public DebugPresenter(@NonNull DebugScreen screen, @NonNull GrabServiceManager grabServiceManager,
            @NonNull SocketMessageSenderImpl socketMessageSender,
            @NonNull NetworkConnectivityManager networkConnectivityManager, @NonNull AppTokenStorage appTokenStorage,
            @NonNull MainSharedPrefs mainSharedPrefs, @NonNull SettingsSharedPrefs settingsSharedPrefs,
            @NonNull EnvSharedPrefs envSharedPrefs, @NonNull ScreenToast screenToast,
            @NonNull LifecycleTransformer lifecycleTransformer) {
        super(screen);
        this.screen = screen;
        this.grabServiceManager = grabServiceManager;
        this.socketMessageSender = socketMessageSender;
        this.networkConnectivityManager = networkConnectivityManager;
        this.appTokenStorage = appTokenStorage;
        this.mainSharedPrefs = mainSharedPrefs;
        this.settingsSharedPrefs = settingsSharedPrefs;
        this.envSharedPrefs = envSharedPrefs;
        this.screenToast = screenToast;
        this.lifecycleTransformer = lifecycleTransformer;
    }

    /**
     * Writes all seven settings, each as its own subscribed observable. When debug mode is off,
     * each write becomes Observable.error. RxJava 1's subscribe() with no error handler throws
     * OnErrorNotImplementedException, so the first refused write stops the method before the rest
     * run.
     */
    @Override
    public final void applyConfiguration(String server, String gmServer, String paysiServer,
            String authServer, String favouriteLocationServer, String credential, String deviceId) {
        // Empty values are stored as null; writes are refused outside of debug access
        (!EnvSharedPrefs.isDebugMode() ? Observable.error(new RuntimeException("Invalid method access"))
                : envSharedPrefs.rxSharedPrefs.putString("debug_server", StringUtils.isEmpty(server) ? null : server)).subscribe();
        (!EnvSharedPrefs.isDebugMode() ? Observable.error(new RuntimeException("Invalid method access"))
                : envSharedPrefs.rxSharedPrefs.putString("debug_gm_server", StringUtils.isEmpty(gmServer) ? null : gmServer)).subscribe();
        (!EnvSharedPrefs.isDebugMode() ? Observable.error(new RuntimeException("Invalid method access"))
                : envSharedPrefs.rxSharedPrefs.putString("debug_paysi_server",
                        StringUtils.isEmpty(paysiServer) ? null : paysiServer)).subscribe();
        (!EnvSharedPrefs.isDebugMode() ? Observable.error(new RuntimeException("Invalid method access"))
                : envSharedPrefs.rxSharedPrefs.putString("debug_auth_server",
                        StringUtils.isEmpty(authServer) ? null : authServer)).subscribe();
        (!EnvSharedPrefs.isDebugMode() ? Observable.error(new RuntimeException("Invalid method access"))
                : envSharedPrefs.rxSharedPrefs.putString("jnfknt",
                        StringUtils.isEmpty(favouriteLocationServer) ? null : favouriteLocationServer)).subscribe();
        (!EnvSharedPrefs.isDebugMode() ? Observable.error(new RuntimeException("Invalid method access"))
                : envSharedPrefs.rxSharedPrefs.putString("debug_credential",
                        StringUtils.isEmpty(credential) ? null : credential)).subscribe();
        (!EnvSharedPrefs.isDebugMode() ? Observable.error(new RuntimeException("Invalid method access"))
                : envSharedPrefs.rxSharedPrefs.putString("debug_deviceId", StringUtils.isEmpty(deviceId) ? null : deviceId)).subscribe();
    }

    /**
     * Takes effect only through rebinding. The stored endpoints are read again only when the
     * service binds anew.
     */
    @Override
    public final void applyChanges() {
        // Rebind the service
        grabServiceManager.requestUnbind();
        // Blocks the calling thread for 500 ms between the unbind and bind requests. The two
        // requests are therefore spaced apart and not issued back to back.
        SystemClock.sleep(500);
        grabServiceManager.requestBind();
    }

    @Override
    public final void resetConnection() {
        if (SDKConstants.IS_DEBUG) {
            // Calls checkPackagesExist with both flags true. The Loggable operator records the
            // outcome because subscribe() supplies no handlers.
            socketMessageSender.checkPackagesExist(true, true).lift(new Loggable()).subscribe();
        }
    }

    @Override
    public final void sendLocation() {
        if (SDKConstants.IS_DEBUG) {
            // Makes the same call as resetConnection, but with both flags false.
            socketMessageSender.checkPackagesExist(false, false).lift(new Loggable()).subscribe();
        }
    }

    /**
     * The stored flag is only read at startup, so the toast asks the tester to restart the app.
     * Outside SDKConstants.IS_DEBUG nothing is stored and no toast is shown.
     */
    @Override
    public final void setLeanplumDevMode(boolean checked) {
        if (SDKConstants.IS_DEBUG) {
            (!EnvSharedPrefs.isDebugMode() ? Observable.error(new RuntimeException("Invalid method access"))
                    : envSharedPrefs.rxSharedPrefs.putBoolean("debug_leanplum_development_mode_enabled", checked))
                    .lift(new Loggable()).subscribe();
            screenToast.show(screen.getString(R.string.debug_restart_app), Toast.LENGTH_SHORT);
        }
    }

    /**
     * An unparsable or empty coordinate gives a failure toast even in non-debug builds. A valid
     * pair is sent only when IS_DEBUG is set.
     */
    @Override
    public final void setPresetAddress(String latitude, String longitude) {
        Location callLocation = buildLocation(latitude, longitude);
        if (callLocation == null) {
            screenToast.show(screen.getString(R.string.debug_location_send_failed), Toast.LENGTH_SHORT);
        } else if (SDKConstants.IS_DEBUG) {
            // Speed, bearing and altitude come from a Location whose builder never sets them, so
            // they keep Location's defaults of zero. Accuracy is 1, as set in buildLocation.
            socketMessageSender.updateLocation(callLocation.getLatitude(), callLocation.getLongitude(), callLocation.getAccuracy(),
                    1, callLocation.getSpeed(), callLocation.getBearing(), callLocation.getAltitude(), 0,
                    callLocation.getTime(), null, null, networkConnectivityManager.getDataConnectionState(),
                    networkConnectivityManager.getGsmSignalStrength(), "").lift(new Loggable()).subscribe();
        }
    }

    /**
     * Returns null unless both strings parse as doubles. For example, "1.3" and "103.8" give a
     * GPS-provider Location, while "abc" and "103.8" hit NumberFormatException and give null.
     * Callers use null as their failure signal.
     */
    @VisibleForTesting
    private static Location buildLocation(String latitude, String longitude) {
        Location callLocation = null;
        // Empty input is rejected before parsing, so the empty string never reaches
        // Double.valueOf.
        if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
            try {
                double lat = Double.valueOf(latitude);
                double lng = Double.valueOf(longitude);
                callLocation = new Location(LocationManager.GPS_PROVIDER);
                callLocation.setAccuracy(1);
                callLocation.setLatitude(lat);
                callLocation.setLongitude(lng);
                // Stamped with SystemTime and not the device clock. setPresetAddress forwards this
                // time with the location update.
                callLocation.setTime(SystemTime.currentTimeMillis());
            } catch (NumberFormatException ignore) {
                // ignore error
            }
        }
        return callLocation;
    }

    /**
     * Stores the parsed point as the saved debug location. An invalid pair leaves the stored
     * location untouched and only shows the failure toast.
     */
    @Override
    public final void updateAddress(String latitude, String longitude) {
        Location location = buildLocation(latitude, longitude);
        if (location == null) {
            screenToast.show(screen.getString(R.string.debug_location_set_failed), Toast.LENGTH_SHORT);
        } else {
            // Fire-and-forget. The success toast appears right away and does not wait for the save
            // to finish.
            envSharedPrefs.saveLocation(location).subscribe();
            screenToast.show(screen.getString(R.string.debug_location_set), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Clears the saved location by storing null. The null filters in onViewCreated keep that
     * cleared value out of the coordinate fields.
     */
    @Override
    public final void requestBooking() {
        envSharedPrefs.saveLocation(null).subscribe();
        screenToast.show(screen.getString(R.string.debug_location_unset), Toast.LENGTH_SHORT);
    }

    /**
     * Treats the argument as a single booking id and requests that one booking over the socket.
     * Empty input or a non-debug build sends nothing.
     */
    @Override
    public final void setServerAddress(String bookingId) {
        if (!StringUtils.isEmpty(bookingId) && SDKConstants.IS_DEBUG) {
            socketMessageSender.getBookings(Collections.singletonList(bookingId)).lift(new Loggable()).subscribe();
        }
    }

    @Override
    public final void sendPing() {
        // Keeps the subscription, unlike the other socket calls, so that leaving the view can
        // cancel an unfinished sync.
        ntpSubscription = socketMessageSender.syncNtp().lift(new Loggable()).subscribe();
    }

    /**
     * Despite the name, this geocodes placeName. If found, it sends the first address's
     * coordinates into the two subjects and from there into the text fields. Empty input does
     * nothing.
     */
    @Override
    public final void showError(String placeName) {
        if (!StringUtils.isEmpty(placeName)) {
            // Cancels any lookup still running, so only the latest place name can fill the fields.
            RxUtils.unsubscribeAll(geocodeSubscription);
            // The Geocoder is built here on the calling thread. The blocking getFromLocationName
            // call runs on the io scheduler because of subscribeOn.
            geocodeSubscription = Observable.just(new Geocoder(screen))
                    .flatMap(new Func1<Geocoder, Observable<Address>>() {
                        private Observable<Address> geocode(Geocoder geocoder) {
                            try {
                                // Asks for at most one match. An empty result list completes
                                // without emitting, so the fields keep their current text.
                                return Observable.from(geocoder.getFromLocationName(placeName, 1));
                            } catch (Exception e) {
                                // Checked failures such as IOException are turned into an error
                                // signal and not thrown out of flatMap.
                                return Observable.error(e);
                            }
                        }

                        @Override public Observable<Address> call(Geocoder geocoder) {
                            return geocode(geocoder);
                        }
                    })
                    .filter(new Func1<Address, Boolean>() {
                        @Override public Boolean call(Address value) {
                            // Drops null entries so the cast in the final subscriber always
                            // receives an Address.
                            return value != null;
                        }
                    })
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .lift(new Loggable(Log.DEBUG))
                    .flatMap(new Func1<Address, Observable<Address>>() {
                        @Override public Observable<Address> call(Address address) {
                            return Observable.just(address);
                        }
                    })
                    .subscribe(new Action1<Object>() {
                        @Override public void call(@NonNull Object address) {
                            Address addr = (Address) address;
                            // Longitude is pushed before latitude. Both strings use String.valueOf
                            // on a double, so 103.8 becomes "103.8".
                            longitudeSubject.onNext(String.valueOf(addr.getLongitude()));
                            latitudeSubject.onNext(String.valueOf(addr.getLatitude()));
                        }
                    });
        }
    }

    /**
     * Clears the current client from AppTokenStorage and blocks the caller until the first
     * emission. BlockingObservable.first throws NoSuchElementException if the source completes
     * empty.
     */
    @Override
    public final void findAddress() {
        BlockingObservable.from(appTokenStorage.clearCurrentClient()).first();
    }

    /**
     * The lint suppression covers passing Integer.MAX_VALUE, 2147483647, where a declared constant
     * is expected.
     */
    @SuppressLint("WrongConstant")
    @Override
    public final void disableAllTutorials() {
        settingsSharedPrefs.setFeatureFlag(Integer.MAX_VALUE).lift(new Loggable()).subscribe();
    }

    /**
     * Copies the given text as plain text under the label "text", replacing any current clipboard
     * content.
     */
    @Override
    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) (screen.getSystemService(Context.CLIPBOARD_SERVICE));
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        screenToast.show(screen.getString(R.string.debug_driver_public_id_copy_success), Toast.LENGTH_SHORT);
    }

    /**
     * Every subscription here is bound to the lifecycle, moved to the main thread before touching
     * views, and delivered through LazySafeAction1.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState,
            @Nullable ViewDataBinding binding) {
        // Latitude from the geocoder or from the saved location
        Observable.merge(latitudeSubject, envSharedPrefs.getLocation().flatMapResult().filter(new Func1<Location, Boolean>() {
            @Override public Boolean call(Location location) {
                return location != null;
            }
        }).map(new Func1<Location, String>() {
            @Override public String call(Location location) {
                return String.valueOf(location.getLatitude());
            }
        })).lift(new Loggable()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleTransformer.bindToLifecycle())
                .subscribe(new LazySafeAction1<String>() {
                    @Override
                    public final void safeCall(String val) throws Exception {
                        // The merged stream shows both sources. Whichever arrives last, the saved
                        // location or the geocode result, is what stays in the field.
                        screen.latitudeText.setText(val);
                    }
                });

        // Longitude from the geocoder or from the saved location
        Observable.merge(longitudeSubject, envSharedPrefs.getLocation().flatMapResult().filter(new Func1<Location, Boolean>() {
            @Override
            public Boolean call(Location location) {
                return location != null;
            }
        }).map(new Func1<Location, String>() {
            @Override
            public String call(Location location) {
                return String.valueOf(location.getLongitude());
            }
        })).lift(new Loggable()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleTransformer.bindToLifecycle())
                .subscribe(new LazySafeAction1<String>() {
                    @Override
                    public final void safeCall(String val) throws Exception {
                        screen.longitudeText.setText(val);
                    }
                });

        // Each spinner is selected by looking up the stored value in its own preset array through
        // screen.findArrayIndex.
        envSharedPrefs.getDispatcherServer().flatMapResult().lift(new Loggable()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle()).subscribe(new LazySafeAction1<String>() {
            @Override
            public final void safeCall(String val) throws Exception {
                // The lookup runs on the main thread after observeOn, so the spinner can be
                // changed directly.
                int index = screen.findArrayIndex(R.array.debug_server_preset, val);
                screen.serverSpinner.setSelection(index);
            }
        });

        envSharedPrefs.getGmServer().flatMapResult().lift(new Loggable()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle()).subscribe(new LazySafeAction1<String>() {
            @Override
            public final void safeCall(String val) throws Exception {
                int index = screen.findArrayIndex(R.array.debug_gm_server_preset, val);
                screen.gmSpinner.setSelection(index);
            }
        });

        envSharedPrefs.getPaysiServer().flatMapResult().lift(new Loggable()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle()).subscribe(new LazySafeAction1<String>() {
            @Override
            public final void safeCall(String val) throws Exception {
                int index = screen.findArrayIndex(R.array.debug_paysi_preset, val);
                screen.paysiSpinner.setSelection(index);
            }
        });

        // AuthServer subscriber
        envSharedPrefs.getAuthServer().flatMapResult().lift(new Loggable()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle()).subscribe(new LazySafeAction1<String>() {
            @Override
            public final void safeCall(String val) throws Exception {
                int index = screen.findArrayIndex(R.array.debug_oauth_preset, val);
                screen.oauthSpinner.setSelection(index);
            }
        });

        // ShortUrlServer subscriber
        envSharedPrefs.getShortUrlServer().flatMapResult().lift(new Loggable()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle()).subscribe(new LazySafeAction1<String>() {
            @Override
            public final void safeCall(String val) throws Exception {
                int index = screen.findArrayIndex(R.array.debug_favourite_location_preset, val);
                screen.favouriteLocationSpinner.setSelection(index);
            }
        });

        // Credential subscriber
        envSharedPrefs.getCredential().flatMapResult().lift(new Loggable()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle()).subscribe(new LazySafeAction1<String>() {
            @Override
            public final void safeCall(String val) throws Exception {
                // The stored credential fills the field named imeiText, and the next subscriber
                // fills deviceIdText.
                screen.imeiText.setText(val);
            }
        });

        // DeviceId subscriber
        envSharedPrefs.getDeviceId().flatMapResult().lift(new Loggable()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle()).subscribe(new LazySafeAction1<String>() {
            @Override
            public final void safeCall(String val) throws Exception {
                screen.deviceIdText.setText(val);
            }
        });

        // Leanplum Dev Mode subscriber
        envSharedPrefs.isLeanplumDevelopmentModeEnabled().flatMapResult().lift(new Loggable()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle()).subscribe(new LazySafeAction1<Boolean>() {
            @Override
            public final void safeCall(Boolean val) throws Exception {
                // The Boolean is auto-unboxed here, so a null value would throw inside safeCall.
                screen.leanplumDevModeCheckBox.setChecked(val);
            }
        });

        // This is the only field read from MainSharedPrefs rather than EnvSharedPrefs.
        // copyToClipboard's success toast refers to this public id.
        mainSharedPrefs.getLeanplumUserId().flatMapResult().lift(new Loggable()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.bindToLifecycle()).subscribe(new LazySafeAction1<String>() {
            @Override
            public final void safeCall(String val) throws Exception {
                screen.driverPublicId.setText(val);
            }
        });
    }

    /**
     * The lifecycle transformer ends the view subscriptions. Only the two manually held
     * subscriptions are cancelled here.
     */
    @Override
    public final void onViewDestroyed() {
        RxUtils.unsubscribeAll(geocodeSubscription, ntpSubscription);
    }

    @Override
    public final void onDestroy() {
        // A completed PublishSubject ignores later onNext calls, so a geocode result after this
        // point updates nothing.
        latitudeSubject.onCompleted();
        longitudeSubject.onCompleted();
    }
}
