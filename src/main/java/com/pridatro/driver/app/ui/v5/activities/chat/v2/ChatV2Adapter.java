/*
 * Uses each message's layout resource id as its view type and inflates that layout directly. On
 * bind it fills the text and routes taps to the shared item view model.
 */
package com.pridatro.driver.app.ui.v5.activities.chat.v2;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatAdapter;
import com.pridatro.chat.GrabChatDisplayMessage;

/**
 * The messages of one chat: the driver's own on one side, the passenger's on the other.
 */
public class ChatV2Adapter extends GrabChatAdapter<RecyclerView.ViewHolder> {

    private final ChatV2Adapter$ChatItemViewModel itemViewModel;

    public ChatV2Adapter(ChatV2Adapter$ChatItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    /**
     * A message without a source id is the driver's own.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).hasSourceId() ? R.layout.view_chat_item_others_v2 : R.layout.view_chat_item_me_v2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id chosen in getItemViewType. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // This is an empty anonymous subclass, because RecyclerView.ViewHolder is abstract. Views
        // are looked up at bind time instead of being cached.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GrabChatDisplayMessage message = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.chat_item_text)).setText(message.getDisplayText());
        // The listener is set again on every bind, so a recycled row reports the message it now
        // shows. Both layouts must contain chat_item_text for the text lookup above.
        holder.itemView.setOnClickListener(v -> itemViewModel.onItemClick(message));
    }
}
