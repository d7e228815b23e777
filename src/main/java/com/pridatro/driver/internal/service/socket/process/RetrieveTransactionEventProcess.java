/*
 * Stores the transaction history carried by a socket event through the DAO, then re-emits the
 * original message once the insert count matches. Events with no transactions pass straight
 * through. An insert that reports a different row count from the number received turns the stream
 * into an error.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.RetrieveTransactionEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.sql.SQLWarning;

import rx.Observable;
import rx.functions.Func1;

class RetrieveTransactionEventProcess extends ASocketMessageProcess {
    final RxTransactionHistoryDAO transactionHistoryDAO;

    @Override
    public final Observable process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage)object;
        return this.processMessage(message).flatMap(new Func1<RetrieveTransactionEvent, Observable<TypedMessage>>() {
            public Observable<TypedMessage> call(final RetrieveTransactionEvent event) {
                // A null or empty transaction list skips the DAO completely.
                return event.getTransactions() != null && !event.getTransactions().isEmpty()?transactionHistoryDAO.insertAll(event.getTransactions()).flatMap(new Func1<Integer, Observable<TypedMessage>>() {
                    public Observable<TypedMessage> call(Integer insertedCount) {
                        // insertAll reports the number of rows inserted. For example, 5
                        // transactions with 4 inserted gives 4 != 5, which emits an SQLWarning
                        // error instead of the message.
                        return insertedCount.intValue() != event.getTransactions().size()?Observable.error(new SQLWarning("Transaction History insertion failed")):Observable.just(message);
                    }
                }):Observable.just(message);
            }
        });
    }

    RetrieveTransactionEventProcess(SocketMessageSenderImpl senderImpl, RxTransactionHistoryDAO transactionHistoryDAO) {
        super(senderImpl);
        this.transactionHistoryDAO = transactionHistoryDAO;
    }
}
