/*
 * Screen for browsing saved favourite locations: it supplies its layout, adds vertical dividers
 * between list rows, hands the view model to data binding, and swallows every editor action from
 * the search box. Activity results go first to the view model's auth checker, and reach the
 * superclass only if it declines them. The view model is assigned from outside, so it must be set
 * before the view is bound and before any result arrives.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class FavSavedScreen extends ScreenActivity {

  @BindView(R.id.favorite_location_search_edit_text)
  EditText poiSearchBox;

  @BindView(R.id.favorite_location_tooltips_anchor)
  View tooltipsAnchor;

  @BindView(R.id.favorite_location_poi_list)
  RecyclerView recyclerView;

  /**
   * Public and assigned outside this class; onActivityResult dereferences it, so it must be
   * non-null before any activity result is delivered.
   */
  public FavSavedViewModel viewModel;

  public static Intent newIntent(@NonNull Context context) {
    return new Intent(context, FavSavedScreen.class);
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.activity_favloc_saved;
  }

  @Override
  public final void onViewBound(@NonNull View view, @Nullable Bundle extras,
      @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    super.onViewBound(view, extras, savedInstanceState, binding);
    // Added once per view binding; binding the view again on the same list would stack a second
    // divider decoration.
    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    if (binding != null) {
      // Binding id 46 is the same slot every screen and adapter here uses for its view model.
      binding.setVariable(46, viewModel);
    }

    // Consumes every editor action of the search box
    poiSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true tells the text view the action was handled, so its default handling, such
        // as moving focus or closing the keyboard, is skipped.
        return true;
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The auth checker sees every result first; a result it reports as handled never reaches the
    // superclass.
    boolean handled = viewModel.authChecker.handleActivityResult(requestCode, resultCode, data);
    if (!handled) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
