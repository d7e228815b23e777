/*
 * Turns location fixes, an optional position override and accelerometer samples into one shared
 * stream of positions, and keeps the latest accepted fix in fields that the query methods read.
 * Fused locations come first; once they fail for good, the platform providers take over, and a
 * non-null override replaces both. Only positions that pass the acceptance filter reach
 * subscribers, and each one is tagged with the newest sensor reading before it is stored as the
 * last position. A timer resets A-GPS aiding data while no usable fix exists, and the stored state
 * is cleared whenever the shared stream ends.
 */
package com.pridatro.common.service.position;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.pridatro.common.google.apiclient.RxGoogleApiClient;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.rx.operators.Never;
import com.pridatro.common.utils.rx.operators.OperatorSampleWithTimeAndLastItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

class PositionManagerImpl implements PositionManager {
    /**
     * Supplies the accuracy range, the stale time, the A-GPS reset interval, the schedulers and
     * the optional override stream that are read while the stream runs.
     */
    final PositionManagerConfig config;
    final LocationManager locationManager;
    final LocationApiManager locationApiManager;
    private final AccelerometerManager accelerometerManager;
    private final FusedLocationManager fusedLocationManager;

    @Nullable
    private Observable<Position> cachedPositions;

    /**
     * Last accepted position: written in the per-position step, read by the filter, the A-GPS
     * timer and measureDistance, and set back to null when the stream ends.
     */
    @VisibleForTesting Position      lastPosition;
    /**
     * Elapsed-realtime milliseconds of the last accepted fix, with 0 meaning no fix; it is written
     * just before lastPosition.
     */
    @VisibleForTesting long          lastFixTime;
    /**
     * Newest sampled sensor event, or null until the first sample arrives; it is only read when a
     * position is accepted.
     */
    @VisibleForTesting SensorEvent   lastSensorEvent;

    /**
     * Only stores its collaborators; nothing subscribes or starts updates until observePositions
     * is subscribed.
     */
    PositionManagerImpl(@NonNull LocationManager locationManager,
                        @NonNull LocationApiManager locationApiManager,
                        @NonNull FusedLocationManager fusedLocationManager,
                        @NonNull AccelerometerManager accelerometerManager,
                        @NonNull PositionManagerConfig config) {
        this.config = config;
        this.locationManager = locationManager;
        this.locationApiManager = locationApiManager;
        this.fusedLocationManager = fusedLocationManager;
        this.accelerometerManager = accelerometerManager;
    }

    @Override
    public final Observable<Position> observePositions() {
        // The pipeline is built on the first call only, and later calls return the same shared
        // instance.
        if (cachedPositions == null) {
            // Lazily create the Google API client used for fused locations
            if (fusedLocationManager.rxClient == null) {
                final GoogleApiClient client = new GoogleApiClient.Builder(Preconditions.checkNotNull(
                        fusedLocationManager.application, "Application should not be null"))
                        .addApi(LocationServices.API)
                        .build();
                fusedLocationManager.rxClient = new RxGoogleApiClient(fusedLocationManager.application,
                        GoogleApiAvailability.getInstance(), client, fusedLocationManager.packageManager,
                        AndroidSchedulers.mainThread(), fusedLocationManager);
            }

            final Observable<Position> locationPositions = Observable
                    .<GoogleApiClient>create(fusedLocationManager.rxClient, Emitter.BackpressureMode.BUFFER)
                    // Each connected client starts the fused location updates
                    .<Location>switchMap(new FusedLocationManager$2(fusedLocationManager))
                    .retry(new FusedLocationManager$1(fusedLocationManager))
                    .onErrorResumeNext(new Func1<Throwable, Observable<Location>>() {
                        @Override
                        public Observable<Location> call(Throwable error) {
                            // Once the fused provider has failed for good, the platform providers
                            // are used. LATEST keeps only the newest location when downstream is
                            // slower, unlike the BUFFER mode used for the client.
                            return Observable.<Location>create(locationApiManager, Emitter.BackpressureMode.LATEST)
                                    .subscribeOn(AndroidSchedulers.from(Looper.getMainLooper()));
                        }
                    })
                    .map(new Func1<Location, Position>() {
                        @Override
                        public Position call(Location location) {
                            return new Position(location);
                        }
                    });

            // When an override stream exists, each override value switches the output: a non-null
            // position is emitted once, and null switches back to real locations, which
            // resubscribes to them.
            final Observable<Position> positions = config.positionOverride != null
                    ? config.positionOverride.onBackpressureLatest().switchMap(new Func1<Position, Observable<Position>>() {
                @Override
                public Observable<Position> call(@Nullable Position positionOverride) {
                    return positionOverride != null
                            ? Observable.just(positionOverride)
                            : locationPositions;
                }
            })
                    : locationPositions;

            // The period from the accelerometer config limits how often sensor events reach
            // lastSensorEvent.
            final Observable<SensorEvent> sensorEvents = Observable
                    .<SensorEvent>create(accelerometerManager, Emitter.BackpressureMode.LATEST)
                    .lift(new OperatorSampleWithTimeAndLastItem(accelerometerManager.config.accelerometerPeriod,
                            TimeUnit.MILLISECONDS, accelerometerManager.config.observeScheduler));

            // The sensor and A-GPS streams only run side effects; Never keeps them from emitting
            cachedPositions = Observable.merge(
                            positions,
                            Observable.concat(Observable.<SensorEvent>just(null), sensorEvents)
                                    .onBackpressureLatest()
                                    .doOnNext(new Action1<SensorEvent>() {
                                        @Override
                                        public void call(SensorEvent sensorEvent) {
                                            PositionManagerImpl.this.lastSensorEvent = sensorEvent;
                                        }
                                    })
                                    .lift(new Never()),
                            Observable.interval(config.agpsResetInterval, TimeUnit.MILLISECONDS, config.observeScheduler)
                                    .doOnNext(new Action1<Long>() {
                                        @Override
                                        public void call(Long epoch) {
                                            // Reset A-GPS while there is no usable fix
                                            if (!isPositionAvailable()
                                                    || lastPosition == null
                                                    || lastPosition.getAccuracy() == 0.0f
                                                    || lastPosition.getAccuracy() >= config.accuracyRange[1]) {
                                                resetGpsData(locationManager);
                                            }
                                        }
                                    })
                                    .lift(new Never()))
                    .onBackpressureLatest()
                    .observeOn(config.computationScheduler)
                    .filter(new Func1<Position, Boolean>() {
                        @Override
                        public Boolean call(Position position) {
                            // Example with accuracyRange[0] = 20 and maxStaleTime = 30000: the
                            // current fix has accuracy 10 and is 2 s old. A new fix with accuracy
                            // 25 is dropped, while one with accuracy 15 passes because it is
                            // within 20. Once the current fix is 30 s old, any fix with an
                            // accuracy passes.
                            return PositionUtils.isUpdateAcceptable(
                                    lastPosition, position, config.accuracyRange[0], config.maxStaleTime, lastFixTime);
                        }
                    })
                    .doOnNext(new Action1<Position>() {
                        @Override
                        public void call(Position position) {
                            // The field is read once into a local so that the null check and the
                            // use see the same event, even if the sensor stream replaces it
                            // meanwhile.
                            final SensorEvent sensorEvent = lastSensorEvent;
                            final Sensor sensor = sensorEvent == null ? null : sensorEvent.sensor;
                            if (sensor != null && position != null) {
                                if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                                    // The position gets the event's own values array, not a copy
                                    // of it.
                                    position.accelerationData = PositionManagerImpl.getSensorValues(sensorEvent);
                                } else if (sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                                    position.rotationData = PositionManagerImpl.getSensorValues(sensorEvent);
                                }
                            }
                            lastFixTime = SystemTime.elapsedRealtime();
                            lastPosition = position;
                        }
                    })
                    .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                        @Override
                        public Observable<?> call(Observable<? extends Throwable> errors) {
                            // With useAccelerometer off, the first error ends the stream.
                            // Otherwise the stream resubscribes after one reset interval, and
                            // because of switchMap a newer error restarts that wait.
                            return errors.switchMap(new Func1<Throwable, Observable<?>>() {
                                @Override
                                public Observable<?> call(Throwable error) {
                                    return !config.useAccelerometer
                                            ? Observable.error(error)
                                            : Observable.timer(config.agpsResetInterval, TimeUnit.MILLISECONDS, config.observeScheduler);
                                }
                            });
                        }
                    })
                    .doOnTerminate(new Action0() {
                        @Override
                        public void call() {
                            // Clearing the state makes the next subscription accept its first
                            // position unconditionally, because the filter has no current position
                            // to compare against.
                            lastFixTime = 0;
                            lastPosition = null;
                        }
                    })
                    .doOnUnsubscribe(new Action0() {
                        @Override
                        public void call() {
                            lastFixTime = 0;
                            lastPosition = null;
                        }
                    })
                    .replay(1).refCount();
        }
        return cachedPositions;
    }

    @Nullable
    @Override
    public final Position getLastPosition() {
        return lastPosition;
    }

    @Override
    public final long getPositionTime() {
        return lastFixTime;
    }

    @Override
    public final boolean isPositionAvailable() {
        // A fix older than the max stale time (plus a 5 second margin) is not considered available
        if (SystemTime.elapsedRealtime() - lastFixTime > config.maxStaleTime + TimeUnit.SECONDS.toMillis(5)) {
            return false;
        }

        // A fresh fix is still not enough: the fused manager must also report locations as
        // available.
        return fusedLocationManager.isLocationAvailable();
    }

    @Override
    public final boolean isLocationEnabled() {
        // True when the GPS or the network provider is enabled.
        final List<String> enabledProviders = locationManager.getProviders(true);
        // A null or empty provider list gives false, and so does a list that has providers other
        // than GPS and network.
        return enabledProviders != null
                && !enabledProviders.isEmpty()
                && (enabledProviders.contains(LocationManager.GPS_PROVIDER)
                || enabledProviders.contains(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    public final float measureDistance(double lat, double lng) {
        final Position lastPos = lastPosition;
        // -1 tells callers that no distance could be measured, because real distances are never
        // negative.
        if (lastPos == null) {
            // No last position yet
            return -1f;
        }
        final Location location = new Location("");
        location.setLatitude(lat);
        location.setLongitude(lng);

        // Return distance in km
        return lastPos.distanceTo(location) / 1000;
    }

    // Utilities

    @NonNull
    @VisibleForTesting
    static float[] getSensorValues(@NonNull SensorEvent sensor) {
        return sensor.values;
    }

    @VisibleForTesting
    static void resetGpsData(@NonNull LocationManager locationManager) {
        // Called from the A-GPS timer, on the scheduler from config.
        PositionUtils.sendGpsResetCommands(locationManager);
    }
}
