/*
 * Saves the balance pushed by the server into MainSharedPrefs as a plain decimal string. The
 * original message is emitted only when setBalance reports true, and a failed write becomes an
 * error.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.RetrieveBalanceEvent;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.math.BigDecimal;

import rx.Observable;
import rx.functions.Func1;

class RetrieveBalanceEventProcess extends ASocketMessageProcess {

    final MainSharedPrefs mainSharedPrefs;

    @Override
    public final Observable<?> process(@NonNull Object object) {
        final TypedMessage message = (TypedMessage) object;
        return processMessage(message)
                .flatMap(new Func1<RetrieveBalanceEvent, Observable<?>>() {
                    @Override
                    public Observable<?> call(@NonNull final RetrieveBalanceEvent retrieveBalanceEvent) {
                        // The balance is scaled to exactly four decimals with half-up rounding and
                        // written without exponent notation. For example, 1000 is stored as
                        // "1000.0000", and digits past the fourth place are rounded half up.
                        return mainSharedPrefs.setBalance(
                                BigDecimal.valueOf(retrieveBalanceEvent.getBalance()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString())
                                .flatMap(new Func1<Boolean, Observable<?>>() {
                                    @Override
                                    public Observable<?> call(Boolean result) {
                                        // A false from setBalance turns into an error, so the
                                        // message is never emitted for a balance that wasn't
                                        // stored.
                                        return result
                                                ? Observable.just(message)
                                                : Observable.error(new IllegalStateException(
                                                "Failed to write new balance into SharedPrefs"));
                                    }
                                });
                    }
                });
    }

    RetrieveBalanceEventProcess(SocketMessageSenderImpl sender, MainSharedPrefs mainSharedPrefs) {
        super(sender);

        this.mainSharedPrefs = mainSharedPrefs;
    }

}
