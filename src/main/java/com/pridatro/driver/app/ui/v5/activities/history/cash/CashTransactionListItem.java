/*
 * Row model with one constructor per kind, so a row is either a section or a transaction, never
 * both.
 */
package com.pridatro.driver.app.ui.v5.activities.history.cash;

import com.pridatro.driver.internal.message.rest.gm.CashTransaction;

/**
 * One row of the cash transaction history: a day section or a transaction.
 */
public class CashTransactionListItem {
    /**
     * Check isSection before reading. transaction is always null on section rows, and sectionTitle
     * is always null on transaction rows.
     */
    public final boolean isSection;
    public final String sectionTitle;
    public final CashTransaction transaction;

    public CashTransactionListItem(String sectionTitle) {
        this.isSection = true;
        this.sectionTitle = sectionTitle;
        this.transaction = null;
    }

    public CashTransactionListItem(CashTransaction transaction) {
        this.isSection = false;
        this.sectionTitle = null;
        this.transaction = transaction;
    }
}
