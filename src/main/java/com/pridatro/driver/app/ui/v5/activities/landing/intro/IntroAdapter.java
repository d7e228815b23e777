/*
 * Binds each intro page model into one shared item layout; the base adapter manages the list, and
 * this class only names the layout and hands each item to its binding.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.intro;

import android.databinding.ViewDataBinding;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

/**
 * Adapter for the intro pages; every page uses the same item layout.
 */
public class IntroAdapter extends DataBindingRecyclerViewAdapter<IntroAdapter.IntroModel> {

    @Override
    protected final int getLayoutResId(int viewType) {
        // The same layout serves every view type, so viewType is ignored.
        return R.layout.item_intro;
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding binding, @NonNull View view, IntroModel item) {
        // 22 is the generated binding variable id of the intro model
        binding.setVariable(22, item);
    }

    /**
     * One intro page. An icon of 0 hides the image.
     */
    public static class IntroModel {
        /**
         * A drawable resource id that IntroPresenter fills from intro_icons; an entry with no
         * resource id there gives 0.
         */
        @DrawableRes
        public final int icon;
        public final String title;
        public final String subtitle;

        public IntroModel(@DrawableRes int icon, String title, String subtitle) {
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
