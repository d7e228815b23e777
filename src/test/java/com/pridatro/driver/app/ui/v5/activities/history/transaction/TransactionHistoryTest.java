/*
 * Stores three transactions in the app's real SQLite database, then opens TransactionHistoryScreen
 * and checks what its list shows. The transactions are parsed from JSON with the app's Moshi
 * adapters and written through RxTransactionHistoryDAO. The test then polls the main looper until
 * the screen's RecyclerView is bound and the view model's emptyListChecker turns false. Finally it
 * reads the adapter's items: one header per month, each month's transactions newest first beneath
 * it, and lastTransactionTime taken from the newest transaction.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pridatro.driver.databinding.ActivityTxHistoryBinding;
import com.pridatro.driver.internal.db.GrabSQLiteOpenHelper;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.message.typed.event.RetrieveTransactionEvent;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The transaction history lists the stored transactions newest first under a header per month;
 * paging goes on from the newest (the user's way there, from the drawer's wallet with the server's
 * transactions, is WalletSessionTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {


    /**
     * Gives epoch millis at noon in the default time zone. clear() first drops every field of the
     * current time, so only the fields set here count. Calendar months count from 0, so time(1,
     * 20) falls in an earlier month than time(2, 2) and time(2, 10), which share a month; that
     * split gives the two headers asserted below.
     */
    static long time(int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, month, day, 12, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void storedTransactionsAreListedUnderMonthHeaders() throws Exception {
        RetrieveTransactionEvent event = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()
                .adapter(RetrieveTransactionEvent.class).fromJson("{\"transactions\":["
                        + "{\"refNo\":\"a\",\"datetime\":" + time(1, 20) + ",\"amount\":1.5},"
                        + "{\"refNo\":\"b\",\"datetime\":" + time(2, 2) + ",\"amount\":-2},"
                        + "{\"refNo\":\"c\",\"datetime\":" + time(2, 10) + ",\"amount\":3}]}");
        // Schedulers.immediate makes SqlBrite run the insert on the calling thread, and
        // toBlocking().first() waits for its result, so the rows exist before the screen queries
        // them.
        new RxTransactionHistoryDAO(Observable.just(SqlBrite.create().wrapDatabaseHelper(
                new GrabSQLiteOpenHelper(RuntimeEnvironment.getApplication()), Schedulers.immediate())))
                .insertAll(event.getTransactions()).toBlocking().first();

        TransactionHistoryScreen screen = Robolectric.buildActivity(TransactionHistoryScreen.class).setup().get();
        RecyclerView list = null;
        // Read on the database's thread, shown on the main thread; emptyListChecker is the chain's last step.
        for (int i = 0; i < 500 && (list == null || screen.viewModel.emptyListChecker.get()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = ((ActivityTxHistoryBinding) DataBindingUtil.getBinding(
                    ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).transactionList;
        }
        // The list is null here only if no round ever found a binding, and then this line throws.
        List<TransactionListItem> items = ((TransactionHistoryAdapter) list.getAdapter()).getItems();
        // Five items: two month headers and three transactions. The single transaction of the
        // earlier month sits at index 4 and is checked only by its row's view type.
        assertEquals(5, items.size());
        assertTrue(items.get(0).isHeader);
        assertEquals("March 2026", items.get(0).header);
        assertEquals("c", items.get(1).transaction.getRefNo());
        assertEquals("b", items.get(2).transaction.getRefNo());
        assertEquals("February 2026", items.get(3).header);
        assertEquals(1, list.getAdapter().getItemViewType(4));
        // The next page is asked for from the newest transaction shown.
        assertEquals(time(2, 10), screen.viewModel.lastTransactionTime);
        assertFalse(screen.viewModel.emptyListChecker.get());
    }
}
