/*
 * Tells DiffUtil how to compare two message lists: items match by message token, and a pair counts
 * as unchanged when the messages are equal.
 */
package com.pridatro.chat.internal.service;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil.Callback;

import com.pridatro.chat.GrabChatDisplayMessage;

import java.util.List;

class GrabChatDiffUtilCallback extends Callback {

  /**
   * Both lists are kept by reference, not copied, so neither may change while
   * DiffUtil.calculateDiff runs.
   */
  private final List<GrabChatDisplayMessage> oldList;
  private final List<GrabChatDisplayMessage> newList;

  GrabChatDiffUtilCallback(@NonNull List<GrabChatDisplayMessage> oldList,
      @NonNull List<GrabChatDisplayMessage> newList) {
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override
  public int getOldListSize() {
    return oldList.size();
  }

  @Override
  public int getNewListSize() {
    return newList.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    String oldId = oldList.get(oldItemPosition).getMsgToken();
    // A null token falls back to the same value as an empty one, so two messages without tokens,
    // or one null and one empty, are treated as the same item.
    oldId = oldId != null ? oldId : "";

    String newId = newList.get(newItemPosition).getMsgToken();
    newId = newId != null ? newId : "";

    return oldId.equals(newId);
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    final GrabChatDisplayMessage oldMessage = oldList.get(oldItemPosition);
    final GrabChatDisplayMessage newMessage = newList.get(newItemPosition);
    return oldMessage.equals(newMessage);
  }
}
