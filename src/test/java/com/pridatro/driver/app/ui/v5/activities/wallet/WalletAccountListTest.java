/*
 * Builds the add-account list's view model around an activity that is built but not launched, then
 * checks its two Rx transforms on three wallets. The first is a search that matches names
 * regardless of case and marks the matched text. The second is a grouping that puts a letter
 * header before the names that share a first letter. Each transform returns an observable that is
 * read synchronously with toBlocking().single().
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.utils.ImageDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The add-account list: search highlights the matching part, long lists get letter headers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WalletAccountListTest {
    @Test
    public void searchHighlightsMatchesAndLongListsGetLetterHeaders() throws Exception {
        WalletAddAccountListScreen screen = Robolectric.buildActivity(WalletAddAccountListScreen.class).get();
        WalletAddAccountListViewModel model = new WalletAddAccountListViewModel(null, screen, new ScreenToast(screen),
                new ScreenProgressDialog(screen), WalletAddAccountTest.transformer(screen), WalletAddAccountTest.VIBRATE,
                new WalletAddAccountListScreen.WalletAddAccountListAdapter(
                        new WalletAddAccountListViewModel$WalletAddAccountListItemViewModel(screen, WalletAddAccountTest.VIBRATE, new ImageDownloader(screen))));
        List<WalletAddAccountListItem> items = Arrays.asList(new WalletAddAccountListItem(WalletAddAccountTest.wallet("Ann Bank")),
                new WalletAddAccountListItem(WalletAddAccountTest.wallet("Apex")), new WalletAddAccountListItem(WalletAddAccountTest.wallet("Bee Bank")));

        // The query's surrounding spaces are not matched literally: "Ann Bank" has nothing after
        // "Bank" yet is found. The lower-case "bank" also finds "Bank", while "Apex" drops out.
        List<WalletAddAccountListItem> found = model.filterItems(items, " bank ").toBlocking().single();
        assertEquals(2, found.size());
        assertEquals("Ann Bank", found.get(0).title.toString());
        // "Ann Bank" is eight characters long, so the span lookup covers the whole title and finds
        // exactly one highlight span.
        assertEquals(1, found.get(0).title.getSpans(0, 8, Object.class).length);

        List<WalletAddAccountListItem> sections = model.buildSections(items).toBlocking().single();
        // The five rows are header "A", Ann Bank, Apex, header "B", then Bee Bank.
        assertEquals(5, sections.size());
        assertTrue(sections.get(0).isHeader);
        assertEquals("A", sections.get(0).title.toString());
        assertTrue(sections.get(3).isHeader);
        assertEquals("B", sections.get(3).title.toString());
        assertFalse(sections.get(4).isHeader);
    }
}
