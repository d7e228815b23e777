/*
 * RecyclerView adapter for inbox messages. It picks a read or unread row layout per item, binds
 * each row to the message and a shared item view model, and resets any leftover horizontal offset
 * on reused rows.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.driver.internal.message.internal.InboxMessage;

public class InboxListAdapter extends DataBindingRecyclerViewAdapter {
    private final InboxListItemViewModel itemViewModel;

    @Override
    protected final void bindItem(@NonNull ViewDataBinding binding, @NonNull View view, Object item) {
        InboxMessage inboxMessage = (InboxMessage) item;
        // Variable 46 is the shared item view model and 22 is this row's message.
        binding.setVariable(46, itemViewModel);
        binding.setVariable(22, inboxMessage);

        // Reset the view animation by removing the translation
        View messageItem = view.findViewById(R.id.leanplum_message_item_layout);
        if (messageItem != null) {
            // Rows are reused, so without this a row swiped earlier would appear still shifted.
            messageItem.setX(0.0F);
        }
    }

    public InboxListAdapter(@NonNull InboxListItemViewModel inboxListItemViewModel) {
        itemViewModel = inboxListItemViewModel;
    }

    @Override
    protected final int getLayoutResId(int viewType) {
        // Type 0 means read and selects the read layout; any other value selects the unread one.
        return viewType == 0
                ? R.layout.view_inbox_item_read
                : R.layout.view_inbox_item_unread;
    }

    @Override
    public int getItemViewType(int position) {
        InboxMessage item = (InboxMessage) getItem(position);
        return item.isRead() ? 0 : 1;
    }
}
