/*
 * Checks a demand heat map event and strips surge blocks whose weight is not positive. After the
 * taxi type id and expiry time are validated, the event's surge blocks are filtered. The result is
 * rebuilt with withSurgeBlocks and set as the new payload of the message. A null or empty block
 * list skips the rebuild and passes the message through as is.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.DemandHeatMapEvent;
import com.pridatro.driver.internal.message.typed.event.DemandHeatMapEvent$SurgeBlock;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Process demand heat map messages.
 *
 * Drops surge blocks without weight before passing the message on.
 */
class DemandHeatMapEventProcess extends ASocketMessageProcess{

  DemandHeatMapEventProcess(SocketMessageSenderImpl sender) {
    super(sender);
  }

  @Override
  public final Observable process(@NonNull Object object) {
    // Non-TypedMessage input throws ClassCastException here.
    final TypedMessage message = (TypedMessage) object;
    return processMessage(message)
        .flatMap(new Func1<DemandHeatMapEvent, Observable<TypedMessage>>() {

          @Override
          public Observable<TypedMessage> call(@NonNull final DemandHeatMapEvent demandHeatMapEvent) {
            // taxiTypeId must be at least 1; dataExpireTime may be zero but not negative.
            if (demandHeatMapEvent.getTaxiTypeId() <= 0) {
              return Observable.error(new IllegalStateException("Invalid taxiTypeId " + demandHeatMapEvent.getTaxiTypeId()));
            } else if (demandHeatMapEvent.getDataExpireTime() < 0) {
              return Observable.error(new IllegalStateException("Invalid dataExpireTime " + demandHeatMapEvent.getDataExpireTime()));
            } else if (demandHeatMapEvent.getSurgeBlocks() == null || demandHeatMapEvent.getSurgeBlocks().isEmpty()) {
              // Nothing to filter, so the original message is returned without building a new
              // payload.
              return Observable.just(message);
            }

            // Weights [3, 0, -1, 2] keep only [3, 2]. If every block is dropped, toList still
            // emits an empty list, so the event continues with no blocks rather than vanishing.
            return Observable.from(demandHeatMapEvent.getSurgeBlocks())
                .filter(new Func1<DemandHeatMapEvent$SurgeBlock, Boolean>() {
                  @Override
                  public Boolean call(DemandHeatMapEvent$SurgeBlock surgeBlock) {
                    return surgeBlock.getWeight() > 0;
                  }
                })
                .toList()
                .map(new Func1<List<DemandHeatMapEvent$SurgeBlock>, DemandHeatMapEvent>() {
                  @Override
                  public DemandHeatMapEvent call(List<DemandHeatMapEvent$SurgeBlock> surgeBlocks) {
                    // The event is rebuilt with the filtered list.
                    return demandHeatMapEvent.withSurgeBlocks(surgeBlocks);
                  }
                })
                .map(new Func1<DemandHeatMapEvent, TypedMessage>() {
                  @Override
                  public TypedMessage call(DemandHeatMapEvent blocks) {
                    // Downstream receives the message returned by withPayload, holding the
                    // filtered event, not the incoming one.
                    return message.withPayload(blocks);
                  }
                });
          }
        });
  }


}
