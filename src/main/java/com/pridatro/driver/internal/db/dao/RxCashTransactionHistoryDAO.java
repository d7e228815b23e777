/*
 * Reads cash transaction rows as an Observable list of CashTransaction, mapping each row with
 * CashTransaction.MAPPER. The table name returned here is the one CashTransactionTable creates.
 */
package com.pridatro.driver.internal.db.dao;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;

import com.pridatro.common.dao.brite.ABriteDAO;
import com.pridatro.driver.internal.message.rest.gm.CashTransaction;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;

public class RxCashTransactionHistoryDAO extends ABriteDAO<CashTransaction> {

    public RxCashTransactionHistoryDAO(
            @NonNull Observable<BriteDatabase> briteDatabase) {
        super(briteDatabase);
    }

    @Override
    @NonNull
    public final String getTableName() {
        // Must match the name used in CashTransactionTable, or the query below targets a missing
        // table.
        return "cashTransactionHistory";
    }

    @AnyThread
    public final Observable<List<CashTransaction>> getRecentCashTransactions() {
        final StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM ").append(getTableName()).append(" WHERE ");
        queryBuilder.append("cashTxTime").append(" > ").append("?").append(" ");
        queryBuilder.append("ORDER BY ").append("cashTxTime").append(" DESC");

        // Binding "0" keeps only rows whose cashTxTime is above zero, ordered newest first. Rows
        // with a NULL or zero time are left out, because NULL > 0 is not true in SQL.
        return queryList(CashTransaction.MAPPER, queryBuilder.toString(), "0");
    }
}
