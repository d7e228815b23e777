/*
 * Butter Knife binder that looks up the screen's three views by id, assigns them into its fields,
 * and sets them back to null on unbind.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class FavSavedScreen_ViewBinding implements Unbinder {

  private FavSavedScreen target;

  @UiThread
  public FavSavedScreen_ViewBinding(FavSavedScreen target) {
    // Using the window's decor view as the root means the lookup searches the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavSavedScreen_ViewBinding(FavSavedScreen target, View source) {
    this.target = target;
    // The "required" lookups throw if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.poiSearchBox = Utils.findRequiredViewAsType(source, R.id.favorite_location_search_edit_text, "field 'poiSearchBox'", EditText.class);
    target.tooltipsAnchor = Utils.findRequiredView(source, R.id.favorite_location_tooltips_anchor, "field 'tooltipsAnchor'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.favorite_location_poi_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    FavSavedScreen target = this.target;
    if (target == null) {
      // A second unbind throws rather than silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields are nulled, so a later unbind fails at the check
    // above.
    this.target = null;

    target.poiSearchBox = null;
    target.tooltipsAnchor = null;
    target.recyclerView = null;

  }
}
