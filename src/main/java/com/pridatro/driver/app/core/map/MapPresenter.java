/*
 * Drives a Google map for the driver screen by reacting to device position, compass azimuth, user
 * gestures, padding, heatmap data and polygons. onMapReady configures the map and pushes it into
 * mapSubject. onStart then builds one merged Rx subscription whose branches each switchMap on that
 * map, so each branch restarts against whichever map arrived last. Callers feed the branches
 * through updatePadding, setHeatmapData and polygonsSubject, and the map listener callbacks feed
 * gestures and idle events. onStop drops the pipeline and the next onStart rebuilds it, with the
 * BehaviorSubjects replaying their latest values into it. cameraMoving is shared state: user
 * gestures set it true, and every re-centre sets it false.
 */
package com.pridatro.driver.app.core.map;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.heatmaps.Gradient;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.google.maps.android.heatmaps.WeightedLatLng;
import com.pridatro.common.service.compass.CompassManager;
import com.pridatro.common.service.position.Position;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class MapPresenter extends LifecycleInterractor implements GoogleMap.OnMapClickListener,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener {

    /**
     * Holds the map once onMapReady has run. A pipeline built before or after that still receives
     * it. recenterToPosition reads its current value, which is null until then.
     */
    private final BehaviorSubject<GoogleMap> mapSubject = BehaviorSubject.create();
    /**
     * Emits true only for camera moves started by a user gesture, never for moves this class
     * makes.
     */
    public final PublishSubject<Boolean> cameraMoveSubject = PublishSubject.create();
    public final VibrateUtils vibrateUtils;
    /**
     * Feeds the re-centre branch, which debounces it so that only a pause in gestures triggers a
     * re-centre.
     */
    final PublishSubject<Boolean> userGestureSubject = PublishSubject.create();
    /**
     * Every emission is the same MapPadding instance that updatePadding mutates, so subscribers
     * read whatever its fields hold at delivery time.
     */
    final BehaviorSubject<MapPadding> paddingSubject = BehaviorSubject.create();
    /**
     * Has no initial value, so the heatmap branch and the marker-visibility control stay idle
     * until setHeatmapData is called at least once.
     */
    final BehaviorSubject<List<WeightedLatLng>> heatmapDataSubject = BehaviorSubject.create();
    /**
     * Each emitted list is drawn as new polygons and the camera fits them. Because the latest list
     * is replayed, a rebuilt pipeline draws it again.
     */
    public final BehaviorSubject<List<List<LatLng>>> polygonsSubject = BehaviorSubject.create();
    /**
     * Starts with true so that marker visibility is evaluated as soon as the map is available,
     * before any camera idle event.
     */
    final BehaviorSubject<Boolean> cameraIdleSubject = BehaviorSubject.create(true);

    /**
     * Set true by a user gesture and false whenever the camera is moved back onto the position.
     */
    public final RxObservableBoolean cameraMoving = new RxObservableBoolean();
    /**
     * The re-centre button shows while the user has moved the camera away from the position, the
     * state cameraMoving holds.
     */
    public final RxObservableBoolean locationButtonVisible = cameraMoving;
    /**
     * Held weakly so this presenter does not keep the listener alive. Clicks are forwarded only
     * while the referent still exists.
     */
    @Nullable
    public WeakReference<GoogleMap.OnMapClickListener> clickListener;
    /**
     * Markers whose visibility the combined zoom/heatmap branch toggles. The list is iterated
     * afresh at each visibility decision, so a marker added later is only adjusted at the next
     * decision.
     */
    final List<Marker> markers = new ArrayList<>();
    /**
     * Created from the first position fix after each map arrives, and reset to null in onMapReady
     * so a new map gets its own marker.
     */
    @Nullable
    Marker positionMarker;
    /**
     * Set and cleared together with heatmapOverlay: both are non-null while a heatmap is shown.
     */
    @Nullable
    HeatmapTileProvider heatmapProvider;
    @Nullable
    TileOverlay heatmapOverlay;
    final PositionManager positionManager;
    final CompassManager compassManager;
    final MapConfig config;

    private final MapPadding padding;
    private Subscription destroySubscription;
    /**
     * The merged pipeline built by onStart, released by onStop and before every rebuild.
     */
    @Nullable
    private Subscription pipelineSubscription;
    /**
     * onMarkerClick only shows info windows while this is non-null.
     */
    @Nullable
    private OnMarkerClickListener markerClickListener;

    public MapPresenter(@NonNull LifecycleSource lifecycleSource,
                        @NonNull PositionManager positionManager,
                        @NonNull CompassManager compassManager,
                        @NonNull VibrateUtils vibrateUtils,
                        @NonNull MapConfig config) {
        super(lifecycleSource);
        this.positionManager = positionManager;
        this.compassManager = compassManager;
        // One padding instance is created here and reused for every padding update.
        this.padding = new MapPadding();
        this.vibrateUtils = vibrateUtils;
        this.config = config;
    }

    @Override
    public final void onStart() {
        // Dropping any previous pipeline first keeps repeated onStart calls from running two
        // pipelines side by side.
        RxUtils.unsubscribeAll(pipelineSubscription);
        pipelineSubscription = Observable.merge(
                // Display current position
                mapSubject.subscribeOn(Schedulers.io()).switchMap(new Func1<GoogleMap, Observable<Position>>() {
                    @Override
                    public Observable<Position> call(GoogleMap mapView) {
                        GoogleMap map = mapView;
                        // first() limits the camera jump to once per map; the later position
                        // stream is handled by the inner switchMap.
                        return positionManager.observePositions().first()
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new LazySafeAction1<Position>() {
                                    @Override
                                    public final void safeCall(Position position) {
                                        // Only the first fix for a given map creates the marker,
                                        // because onMapReady is the only place that nulls it.
                                        if (positionMarker == null) {
                                            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.defaultMarker();
                                            LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
                                            MarkerOptions markerOptions = new MarkerOptions()
                                                    .flat(true)
                                                    .position(latLng)
                                                    .anchor(0.5f, 0.5f)
                                                    .visible(true)
                                                    .icon(bitmapDescriptor);
                                            positionMarker = map.addMarker(markerOptions);
                                        }
                                        // The camera is about to sit on the position, so the
                                        // re-centre button state is cleared.
                                        cameraMoving.set(false);
                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLatitude(), position.getLongitude()), config.defaultZoom));
                                    }
                                })
                                .switchMap(new Func1<Position, Observable<Position>>() {
                                    @Override
                                    public Observable<Position> call(Position position) {
                                        // sample keeps at most the latest position per 3000 ms
                                        // window. For example, fixes at 0.5 s, 1.2 s and 2.8 s
                                        // produce one marker move, to the 2.8 s fix, at the 3 s
                                        // tick.
                                        return positionManager.observePositions().sample(3000L, TimeUnit.MILLISECONDS, Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnNext(new LazySafeAction1<Position>() {
                                                    @Override
                                                    public final void safeCall(Position position) {
                                                        // The marker is non-null here because the preceding
                                                        // doOnNext created it before this inner stream was
                                                        // subscribed.
                                                        positionMarker.setPosition(new LatLng(position.getLatitude(), position.getLongitude()));
                                                    }
                                                });
                                    }
                                });
                    }
                }).onBackpressureLatest(),

                // Trigger re-center when user is inactive
                mapSubject.subscribeOn(Schedulers.io()).switchMap(new Func1<GoogleMap, Observable<Position>>() {
                    @Override
                    public Observable<Position> call(GoogleMap mapView) {
                        GoogleMap map = mapView;
                        return userGestureSubject.debounce(ApplicationConstants.recenterDelayMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                                .startWith(true)
                                .switchMap(new Func1<Boolean, Observable<Position>>() {
                                    @Override
                                    public Observable<Position> call(Boolean aBoolean) {
                                        return positionManager.observePositions().observeOn(AndroidSchedulers.mainThread())
                                                .filter(new Func1<Position, Boolean>() {
                                                    @Override
                                                    public Boolean call(Position moveStartedPosition) {
                                                        // Waits until the map reports a camera position,
                                                        // since the zoom below is read from it.
                                                        return map.getCameraPosition() != null;
                                                    }
                                                })
                                                .first()
                                                .doOnNext(new Action1<Position>() {
                                                    @Override
                                                    public void call(Position position) {
                                                        cameraMoving.set(false);
                                                        float zoom = map.getCameraPosition().zoom;
                                                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLatitude(), position.getLongitude()), zoom));
                                                    }
                                                });
                                    }
                                });
                    }
                }).onBackpressureLatest(),

                // Manage display padding
                mapSubject.subscribeOn(Schedulers.io()).switchMap(new Func1<GoogleMap, Observable<MapPadding>>() {
                    @Override
                    public Observable<MapPadding> call(GoogleMap mapView) {
                        GoogleMap map = mapView;
                        // Buffering keeps every padding update instead of dropping any before the
                        // main thread applies them.
                        return paddingSubject.onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<MapPadding>() {
                            @Override
                            public void call(MapPadding padding) {
                                map.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                            }
                        });
                    }
                }).onBackpressureLatest(),

                // Heatmap
                mapSubject.switchMap(new Func1<GoogleMap, Observable<List<WeightedLatLng>>>() {
                    @Override
                    public Observable<List<WeightedLatLng>> call(GoogleMap aMap) {
                        GoogleMap map = aMap;
                        return heatmapDataSubject.observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<List<WeightedLatLng>>() {
                            @Override
                            public void call(List<WeightedLatLng> data) {
                                boolean hasData = !data.isEmpty();
                                if (hasData) {
                                    // Both fields are checked because they are set and cleared as
                                    // a pair; a new provider is built only when no heatmap is
                                    // shown.
                                    if (heatmapProvider != null && heatmapOverlay != null) {
                                        heatmapOverlay.clearTileCache();
                                        heatmapProvider.setWeightedData(data);
                                    } else {
                                        // Colours and start points come from config and are passed
                                        // unchanged to the gradient.
                                        Gradient gradient = new Gradient(config.heatmapGradientColors, config.heatmapGradientStartPoints);
                                        heatmapProvider = new HeatmapTileProvider.Builder()
                                                .weightedData(data)
                                                .gradient(gradient)
                                                .radius(config.heatmapRadius)
                                                .opacity(config.heatmapOpacity)
                                                .build();
                                        TileOverlayOptions overlayOptions = new TileOverlayOptions().tileProvider(heatmapProvider);
                                        heatmapOverlay = map.addTileOverlay(overlayOptions);
                                    }
                                    // Every non-empty heatmap update also moves the camera back
                                    // onto the last known position.
                                    recenterToPosition();
                                } else if (heatmapOverlay != null) {
                                    heatmapOverlay.remove();
                                    heatmapOverlay = null;
                                    heatmapProvider = null;
                                }

                                // With data, zoom is limited to defaultZoom through
                                // heatmapMaxZoom. Without data, the upper limit reverts to
                                // defaultMaxZoom.
                                map.setMinZoomPreference(config.defaultZoom);
                                map.setMaxZoomPreference((hasData) ? config.heatmapMaxZoom : config.defaultMaxZoom);
                            }
                        });
                    }
                }).onBackpressureLatest(),

                // Display orientation
                mapSubject.switchMap(new Func1<GoogleMap, Observable<Float>>() {
                    @Override
                    public Observable<Float> call(GoogleMap map) {
                        return compassManager.observeAzimuth().filter(new Func1<Float, Boolean>() {
                            @Override
                            public Boolean call(Float bearing) {
                                return positionMarker != null;
                            }
                        }).doOnNext(new LazySafeAction1<Float>() {
                            @Override
                            public final void safeCall(Float bearing) {
                                positionMarker.setRotation(bearing.floatValue());
                            }
                        });
                    }
                }),

                // Polygon
                mapSubject.switchMap(new Func1<GoogleMap, Observable<List<List<LatLng>>>>() {
                    @Override
                    public Observable<List<List<LatLng>>> call(GoogleMap aMap) {
                        GoogleMap map = aMap;
                        return polygonsSubject.observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<List<List<LatLng>>>() {
                            @Override
                            public void call(List<List<LatLng>> listOfPath) {
                                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                                boolean hasPoints = false;

                                for (List<LatLng> path : listOfPath) {
                                    // The same stroke colour is computed for every path from the
                                    // config offset.
                                    int strokeColor = Color.RED - config.polygonColorOffset;
                                    map.addPolygon(new PolygonOptions()
                                            .addAll(path)
                                            .strokeColor(strokeColor)
                                            .geodesic(true)
                                            .visible(true));
                                    // hasPoints guards against empty input, because
                                    // LatLngBounds.Builder.build throws when no point was
                                    // included.
                                    for (LatLng latLng : path) {
                                        boundsBuilder.include(latLng);
                                        hasPoints = true;
                                    }
                                }

                                if (hasPoints) {
                                    // The camera fits the bounds with a 20 pixel margin.
                                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 20));
                                }
                            }
                        });
                    }
                }).onBackpressureLatest(),

                // Heatmap marker visibility control
                Observable.combineLatest(
                        mapSubject.switchMap(new Func1<GoogleMap, Observable<Boolean>>() {
                            @Override
                            @NonNull
                            public Observable<Boolean> call(@NonNull GoogleMap aMap) {
                                final GoogleMap map = aMap;
                                return cameraIdleSubject.map(new Func1<Boolean, Boolean>() {
                                    @Override
                                    @NonNull
                                    public Boolean call(@NonNull Boolean __) {
                                        // Without a camera position, defaultZoom stands in for the
                                        // zoom, so the decision then depends on defaultZoom versus
                                        // markersMinZoom.
                                        final float currZoom = (map.getCameraPosition() != null) ?  map.getCameraPosition().zoom : config.defaultZoom;
                                        boolean okZoom =  currZoom >= config.markersMinZoom;
                                        return okZoom;
                                    }
                                });
                            }
                        }), heatmapDataSubject.map(new Func1<List<WeightedLatLng>, Boolean>() {
                            @Override
                            @NonNull
                            public Boolean call(@NonNull List<WeightedLatLng> weightedLatLngs) {
                                // True means no heatmap, which is the case where markers may show.
                                return weightedLatLngs.isEmpty();
                            }
                        }),
                        new Func2<Boolean, Boolean, Boolean>() {
                            @Override
                            @NonNull
                            public Boolean call(@NonNull final Boolean okZoom, @NonNull final Boolean emptyData) {
                                return okZoom && emptyData;
                            }
                        })
                        .switchMap(new Func1<Boolean, Observable<Marker>>() {
                            @Override
                            @NonNull
                            public Observable<Marker> call(@NonNull final Boolean visible) {
                                return Observable.from(markers)
                                        .filter(new Func1<Marker, Boolean>() {
                                            @Override
                                            @NonNull
                                            public Boolean call(@NonNull Marker marker) {
                                                // Only markers whose visibility differs from the
                                                // target visibility get through, so an unchanged
                                                // visibility leaves every marker untouched.
                                                return marker.isVisible() ^ visible;
                                            }
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(new Action1<Marker>() {
                                            @Override
                                            public void call(@NonNull Marker marker) {
                                                marker.setVisible(visible.booleanValue());
                                            }
                                        });
                            }
                        }))
                .onBackpressureLatest()
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onStop() {
        // Stops every branch. The subjects keep their latest values for the next onStart.
        RxUtils.unsubscribeAll(pipelineSubscription);
    }

    @Override
    public final void onDestroy() {
        RxUtils.unsubscribeAll(destroySubscription);
        super.onDestroy();
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // A new map needs its own position marker, so the first-position branch creates it again.
        positionMarker = null;
        map.setMapType(config.primaryMapOption);
        map.setBuildingsEnabled(config.secondaryMapOption);

        // This presenter receives gestures, clicks, idle events and marker clicks for the map.
        map.setOnCameraMoveStartedListener(this);
        map.setOnMapClickListener(this);
        map.setOnCameraIdleListener(this);
        map.setOnMarkerClickListener(this);

        UiSettings settings = map.getUiSettings();
        settings.setZoomControlsEnabled(config.zoomControlsEnabled);
        settings.setCompassEnabled(config.compassEnabled);
        settings.setMyLocationButtonEnabled(config.myLocationButtonEnabled);
        settings.setMapToolbarEnabled(config.mapToolbarEnabled);

        // Default position
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0.130491, 115.725611), 3));

        // Emitted last so that every branch receives a map that is already configured.
        mapSubject.onNext(map);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // Clicks are forwarded only if a listener was set and has not been garbage-collected.
        if (clickListener != null && clickListener.get() != null) {
            clickListener.get().onMapClick(latLng);
        }
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        // Camera moves made by this class or by animations do not count as user activity, so they
        // do not delay the re-center.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            cameraMoveSubject.onNext(true);
            cameraMoving.set(true);
            userGestureSubject.onNext(true);
        }
    }

    @Override
    public final void onCameraIdle() {
        // Each idle event re-evaluates the zoom threshold for marker visibility.
        cameraIdleSubject.onNext(true);
    }

    // Set the padding for display (only bottom is customizable)
    public final void updatePadding(int bottom) {
        padding.left = 0;
        padding.top = 0;
        padding.right = 0;
        padding.bottom = bottom;
        paddingSubject.onNext(padding);
    }

    /**
     * Animates the camera back onto the last known position, keeping the current zoom, or
     * defaultZoom when the map has no camera position yet. It does nothing until both a map and a
     * position exist.
     */
    public final void recenterToPosition() {
        GoogleMap map = mapSubject.getValue();
        Position position = positionManager.getLastPosition();

        if (map != null && position != null) {
            cameraMoving.set(false);
            float zoom = (map.getCameraPosition() != null) ? map.getCameraPosition().zoom : config.defaultZoom;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLatitude(), position.getLongitude()), zoom));
        }
    }

    public final void setHeatmapData(@Nullable List<WeightedLatLng> data) {
        // Null becomes an empty list, which removes any heatmap and lets markers show again.
        heatmapDataSubject.onNext((data != null) ? data : Collections.<WeightedLatLng>emptyList());
    }

    /**
     * Always returns true, which consumes the click so the map's default handling, moving the
     * camera and opening the info window, never happens. Info windows open only for markers other
     * than the position marker, and only while a listener is set.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (markerClickListener != null) {
            if (!marker.equals(positionMarker)) {
                marker.showInfoWindow();
            }
        }
        return true;
    }

    /**
     * Declares no methods; onMarkerClick only checks whether one is set.
     */
    public interface OnMarkerClickListener {
    }
}
