/*
 * Holds the current list and replaces it through setItems. setItems diffs the old list against the
 * new one and sends only the row changes to the RecyclerView. diffTransformer plugs this into an
 * Rx stream: each emitted list moves to the main thread if needed, is set, and then passes
 * downstream unchanged.
 */
package com.pridatro.common.ui.widgets;

import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Adapter over a list of items. A new list replaces the old one and the rows are updated by the
 * difference between the two (DiffUtil, items compared with equals).
 */
public abstract class DiffResultRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Starts empty, so getItemCount is 0 before the first setItems.
     */
    @NonNull
    protected List<T> items = Collections.emptyList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the held list itself, the same object last passed to setItems.
     */
    @NonNull
    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the items; call it on the main thread. Null counts as an empty list.
     */
    public void setItems(@Nullable List<T> newItems) {
        // The list passed in is kept, not copied. The caller must not change it afterwards, or the
        // rows go out of step with the diff.
        final List<T> oldItems = items;
        final List<T> updated = newItems == null ? Collections.<T>emptyList() : newItems;
        // The diff runs on the calling thread before anything changes. Both callbacks use equals,
        // so an item whose equals result changes appears as a removal plus an insertion, never as
        // a change. For example, old [A, B] to new [A, C, B] dispatches one insertion at position
        // 1.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return equal(oldItems.get(oldPosition), updated.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return equal(oldItems.get(oldPosition), updated.get(newPosition));
            }
        });
        // items must be swapped before dispatching, because the notifications make the
        // RecyclerView read getItemCount and getItem from the new list.
        items = updated;
        result.dispatchUpdatesTo(this);
    }

    static boolean equal(@Nullable Object a, @Nullable Object b) {
        // Two nulls count as equal; a null against an item does not.
        return a == b || a != null && a.equals(b);
    }

    /**
     * Sets each list the stream emits as the items and passes it on. A list emitted off the main
     * thread is handed to the main thread first (the rows may only change there); one emitted on
     * it is set at once.
     */
    @NonNull
    public final Observable.Transformer<List<T>, List<T>> diffTransformer() {
        return new Observable.Transformer<List<T>, List<T>>() {
            @Override
            public Observable<List<T>> call(Observable<List<T>> observable) {
                // concatMap keeps the emission order even when some lists move to the main thread
                // and others do not, so an older list is never set after a newer one.
                return observable.concatMap(new Func1<List<T>, Observable<List<T>>>() {
                    @Override
                    public Observable<List<T>> call(List<T> list) {
                        // The thread is tested when the list arrives. observeOn moves delivery of
                        // that list, and with it the doOnNext below, onto the main thread.
                        return Looper.myLooper() == Looper.getMainLooper() ? Observable.just(list)
                                : Observable.just(list).observeOn(AndroidSchedulers.mainThread());
                    }
                }).doOnNext(new Action1<List<T>>() {
                    @Override
                    public void call(List<T> list) {
                        setItems(list);
                    }
                });
            }
        };
    }

    // The names below are diffTransformer under the names its callers use.
    @NonNull
    public final Observable.Transformer<List<T>, List<T>> itemsBinder() {
        return diffTransformer();
    }

    @NonNull
    public final Observable.Transformer<List<T>, List<T>> bindItems() {
        return diffTransformer();
    }

    @NonNull
    public final Observable.Transformer<List<T>, List<T>> dataTransformer() {
        return diffTransformer();
    }

    @NonNull
    public final Observable.Transformer<List<T>, List<T>> itemsTransformer() {
        return diffTransformer();
    }

    @NonNull
    public final Observable.Transformer<List<T>, List<T>> itemsUpdater() {
        return diffTransformer();
    }

    @NonNull
    public final Observable.Transformer<List<T>, List<T>> updateItems() {
        return diffTransformer();
    }
}
