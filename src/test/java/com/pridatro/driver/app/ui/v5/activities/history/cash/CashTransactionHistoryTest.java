/*
 * Checks that CashTransactionHistoryPresenter lists transactions already stored in the local
 * database, grouped under a section row per day, newest day first. It also checks that a refresh
 * while disconnected only shows a toast. The test parses three transactions and writes them
 * through RxCashTransactionHistoryDAO over an SqlBrite database. It then wires the presenter by
 * hand to a created but not set-up screen, a lifecycle transformer, a toast helper and the
 * adapter, passing null for collaborators this path does not need. Connectivity is read from the
 * connected field through a lambda, so the test decides what the presenter sees.
 */
package com.pridatro.driver.app.ui.v5.activities.history.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.db.GrabSQLiteOpenHelper;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.message.rest.gm.CashTransaction;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/** Cached cash transactions are listed under a section per day; offline, refresh only says so. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CashTransactionHistoryTest {
    /**
     * Read by the presenter's connectivity supplier; it is never set, so it stays false and every
     * refresh sees the app as offline.
     */
    private boolean connected;

    @Test
    public void cachedTransactionsAreGroupedByDayAndOfflineRefreshOnlyToasts() throws Exception {
        // Three transactions: t1 and t2 on one day, t3 on a later day, the last with a debit
        // instead of a credit.
        List<CashTransaction> txs = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()
                .<List<CashTransaction>>adapter(Types.newParameterizedType(List.class, CashTransaction.class)).fromJson("["
                        + "{\"id\":\"1\",\"txID\":\"t1\",\"timestamp\":\"2026-03-02T09:00:00Z\",\"credit\":\"5\"},"
                        + "{\"id\":\"2\",\"txID\":\"t2\",\"timestamp\":\"2026-03-02T18:00:00Z\",\"credit\":\"7\"},"
                        + "{\"id\":\"3\",\"txID\":\"t3\",\"timestamp\":\"2026-03-05T10:00:00Z\",\"debit\":\"2\"}]");
        // Schedulers.immediate() runs database work on the calling thread, so insertAll has
        // written the rows when toBlocking().first() returns.
        RxCashTransactionHistoryDAO dao = new RxCashTransactionHistoryDAO(Observable.just(SqlBrite.create().wrapDatabaseHelper(
                new GrabSQLiteOpenHelper(RuntimeEnvironment.getApplication()), Schedulers.immediate())));
        dao.insertAll(txs).toBlocking().first();

        // The activity is only created, not set up; transformer and toast are bound to it by init
        // before the presenter uses them.
        CashTransactionHistoryScreen screen = Robolectric.buildActivity(CashTransactionHistoryScreen.class).get();
        LifecycleTransformer transformer = new LifecycleTransformer();
        transformer.init(screen);
        ScreenToast toast = new ScreenToast();
        toast.init(screen);
        CashTransactionAdapter adapter = new CashTransactionAdapter(
                new CashTransactionItemViewModel(null, new CurrencyFormatter(), new CalendarUtils()));
        CashTransactionHistoryPresenter presenter = new CashTransactionHistoryPresenter(screen, dao, null,
                new CurrencyFormatter(), new CalendarUtils(), null, () -> connected, new ScreenProgressDialog(screen),
                transformer, toast, null, adapter);
        // onViewCreated starts loading from the database; the loop idles the main looper for up to
        // 200 rounds of 10 ms until the adapter holds items.
        presenter.onViewCreated(new View(screen), null, null, null);
        for (int i = 0; i < 200 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Two days with transactions give 2 sections plus 3 rows, 5 items, in the order section,
        // t3, section, t2, t1.
        assertEquals(5, adapter.getItemCount());
        List<CashTransactionListItem> items = adapter.getItems();
        assertTrue(items.get(0).isSection);
        assertEquals("t3", items.get(1).transaction.getTxID());
        assertTrue(items.get(2).isSection);
        assertEquals("t2", items.get(3).transaction.getTxID());
        assertFalse(items.get(4).isSection);
        // Row 4 is t1, a transaction row, which the adapter reports as view type 1.
        assertEquals(1, adapter.getItemViewType(4));
        // The cursor for the next request is the oldest listed transaction.
        assertEquals(CashTransactionHistoryPresenter.getTransactionTime(items.get(4).transaction), presenter.cursorTime);

        // With connected false, refresh shows the not_logged_in string as a toast and leaves
        // refreshSubscription null.
        presenter.refresh();
        assertEquals(screen.getString(R.string.not_logged_in), ShadowToast.getTextOfLatestToast());
        assertEquals(null, presenter.refreshSubscription);
    }
}
