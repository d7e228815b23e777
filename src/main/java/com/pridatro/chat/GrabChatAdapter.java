package com.pridatro.chat;

import android.support.v7.widget.RecyclerView.ViewHolder;

import com.pridatro.chat.internal.service.GrabChatAdapterImpl;

/**
 * Base of the client's message list adapter; the presenter fills it with the chat's display
 * messages.
 */
public abstract class GrabChatAdapter<VH extends ViewHolder> extends GrabChatAdapterImpl<VH> {
}
