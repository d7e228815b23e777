/*
 * Supplies one row layout for every view type and binds each list item to it as a data-binding
 * variable. TutorialModel holds one tutorial page: title and description text plus a drawable
 * resource id for the picture.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class OnboardingTutorialAdapter extends DataBindingRecyclerViewAdapter {
    @Override
    protected final int getLayoutResId (int viewType) {
        return R.layout.item_tutorial;
    }

    /**
     * Casts without checking, so an item that is not a TutorialModel throws ClassCastException
     * when its row is bound.
     */
    @Override
    protected final void bindItem(@NonNull ViewDataBinding binding, @NonNull View view, @NonNull Object item) {
        // 22 is the generated binding variable id of the tutorial model
        binding.setVariable(22, (TutorialModel) item);
    }

    /**
     * One tutorial page: its title, text and picture.
     */
    public static class TutorialModel {
        public final String title;
        public final String description;
        public final int icon;

        public TutorialModel(String title, String description, int icon) {
            this.title = title;
            this.description = description;
            this.icon = icon;
        }
    }
}
