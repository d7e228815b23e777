/*
 * Handles a taxi-type socket event by saving its active vehicle types through MainSharedPrefs and
 * announcing each one with sendImHere, then re-emitting the original message. The event from
 * processMessage goes through four steps: a filter, a rego-number write step, a send for each
 * type, and a collect step. The message is emitted only after the collected list has been stored.
 * A failed preference write turns the stream into an error and the message is not emitted.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.transformers.FlatMapOnFirstWhen;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class RetrieveTaxiTypeEventProcess extends ASocketMessageProcess {
    /**
     * Preference store that takes both the rego-number write and the write of the active type
     * list.
     */
    final MainSharedPrefs mainSharedPrefs;

    @Override
    public final Observable process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage)object;
        return this.processMessage(message).flatMap(new Func1<RetrieveTaxiTypeEvent, Observable<TypedMessage>>() {
            public Observable<TypedMessage> call(@NonNull RetrieveTaxiTypeEvent event) {
                Observable observable;
                // If the vehicle list is null or empty, every write and send is skipped and the
                // message is re-emitted unchanged.
                if(event.getVehicleTypes() != null && !event.getVehicleTypes().isEmpty()) {
                    List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes = event.getVehicleTypes();
                    observable = (taxiTypes == null ? Observable.<RetrieveTaxiTypeEvent$TaxiType>error(new IllegalStateException("TaxiTypes should not be null")) : Observable.from(taxiTypes).filter(new Func1<RetrieveTaxiTypeEvent$TaxiType, Boolean>() {
                        public Boolean call(@Nullable RetrieveTaxiTypeEvent$TaxiType type) {
                            // Null entries and inactive types are dropped, so [active A, inactive
                            // B, null] leaves only A for the later steps.
                            return Boolean.valueOf(type != null && type.isActive());
                        }
                    }).compose(new FlatMapOnFirstWhen(new Func1<RetrieveTaxiTypeEvent$TaxiType, Observable<RetrieveTaxiTypeEvent$TaxiType>>() {
                        public Observable<RetrieveTaxiTypeEvent$TaxiType> call(final RetrieveTaxiTypeEvent$TaxiType type) {
                            // setRegoNumber reports success as a Boolean, and false becomes an
                            // IllegalStateException, so a lost rego write fails the whole event
                            // instead of being ignored.
                            return mainSharedPrefs.setRegoNumber(type.getVehiclePlateNumber()).flatMap(new Func1<Boolean, Observable<RetrieveTaxiTypeEvent$TaxiType>>() {
                                public Observable<RetrieveTaxiTypeEvent$TaxiType> call(Boolean saved) {
                                    return !saved.booleanValue()?Observable.error(new IllegalStateException("Failed to write rego into SharedPrefs")):Observable.just(type);
                                }
                            });
                        }
                    }, new Func1<RetrieveTaxiTypeEvent$TaxiType, Boolean>() {
                        public Boolean call(RetrieveTaxiTypeEvent$TaxiType type) {
                            // Predicate passed to FlatMapOnFirstWhen along with the rego writer; a
                            // type qualifies only when its plate number is non-empty.
                            return Boolean.valueOf(!StringUtils.isEmpty(type.getVehiclePlateNumber()));
                        }
                    })).flatMap(new Func1<RetrieveTaxiTypeEvent$TaxiType, Observable<RetrieveTaxiTypeEvent$TaxiType>>() {
                        public Observable<RetrieveTaxiTypeEvent$TaxiType> call(final RetrieveTaxiTypeEvent$TaxiType type) {
                            // Each active type's id is sent as a string. The Boolean result is
                            // ignored and the type is passed on, so a send that returns false
                            // still keeps the type in the saved list.
                            return sender.sendImHere(String.valueOf(type.getTaxiTypeId())).map(new Func1<Boolean, RetrieveTaxiTypeEvent$TaxiType>() {
                                public RetrieveTaxiTypeEvent$TaxiType call(Boolean sent) {
                                    return type;
                                }
                            });
                        }
                    })).toList().switchMap(new Func1<List<RetrieveTaxiTypeEvent$TaxiType>, Observable<TypedMessage>>() {
                        // toList waits for every type to finish the send step, and the list is
                        // empty when no type is active. Because flatMap merges its inner streams,
                        // the list order may follow send completion rather than the order in the
                        // event.
                        public Observable<TypedMessage> call(List<RetrieveTaxiTypeEvent$TaxiType> activeTypes) {
                            return mainSharedPrefs.setTaxiTypeList(activeTypes).switchMap(new Func1<Boolean, Observable<TypedMessage>>() {
                                public Observable<TypedMessage> call(Boolean saved) {
                                    // The original message is emitted only once the list is saved;
                                    // a false save becomes an error.
                                    return !saved.booleanValue()?Observable.error(new IllegalStateException("Failed to write active taxi type items into SharedPrefs")):Observable.just(message);
                                }
                            });
                        }
                    });
                } else {
                    observable = Observable.just(message);
                }

                return observable;
            }
        });
    }

    /**
     * Takes the socket sender for the base class and the preference store that process writes to.
     */
    RetrieveTaxiTypeEventProcess(SocketMessageSenderImpl senderImpl, MainSharedPrefs mainSharedPrefs) {
        super(senderImpl);
        this.mainSharedPrefs = mainSharedPrefs;
    }
}
