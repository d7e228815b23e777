/*
 * Opens the navigation settings screen and binds its view model to the layout. createIntent packs
 * an optional coordinate array and an optional nested Intent into extras, and
 * NavigationSettingsViewModel reads them back under the same keys. onViewBound lets the base class
 * bind the view first, then hands the viewModel field to the data binding when a binding exists.
 */
package com.pridatro.driver.app.ui.v5.activities.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class NavigationSettingsScreen extends ScreenActivity {
    NavigationSettingsViewModel viewModel;

    /**
     * Each extra is put only when its argument is non-null, so an omitted coordinate array reads
     * back as null and the view model marks the coordinate as missing.
     */
    public static Intent createIntent(@NonNull Context context, @Nullable double[] coordinates, @Nullable Intent intent) {
        Intent intent2 = new Intent(context, NavigationSettingsScreen.class);
        if (coordinates != null) {
            intent2.putExtra("coordinate", coordinates);
        }
        if (intent != null) {
            intent2.putExtra("android.intent.extra.INTENT", intent);
        }
        return intent2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_navigation_settings;
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        NavigationSettingsViewModel viewModel;
        super.onViewBound(view, extras, savedInstanceState, viewDataBinding);
        if (viewDataBinding != null) {
            viewModel = this.viewModel;
            // Binding variable id 46 is the same one SettingsScreen uses for its own view model.
            viewDataBinding.setVariable(46, viewModel);
        }
    }
}
