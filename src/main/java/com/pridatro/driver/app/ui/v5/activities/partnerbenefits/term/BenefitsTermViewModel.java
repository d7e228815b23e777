/*
 * Backs the benefit terms screen. onViewCreated copies the string list from the launch extras into
 * the observable terms list. The static setTerms helper turns a list into a fresh
 * BenefitsTermAdapter on a RecyclerView. When the extras or the list are missing or empty, the
 * screen shows a short failure toast and finishes instead.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableList;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BenefitsTermViewModel extends LifecycleInterractor {
    public final ScreenActivity screen;
    public final VibrateUtils vibrateUtils;
    /**
     * Starts as an empty list so the view has something to bind before onViewCreated fills it; set
     * replaces the whole content rather than appending.
     */
    public final RxObservableList<String> terms;
    private final ScreenToast toast;

    public BenefitsTermViewModel(@NonNull ScreenActivity screen,
                                 @NonNull VibrateUtils vibrateUtils,
                                 @NonNull ScreenToast toast) {
        super(screen);
        this.screen = screen;
        this.vibrateUtils = vibrateUtils;
        this.toast = toast;
        this.terms = new RxObservableList<>(Collections.emptyList());
    }

    @Override
    public final void onViewCreated(
            @NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // A null extras bundle, a missing key and an empty list all take the same failure path, so
        // the screen does not stay open with no terms.
        if (extras == null) {
            showFailureAndFinish();
        } else {
            ArrayList<String> terms = extras.getStringArrayList("qwertyasdfg_123");
            if (terms == null || terms.isEmpty()) {
                showFailureAndFinish();
            } else {
                this.terms.set(terms);
            }
        }
    }

    @VisibleForTesting
    private void showFailureAndFinish() {
        toast.show(screen.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
        screen.finish();
    }


    /**
     * Installs a LinearLayoutManager only when the RecyclerView has none, so a manager set
     * elsewhere is kept. Each call builds a new adapter, and swapAdapter with true removes and
     * recycles the old views instead of reusing them for the new list.
     */
    public static void setTerms(@NonNull RecyclerView recyclerView,
                                @NonNull List<String> terms) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.swapAdapter(BenefitsTermAdapter.create(terms), true);

    }

    public static class BenefitsTermAdapter extends DataBindingRecyclerViewAdapter {

        /**
         * Every item must be a String; any other type fails the cast with a ClassCastException.
         */
        @Override
        protected final void bindItem(@NonNull ViewDataBinding binding, @NonNull View view, Object item) {
            // 43 is the generated binding id of the term variable
            binding.setVariable(43, (String) item);
        }

        @Override
        protected final int getLayoutResId(int i) {
            return R.layout.view_benefits_term_item;
        }

        public static RecyclerView.Adapter create(@NonNull List<String> terms) {
            BenefitsTermAdapter adapter = new BenefitsTermAdapter();
            adapter.setItems(terms);
            return adapter;
        }
    }
}
