/*
 * Activity that hosts the cash transaction history: it sets up the list with the adapter, finds
 * the empty-state text and routes the back and refresh icons. The adapter, presenter and vibrator
 * fields are assigned outside this class and read in onViewCreated and onClick. The presenter
 * drives the list contents and calls setEmptyVisible.
 */
package com.pridatro.driver.app.ui.v5.activities.history.cash;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.views.GridItemDividerDecoration;

public class CashTransactionHistoryScreen extends ScreenActivity implements View.OnClickListener {
    CashTransactionAdapter adapter;
    private TextView emptyView;
    CashTransactionHistoryPresenter presenter;
    VibrateUtils vibrator;

    /**
     * The intent carries no extras; the screen needs no arguments.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, CashTransactionHistoryScreen.class);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_cash_transaction_history;
    }

    @Override
    public final void onViewCreated(@NonNull View contentView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // The base class setup runs first, before the list and buttons are configured.
        super.onViewCreated(contentView, extras, savedInstanceState, binding);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.cash_transaction_history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declares that content changes do not resize the RecyclerView itself, which lets it skip
        // a full layout pass on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.addItemDecoration(new GridItemDividerDecoration(this, R.dimen.default_divider, R.color.v5_silver));
        recyclerView.setAdapter(this.adapter);
        // The view can be null if the layout lacks android.R.id.empty, and setEmptyVisible
        // tolerates that.
        this.emptyView = (TextView) contentView.findViewById(android.R.id.empty);
        findViewById(R.id.cash_transaction_history_back_arrow).setOnClickListener(this);
        findViewById(R.id.cash_transaction_history_refresh_icon).setOnClickListener(this);
    }

    final void setEmptyVisible(boolean state) {
        // Does nothing when isAlive() reports false or no empty view was found, so a late
        // presenter callback touches no views.
        if (!isAlive() || this.emptyView == null) {
            return;
        }
        this.emptyView.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Vibrates on every click, including ids that match neither case.
        this.vibrator.vibrateMediumIfEnabled();
        switch (v.getId()) {
            case R.id.cash_transaction_history_back_arrow:
                finish();
                break;
            case R.id.cash_transaction_history_refresh_icon:
                // Starts the same refresh that the presenter triggers when the local list is
                // empty.
                this.presenter.refresh();
                break;
        }
    }
}
