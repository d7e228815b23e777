/*
 * Base data access object for one SQLite table accessed through SqlBrite. Subclasses supply the
 * table name and row mappers, and each row type converts itself to ContentValues. Each operation
 * is built on databaseObservable, so nothing reaches the database until the returned Observable is
 * subscribed, and the operation runs again for each BriteDatabase it emits. Reads use createQuery
 * on the table, so queryObject, queryList and count re-emit whenever SqlBrite reports a change to
 * that table. Writes emit a success flag or a row count; insert and update turn exceptions into
 * false or 0.
 */
package com.pridatro.common.dao.brite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.Preconditions;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public abstract class ABriteDAO<T extends ABriteDAO.Valuable> {

    private final Observable<BriteDatabase> databaseObservable;
    /**
     * On a key conflict, inserts replace the existing row instead of failing.
     */
    final int conflictAlgorithm = SQLiteDatabase.CONFLICT_REPLACE;

    protected ABriteDAO(@NonNull Observable<BriteDatabase> databaseObservable) {
        // Checked here so that a missing source fails at construction rather than on first
        // subscription.
        this.databaseObservable = Preconditions.checkNotNull(databaseObservable, "BriteDatabase should not be null");
    }

    @NonNull
    public abstract String getTableName();

    @AnyThread
    protected final Observable<T> queryObject(@NonNull final Func1<Cursor, T> mapper, @NonNull final String selection,
                                              @Nullable final String... selectionArgs) {

        // flatMap forwards every emission of the live query, so subscribers keep getting updated
        // results until they unsubscribe.
        return databaseObservable.flatMap(new Func1<BriteDatabase, Observable<? extends T>>() {
            @Override
            public Observable<? extends T> call(BriteDatabase briteDatabase) {
                return briteDatabase
                        .createQuery(ABriteDAO.this.getTableName(), selection, selectionArgs)
                        // a missing row emits null (every caller checks for it), so a lookup of a job not stored does not wait for ever
                        .lift(SqlBrite.Query.mapToOneOrDefault(mapper, null));
            }
        });
    }

    @AnyThread
    protected final Observable<List<T>> queryList(@NonNull final Func1<Cursor, T> mapper, @NonNull final String selection,
                                                  @Nullable final String... selectionArgs) {
        return databaseObservable.flatMap(new Func1<BriteDatabase, Observable<List<T>>>() {
            @Override
            public Observable<List<T>> call(BriteDatabase briteDatabase) {
                // Emits a new list, which may be empty, each time the query runs.
                return briteDatabase
                        .createQuery(ABriteDAO.this.getTableName(), selection, selectionArgs)
                        .lift(SqlBrite.Query.mapToList(mapper));
            }
        });
    }

    @AnyThread
    public final Observable<Boolean> insert(@NonNull final T value) {
        // Runs when insert is called, so a null value throws right away rather than through the
        // Observable.
        Preconditions.checkNotNull(value, "Value should not be null");

        return databaseObservable.map(new Func1<BriteDatabase, Boolean>() {
            @Override
            public Boolean call(BriteDatabase briteDatabase) {
                return insert(briteDatabase);
            }

            private Boolean insert(BriteDatabase briteDatabase) {
                boolean inserted;
                try {
                    // A result of -1 and any thrown exception both map to false.
                    inserted = briteDatabase.insert(getTableName(), value.toContentValues(), conflictAlgorithm) != -1;
                } catch (Exception ignore) {
                    inserted = false;
                }
                return inserted;
            }
        });
    }

    @AnyThread
    public final Observable<Integer> insertAll(@NonNull final List<T> values) {
        Preconditions.checkNotNull(values, "Values should not be null");
        return databaseObservable
                .flatMap(new Func1<BriteDatabase, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(final BriteDatabase briteDatabase) {
                        return Observable.fromCallable(new Callable<Integer>() {
                            @Override
                            public Integer call() throws Exception {
                                return insertAll(briteDatabase);
                            }

                            private Integer insertAll(BriteDatabase briteDatabase) throws Exception {
                                int inserted = 0;
                                // begin a transaction on the writable database
                                BriteDatabase.Transaction transaction = briteDatabase.newTransaction();
                                try {
                                    for (T value : values) {
                                        try {
                                            // A failing row is skipped and not counted, so the
                                            // remaining rows still go in; three values with one
                                            // failure yield 2.
                                            long result = briteDatabase.insert(getTableName(), value.toContentValues(), conflictAlgorithm);
                                            inserted += (result != -1) ? 1 : 0;
                                        } catch (Exception ignore) {
                                        }
                                    }
                                    // Marked successful even when rows were skipped, so the rows
                                    // that did insert are committed when end runs.
                                    transaction.markSuccessful();
                                } finally {
                                    // Ending in finally releases the transaction even if an
                                    // exception escapes; without markSuccessful it rolls back.
                                    transaction.end();
                                }
                                return inserted;
                            }
                        });
                    }
                });
    }

    @AnyThread
    protected final Observable<Integer> update(@NonNull T value, @Nullable final String whereClause,
                                               @Nullable final String... whereArgs) {

        // The ContentValues are taken when update is called, not when the Observable is
        // subscribed, so later changes to value are not written.
        final ContentValues values = Preconditions.checkNotNull(value, "Value should not be null").toContentValues();
        Preconditions.checkNotNull(values, "Value should not be null");

        return databaseObservable.map(new Func1<BriteDatabase, Integer>() {
            @Override
            public Integer call(BriteDatabase briteDatabase) {
                return update(briteDatabase);
            }

            private Integer update(BriteDatabase briteDatabase) {
                int result;
                try {
                    String table = ABriteDAO.this.getTableName();
                    // Unlike inserts, updates use no conflict resolution, so a constraint
                    // violation throws and is reported below as 0 rows.
                    int conflictAlgorithm = SQLiteDatabase.CONFLICT_NONE;
                    // The update logs when logging is on and notifies the table's queries only
                    // when it changed rows.
                    result = briteDatabase.update(table, values, conflictAlgorithm, whereClause, whereArgs);
                } catch (Exception ignore) {
                    result = 0;
                }
                return result;
            }
        });
    }

    @AnyThread
    public final Observable<Integer> delete(@NonNull final String whereClause,
                                            @NonNull final String... whereArgs) {

        return databaseObservable.map(new Func1<BriteDatabase, Integer>() {
            @Override
            public Integer call(BriteDatabase briteDatabase) {
                // No catch here, so database exceptions reach the subscriber's onError.
                return briteDatabase.delete(ABriteDAO.this.getTableName(), whereClause, whereArgs);
            }
        });
    }

    @AnyThread
    public final Observable<Integer> count() {
        return databaseObservable.flatMap(new Func1<BriteDatabase, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(BriteDatabase briteDatabase) {
                String sql = "SELECT count(*) AS count FROM " + getTableName();
                // Passing the table name to createQuery makes the count run again whenever that
                // table changes.
                return briteDatabase.createQuery(ABriteDAO.this.getTableName(), sql, new String[0])
                        .lift(new Observable.Operator<Integer, SqlBrite.Query>() {
                            @Override
                            public Subscriber<? super SqlBrite.Query> call(final Subscriber<? super Integer> downstream) {
                                // Passing downstream to the constructor shares its subscription,
                                // so unsubscribing downstream also stops this subscriber.
                                return new Subscriber<SqlBrite.Query>(downstream) {
                                    @Override
                                    public void onNext(SqlBrite.Query query) {
                                        // Skips running the query once downstream has
                                        // unsubscribed.
                                        if (!downstream.isUnsubscribed()) {
                                            @Nullable
                                            Cursor cursor = query.run();

                                            if (cursor == null) {
                                                downstream.onNext(0);
                                            } else {
                                                //noinspection TryFinallyCanBeTryWithResources
                                                try {
                                                    // A null cursor, no first row or zero rows all emit
                                                    // 0; otherwise the first column, which holds the
                                                    // count, is emitted.
                                                    if (!cursor.moveToFirst() || cursor.getCount() <= 0) {
                                                        downstream.onNext(0);
                                                    } else {
                                                        downstream.onNext(cursor.getInt(0));
                                                    }
                                                } finally {
                                                    // Closed in finally so the cursor is released even
                                                    // if reading or emitting throws.
                                                    cursor.close();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {
                                        downstream.onCompleted();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        downstream.onError(e);
                                    }
                                };
                            }
                        });
            }
        });
    }

    @AnyThread
    public final Observable<Integer> deleteAll() {
        return databaseObservable.map(new Func1<BriteDatabase, Integer>() {
            @Override
            public Integer call(BriteDatabase briteDatabase) {
                // A null where clause deletes every row; the emitted value is the number of rows
                // removed.
                return briteDatabase.delete(ABriteDAO.this.getTableName(), null);
            }
        });
    }

    /**
     * Builds an SQL IN clause with count bind markers, such as "IN (?,?,?)" for 3 or "IN (?)" for
     * 1; zero or a negative count returns null, which callers must handle.
     */
    @Nullable
    protected static String buildPlaceholders(int count) {
        if (count <= 0) {
            return null;
        } else if (count == 1) {
            return "IN (?)";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("IN (");
            // Appends count minus one markers each followed by a comma, then the last marker
            // closes the list.
            for (int i = 0; i < count - 1; i++) {
                builder.append("?,");
            }
            return builder.append("?)").toString();
        }
    }

    /**
     * Implemented by row types; insert, insertAll and update write whatever toContentValues
     * returns.
     */
    public interface Valuable {

        @NonNull
        ContentValues toContentValues();

    }

}
