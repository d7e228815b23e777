/*
 * Loads the country's emergency list from a raw JSON resource and sorts entries by distance
 * measured through PositionManager. It then wraps them with view types and a section header, and
 * feeds the result to the adapter and to listIsEmpty. The work is one Rx chain held in
 * subscription, started in onViewCreated and cancelled in onDestroyView. Read, parse or later
 * failures end up as an empty list rather than an error.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableListIsEmpty;
import com.pridatro.driver.utils.config.country.CountryConfig;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import okio.BufferedSource;
import okio.Okio;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class EmergencyViewModel extends LifecycleInterractor {
    public final EmergencyAdapter adapter;
    public final RxObservableListIsEmpty listIsEmpty;
    public final CountryConfig countryConfig;

    /**
     * Kept so onDestroyView can cancel the chain; it stays null until onViewCreated has run.
     */
    @Nullable
    @VisibleForTesting
    Subscription subscription;
    final Application application;
    final JsonParser jsonParser;
    final PositionManager positionManager;

    public EmergencyViewModel(@NonNull EmergencyScreen screen,
                              @NonNull Application application,
                              @NonNull JsonParser jsonParser,
                              @NonNull PositionManager positionManager,
                              @NonNull EmergencyAdapter adapter,
                              @NonNull CountryConfig countryConfig) {
        super(screen);
        this.application = application;
        this.jsonParser = jsonParser;
        this.positionManager = positionManager;
        this.adapter = adapter;
        this.countryConfig = countryConfig;
        // Created here rather than injected, and updated with each list the chain emits.
        listIsEmpty = new RxObservableListIsEmpty();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        subscription = Observable.fromCallable(new Callable<List<EmergencyItem>>() {
            @Override
            public List<EmergencyItem> call() throws Exception {
                // The raw resource is chosen by countryConfig; subscribeOn(Schedulers.io()) below
                // runs this file read on an I/O thread instead of the calling one.
                BufferedSource source = Okio.buffer(Okio.source(application.getResources().openRawResource(countryConfig.getEmergencyListResId())));
                return jsonParser.fromJsonSourceList(source, EmergencyItem.class);
            }
        }).subscribeOn(Schedulers.io())
                .onErrorReturn(new Func1() {
                    @Override
                    @NonNull
                    public Object call(@NonNull Object o) {
                        return Collections.emptyList();
                    }
                })
                .flatMapIterable(new Func1() {
                    @Override
                    @NonNull
                    public Object call(@NonNull Object o) {
                        return (List) o;
                    }
                })
                .sorted(new Func2() {
                    @Override
                    @NonNull
                    public Object call(@NonNull Object o, @NonNull Object o1) {
                        EmergencyItem item = (EmergencyItem) o;
                        EmergencyItem item1 = (EmergencyItem) o1;
                        return Double.compare(positionManager.measureDistance(item.getLatitude(), item.getLongitude()),
                                positionManager.measureDistance(item1.getLatitude(), item1.getLongitude()));
                    }
                })
                .collect(new Func0() {
                    @Override
                    @NonNull
                    public Object call() {
                        return new ArrayList();
                    }
                }, new Action2() {
                    @Override
                    public final void call(@NonNull Object o, @NonNull Object o1) {
                        List list = (List) o;
                        EmergencyItem item = (EmergencyItem) o1;
                        // the first (closest) item is shown as the nearest one, the rest as regular items
                        int type = (list.size() == 0) ? 0 : 2;
                        // The distance is measured again here, so each wrapper stores the value
                        // for its own entry.
                        float distance = positionManager.measureDistance(item.getLatitude(), item.getLongitude());
                        list.add(new EmergencyItemWrapper(type, item, distance));
                    }
                })
                .map(new Func1() {
                    @Override
                    @NonNull
                    public Object call(@NonNull Object o) {
                        List list = (List) o;
                        // section header right after the nearest item
                        if (!list.isEmpty()) {
                            list.add(1, new EmergencyItemWrapper(1, null, 0.0F));
                        }
                        return list;
                    }
                })
                .onErrorReturn(new Func1() {
                    @Override
                    @NonNull
                    public Object call(@NonNull Object o) {
                        return Collections.emptyList();
                    }
                })
                .compose(adapter.itemsBinder())
                .doOnNext(listIsEmpty)
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onDestroyView() {
        // Cancels the load chain so it no longer delivers lists to the adapter once the view is
        // gone.
        RxUtils.unsubscribeAll(subscription);
    }
}
