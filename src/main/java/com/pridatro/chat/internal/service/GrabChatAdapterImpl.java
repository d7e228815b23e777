/*
 * Base RecyclerView adapter that keeps the current chat messages as a read-only snapshot. It
 * updates views either with a precomputed DiffResult or by a full data-set refresh.
 */
package com.pridatro.chat.internal.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.v7.util.DiffUtil.DiffResult;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;

import com.pridatro.chat.GrabChatDisplayMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GrabChatAdapterImpl<VH extends ViewHolder> extends Adapter<VH> {

  @VisibleForTesting
  protected List<GrabChatDisplayMessage> items = Collections.emptyList();

  protected GrabChatAdapterImpl() {
  }

  @UiThread
  protected final void setItemsWithDiff(@NonNull DiffResult diffResult,
      List<GrabChatDisplayMessage> list) throws NullPointerException {
    // A null list is ignored, and both items and views stay as they were.
    if (list == null) {
      return;
    }

    // Copies and wraps the list so later edits to the caller's list cannot change what the adapter
    // shows. It must be replaced before dispatchUpdatesTo, so views rebound by the dispatched
    // updates see the new items.
    items = Collections.unmodifiableList(new ArrayList<>(list));
    diffResult.dispatchUpdatesTo(this);
  }

  @UiThread
  protected final void setItems(List<GrabChatDisplayMessage> list) {
    if (list == null) {
      return;
    }

    items = Collections.unmodifiableList(new ArrayList<>(list));
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Nullable
  public final GrabChatDisplayMessage getItem(int position) {
    // Out-of-range positions throw IndexOutOfBoundsException rather than returning null.
    return items.get(position);
  }
}
