package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.utils.CalendarUtils;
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
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/** The stored transactions are listed newest first under a header per month; paging goes on from the newest. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TransactionHistoryTest {
    static final VibrateUtils VIBRATE = new VibrateUtils() {
        public void vibrateMediumIfEnabled() { }
        public void vibrateShortIfEnabled() { }
        public void vibrateMedium() { }
        public void vibrateShort() { }
    };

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
        RxTransactionHistoryDAO dao = new RxTransactionHistoryDAO(Observable.just(SqlBrite.create().wrapDatabaseHelper(
                new GrabSQLiteOpenHelper(RuntimeEnvironment.getApplication()), Schedulers.immediate())));
        dao.insertAll(event.getTransactions()).toBlocking().first();

        TransactionHistoryScreen screen = Robolectric.buildActivity(TransactionHistoryScreen.class).get();
        LifecycleTransformer transformer = new LifecycleTransformer();
        transformer.init(screen);
        TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(
                new TransactionHistoryItemViewModel(new CalendarUtils(), null));
        TransactionViewModel model = new TransactionViewModel(screen, dao, null, new CalendarUtils(), null, VIBRATE,
                adapter, transformer, new ScreenToast(screen), new ScreenProgressDialog(screen));
        model.onViewCreated(new View(screen), null, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        List<TransactionListItem> items = adapter.getItems();
        assertEquals(5, items.size());
        assertTrue(items.get(0).isHeader);
        assertEquals("March 2026", items.get(0).header);
        assertEquals("c", items.get(1).transaction.getRefNo());
        assertEquals("b", items.get(2).transaction.getRefNo());
        assertEquals("February 2026", items.get(3).header);
        assertEquals(0, adapter.getItemViewType(3));
        assertEquals(1, adapter.getItemViewType(4));
        // The next page is asked for from the newest transaction shown.
        assertEquals(time(2, 10), model.lastTransactionTime);
        assertFalse(model.emptyListChecker.get());
    }
}
