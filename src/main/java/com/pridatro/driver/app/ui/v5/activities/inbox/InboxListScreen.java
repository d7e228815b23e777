/*
 * Activity for the inbox list. It binds its view model to the layout, attaches swipe-to-reveal
 * handling backed by that view model, and draws a divider between rows.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class InboxListScreen extends ScreenActivity {
    @BindView(R.id.inbox_recycler_view) RecyclerView inboxRecyclerView;

    InboxListViewModel viewModel;

    public static Intent createIntent(@NonNull Context context) {
        // REORDER_TO_FRONT brings an existing instance of this screen forward instead of stacking
        // a new one.
        return new Intent(context, InboxListScreen.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_inbox_list;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, viewDataBinding);
        if (viewDataBinding != null) {
            // Uses the same view-model variable id 46 as the details screen and the adapter.
            viewDataBinding.setVariable(46, viewModel);
        }

        // Swipe gestures are handled through the view model, which must already be injected here.
        new ItemTouchHelper(new SwipeToRevealTouchHelper(viewModel))
                .attachToRecyclerView(inboxRecyclerView);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.horizontal_divider_alice_blue));
        inboxRecyclerView.addItemDecoration(itemDecoration);
    }
}
