/*
 * Handles an incoming taxi-type update message by recording the driver's active vehicle types,
 * deriving a driver type from how many remain when the event carries any, saving that type, and
 * then asking the server for follow-up data. The one public method, process, chains RxJava
 * observables. Each SharedPreferences write must report success before the next step runs, and a
 * false result becomes an IllegalStateException that ends the chain. When Driver.isValidType
 * rejects the derived type, the stored assignment state and performance-rating prefs are cleared
 * instead of fetching availability or assignment details. Each message that reaches the end is
 * merged with a config sync request.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.message.typed.event.UpdateTaxiTypeEvent;
import com.pridatro.driver.internal.model.driver.Driver;
import com.pridatro.driver.internal.service.data.ClearAssignmentFunc;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.transformers.FlatMapOnFirstWhen;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Socket message processor whose work all happens inside process; the constructor only keeps the
 * three preference stores that the pipeline reads or writes.
 */
class UpdateTaxiTypeEventProcess extends ASocketMessageProcess {

    /**
     * Receives the rego number, the taxi type list and the raw "type" int, and also supplies the
     * editor used to clear assignment state.
     */
    final MainSharedPrefs mainPrefs;
    /**
     * Cleared as a whole only when the derived driver type is invalid.
     */
    final PerformanceRatingSharedPrefs performanceRatingPrefs;
    /**
     * Read only for its feature flag, which picks between the availability request and the
     * assignment-detail request.
     */
    final ConfigSharedPreferences configPrefs;

    /**
     * The socket message sender is handed to the superclass rather than kept in a field here.
     */
    UpdateTaxiTypeEventProcess(SocketMessageSenderImpl socketMessageSender, MainSharedPrefs mainPrefs, PerformanceRatingSharedPrefs performanceRatingPrefs, ConfigSharedPreferences configPrefs) {
        super(socketMessageSender);
        this.mainPrefs = mainPrefs;
        this.performanceRatingPrefs = performanceRatingPrefs;
        this.configPrefs = configPrefs;
    }

    @Override
    public final Observable process(@NonNull Object o) {
        // The cast assumes only TypedMessage instances are routed here; anything else throws
        // ClassCastException before any observable is built.
        final TypedMessage payload = (TypedMessage) o;
        // processMessage turns the payload into UpdateTaxiTypeEvent items, and each one passes
        // through the vehicle-type step, the driver-type step and the config merge, in that order.
        return processMessage(payload)
                .flatMap(new Func1<UpdateTaxiTypeEvent, Observable<UpdateTaxiTypeEvent>>() {
                    @Override
                    public Observable<UpdateTaxiTypeEvent> call(@NonNull final UpdateTaxiTypeEvent event) {
                        // With no vehicle types the event passes through untouched, so its
                        // existing driver type, not a count, is the one written below.
                        if (event.getVehicleTypes() == null || event.getVehicleTypes().isEmpty()) {
                            return Observable.just(event);
                        }
                        List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes = event.getVehicleTypes();
                        return (taxiTypes == null
                                ? Observable.<RetrieveTaxiTypeEvent$TaxiType>error(new IllegalStateException("TaxiTypes should not be null"))
                                : Observable
                                .from(taxiTypes)
                                .filter(new Func1<RetrieveTaxiTypeEvent$TaxiType, Boolean>() {
                                    @Override
                                    public Boolean call(@Nullable RetrieveTaxiTypeEvent$TaxiType taxiType) {
                                        // Null entries and inactive types are dropped here, so
                                        // they reach neither the prefs nor the count.
                                        return taxiType != null && taxiType.isActive();
                                    }
                                })
                                // Store the plate number of the first active taxi type that has one
                                .compose(new FlatMapOnFirstWhen<>(
                                        new Func1<RetrieveTaxiTypeEvent$TaxiType, Observable<RetrieveTaxiTypeEvent$TaxiType>>() {
                                            @Override
                                            public Observable<RetrieveTaxiTypeEvent$TaxiType> call(@NonNull final RetrieveTaxiTypeEvent$TaxiType taxiType) {
                                                // setRegoNumber reports success as a Boolean; false
                                                // becomes an error, so a failed write stops the
                                                // whole pipeline instead of letting it continue
                                                // silently.
                                                return mainPrefs
                                                        .setRegoNumber(taxiType.getVehiclePlateNumber())
                                                        .flatMap(new Func1<Boolean, Observable<RetrieveTaxiTypeEvent$TaxiType>>() {
                                                            @Override
                                                            public Observable<RetrieveTaxiTypeEvent$TaxiType> call(@NonNull Boolean succeed) {
                                                                return succeed
                                                                        ? Observable.just(taxiType)
                                                                        : Observable.error(new IllegalStateException("Failed to write rego into SharedPrefs"));
                                                            }
                                                        });
                                            }
                                        },
                                        new Func1<RetrieveTaxiTypeEvent$TaxiType, Boolean>() {
                                            @Override
                                            public Boolean call(@NonNull RetrieveTaxiTypeEvent$TaxiType taxiType) {
                                                // A blank or missing plate number, as judged by
                                                // StringUtils.isEmpty, does not qualify as the first
                                                // match.
                                                return !StringUtils.isEmpty(taxiType.getVehiclePlateNumber());
                                            }
                                        }))
                                .flatMap(new Func1<RetrieveTaxiTypeEvent$TaxiType, Observable<RetrieveTaxiTypeEvent$TaxiType>>() {
                                    @Override
                                    public Observable<RetrieveTaxiTypeEvent$TaxiType> call(final RetrieveTaxiTypeEvent$TaxiType taxiType) {
                                        // One cancellation-reasons request is issued per active
                                        // type, and every item it emits is mapped back to that
                                        // taxi type, so the type appears in the list once per
                                        // emission and not at all if the request completes empty.
                                        return sender
                                                .getCancellationReasons(taxiType.getTaxiTypeId())
                                                .map(new Func1<Object, RetrieveTaxiTypeEvent$TaxiType>() {
                                                    @Override
                                                    public RetrieveTaxiTypeEvent$TaxiType call(Object ignored) {
                                                        return taxiType;
                                                    }
                                                });
                                    }
                                }))
                                .toList()
                                .switchMap(new Func1<List<RetrieveTaxiTypeEvent$TaxiType>, Observable<UpdateTaxiTypeEvent>>() {
                                    @Override
                                    public Observable<UpdateTaxiTypeEvent> call(@NonNull final List<RetrieveTaxiTypeEvent$TaxiType> list) {
                                        // toList waits until every request has completed, then the
                                        // collected list is saved in a single write.
                                        return mainPrefs.setTaxiTypeList(list)
                                                .flatMap(new Func1<Boolean, Observable<UpdateTaxiTypeEvent>>() {
                                                    @Override
                                                    public Observable<UpdateTaxiTypeEvent> call(@NonNull Boolean succeed) {
                                                        // The driver type is the list size: for example,
                                                        // four vehicle types of which one is null and one
                                                        // inactive leave two, and with one emission per
                                                        // request that gives driver type 2.
                                                        return succeed
                                                                ? Observable.just(event.withDriverType(list.size()))
                                                                : Observable.error(new IllegalStateException("Failed to write active taxi type items into SharedPrefs"));
                                                    }
                                                });
                                    }
                                });
                    }
                })
                .flatMap(new Func1<UpdateTaxiTypeEvent, Observable<TypedMessage>>() {
                    @Override
                    public Observable<TypedMessage> call(@NonNull final UpdateTaxiTypeEvent event) {
                        // The type is stored under the key "type" before validation, so an invalid
                        // value is still written.
                        return mainPrefs.rxSharedPrefs
                                .putInt("type", event.getDriverType())
                                .switchMap(new Func1<Boolean, Observable<TypedMessage>>() {
                                    @Override
                                    public Observable<TypedMessage> call(@NonNull Boolean succeed) {
                                        // A failed write of the type ends the chain with an error
                                        // before either branch below runs.
                                        if (!succeed) {
                                            return Observable.error(new IllegalStateException("Failed to write driver type into SharedPrefs"));
                                        }
                                        // An invalid type clears assignment state through
                                        // ClearAssignmentFunc on a fresh editor, then re-emits the
                                        // message merged with clearing the performance-rating
                                        // prefs; no server follow-up is requested on this branch.
                                        if (!Driver.isValidType(event.getDriverType())) {
                                            return mainPrefs.rxSharedPrefs.edit().map(new ClearAssignmentFunc(mainPrefs))
                                                    .switchMap(new Func1<Boolean, Observable<TypedMessage>>() {
                                                        @Override
                                                        public Observable<TypedMessage> call(@NonNull Boolean succeed) {
                                                            return succeed
                                                                    ? RxUtils.mergeObservables(payload.withPayload(event), performanceRatingPrefs.rxSharedPrefs.clear())
                                                                    : Observable.error(new IllegalStateException("Failed to reset assignment state"));
                                                        }
                                                    });
                                        }
                                        // The flag picks the follow-up request: availability when
                                        // it is set, assignment details otherwise; in both cases
                                        // each response is replaced by the original message
                                        // carrying the updated event.
                                        boolean introScreenRequired = configPrefs.isFeatureEnabled().getValue();
                                        return introScreenRequired
                                                ? sender
                                                .getAvailability()
                                                .map(new Func1<Object, TypedMessage>() {
                                                    @Override
                                                    public TypedMessage call(Object ignored) {
                                                        return payload.withPayload(event);
                                                    }
                                                })
                                                : sender
                                                .retrieveAssignmentDetail()
                                                .map(new Func1<Object, TypedMessage>() {
                                                    @Override
                                                    public TypedMessage call(Object ignored) {
                                                        return payload.withPayload(event);
                                                    }
                                                });
                                    }
                                });
                    }
                })
                .switchMap(new Func1<TypedMessage, Observable<TypedMessage>>() {
                    @Override
                    public Observable<TypedMessage> call(TypedMessage typedMessage) {
                        // switchMap drops an unfinished earlier merge when a new message arrives;
                        // each message is combined with a config sync request through
                        // RxUtils.mergeObservables.
                        return RxUtils.mergeObservables(typedMessage, sender
                                .retrieveConfigSync());
                    }
                });
    }
}
