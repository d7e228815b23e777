/*
 * While started, runs one merged subscription of three streams: a per-zone heat map request loop,
 * a watcher that shows or clears the stored data on the map as heatMapLoading changes, and a
 * connection watcher that updates heatMapEnabled. Each new nonzero zone id resets state and starts
 * a socket request with code 239, repeated at the expiry the reply gives, or the fifteen-minute
 * default when none is given. Replies become weighted points kept in heatMapData, the shared state
 * that the other two streams read. onStop unsubscribes all three at once.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.heatmap;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.heatmaps.WeightedLatLng;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.typed.event.DemandHeatMapEvent;
import com.pridatro.driver.internal.message.typed.request.CancellationReasonsRequest;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$4;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.transformers.DynamicInterval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Requests the demand heat map of the selected zone at a dynamic interval and passes it to the map.
 */

public class HomeHeatMapViewModel extends LifecycleInterractor {
    /**
     * Source of the selected zone id; 0 is treated as no zone and filtered out.
     */
    private final Observable<Integer> zoneObservable;
    /**
     * Visibility switch for the map: true pushes heatMapData to the map and false clears it; set
     * true on each zone change.
     */
    public final RxObservableBoolean heatMapLoading;
    /**
     * True only while the service is connected and the last received data is non-empty.
     */
    public final RxObservableBoolean heatMapEnabled;
    final GrabServiceManager serviceManager;
    final MapPresenter mapPresenter;
    final SocketMessageSenderImpl socketMessageSender;
    public final VibrateUtils vibrateUtils;
    /**
     * Last converted point list, written by the request loop and read by both watchers; null until
     * the first reply.
     */
    @VisibleForTesting
    List<WeightedLatLng> heatMapData;
    @Nullable
    @VisibleForTesting
    Subscription subscription;
    /**
     * Zone last seen by the reset step; it starts at 0, which the filter never lets through, so
     * the first real zone always resets.
     */
    @VisibleForTesting
    int currentZoneId;
    /**
     * Seconds until the next request; drops to 1 on a zone change, then is overwritten from each
     * reply's expiry.
     */
    @VisibleForTesting
    long refreshInterval = ApplicationConstants.fifteenMinutesInSeconds;

    public HomeHeatMapViewModel(ScreenActivity activity,
                                VibrateUtils vibrateUtils,
                                GrabServiceManager serviceManager,
                                MapPresenter mapPresenter,
                                SocketMessageSenderImpl socketMessageSender,
                                Observable<Integer> zoneObservable) {
        super(activity);
        this.vibrateUtils = vibrateUtils;
        this.serviceManager = serviceManager;
        this.mapPresenter = mapPresenter;
        this.socketMessageSender = socketMessageSender;
        this.zoneObservable = zoneObservable;
        this.heatMapLoading = new RxObservableBoolean();
        this.heatMapEnabled = new RxObservableBoolean();
    }

    @Override
    public final void onStart() {
        // One subscription covers all three streams, so the single unsubscribe in onStop stops
        // them all.
        subscription = Observable.merge(
                getHeatMapByZoneAt()
                        .onBackpressureLatest(),

                heatMapLoading.asObservable()
                        .subscribeOn(computationScheduler())
                        .doOnNext(shouldShow -> mapPresenter.setHeatmapData(shouldShow ? heatMapData : null))
                        .onBackpressureLatest(),

                serviceManager.observeConnected()
                        .doOnNext(new LazySafeAction1<Boolean>() {
                            @Override
                            public final void safeCall(Boolean aBoolean) throws Exception {
                                // Example: connected true with a three-point heatMapData enables
                                // the heat map; a false value, or null or empty data, disables it.
                                heatMapEnabled.set(aBoolean && heatMapData != null && !heatMapData.isEmpty());
                            }
                        })
        )
                .onBackpressureLatest()
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onStop() {
        RxUtils.unsubscribeAll(subscription);
    }

    private Observable<?> getHeatMapByZoneAt() {
        return zoneObservable
                .filter(zoneId -> zoneId != 0)
                .distinctUntilChanged()
                .doOnNext(new LazySafeAction1<Integer>() {
                    @Override
                    public final void safeCall(Integer zone) throws Exception {
                        // Reset the heat map when the selected zone changes
                        if (currentZoneId != zone) {
                            heatMapEnabled.set(false);
                            heatMapLoading.set(true);
                            mapPresenter.setHeatmapData((List<WeightedLatLng>) null);
                            // This runs before switchMap builds the request below, so
                            // DynamicInterval.create for the new zone receives 1 instead of the
                            // previous zone's value.
                            refreshInterval = 1L;
                            currentZoneId = zone;
                        }
                    }
                })
                .switchMap(zoneId -> socketMessageSender.sendTyped(239,
                        CancellationReasonsRequest.create(zoneId),
                        null,
                        DemandHeatMapEvent.class,
                        new SocketMessageSenderImpl$4(socketMessageSender, zoneId))
                        .getTimedResult()
                        .compose(DynamicInterval.create(refreshInterval,
                                TimeUnit.SECONDS,
                                computationScheduler(),
                                new Func1<DemandHeatMapEvent, Long>() {
                                    @Override
                                    public Long call(DemandHeatMapEvent heatMapModel) {
                                        // Example: an expiry of 300 gives 300 seconds; a null
                                        // reply or an expiry of 0 or less falls back to the
                                        // fifteen-minute default. The value is kept in
                                        // refreshInterval and returned to DynamicInterval.
                                        refreshInterval = heatMapModel == null
                                                || heatMapModel.getDataExpireTime() <= 0
                                                ? ApplicationConstants.fifteenMinutesInSeconds
                                                : heatMapModel.getDataExpireTime();
                                        return refreshInterval;
                                    }
                                }))
                        .distinctUntilChanged()
                        .switchMap(new Func1<DemandHeatMapEvent, Observable<List<WeightedLatLng>>>() {
                            @Override
                            public Observable<List<WeightedLatLng>> call(DemandHeatMapEvent heatMapEvent) {
                                // A null event, or a missing or empty surge block list, yields an
                                // empty list, so downstream never sees null; otherwise each block
                                // becomes one weighted point, in block order.
                                return
                                        heatMapEvent != null && heatMapEvent.getSurgeBlocks() != null
                                                && !heatMapEvent.getSurgeBlocks().isEmpty()
                                                ? Observable.from(heatMapEvent.getSurgeBlocks())
                                                .collect(() -> new ArrayList<>(),
                                                        (list, block) -> {
                                                            list.add(new WeightedLatLng(new LatLng(block.getLatitude(), block.getLongitude()), block.getWeight()));
                                                        })
                                                : Observable.just(Collections.emptyList());
                            }
                        })
                        .distinctUntilChanged()
                        .doOnNext(new Action1<List<WeightedLatLng>>() {
                            @Override
                            public void call(List<WeightedLatLng> data) {
                                heatMapData = data;
                                // Reads the service manager's connected field directly and applies
                                // the same rule as the connection watcher.
                                heatMapEnabled.set(serviceManager.connected && !data.isEmpty());
                                // Fresh data reaches the map only while heatMapLoading is true;
                                // otherwise the map is cleared.
                                mapPresenter.setHeatmapData(!heatMapLoading.get() ? null : data);
                            }
                        }));
    }

    /**
     * Both the visibility watcher and DynamicInterval take their scheduler from here, so both run
     * on the IO scheduler.
     */
    @VisibleForTesting
    static Scheduler computationScheduler() {
        return Schedulers.io();
    }
}
