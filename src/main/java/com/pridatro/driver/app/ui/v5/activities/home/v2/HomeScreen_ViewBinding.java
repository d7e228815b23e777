/*
 * Connects a HomeScreen to its layout. The constructor finds each required view under a root view
 * and stores it in the screen's fields. It also sends bottom sheet clicks to the screen and reads
 * two colours and one dimension from resources. unbind undoes the view part: it may run only after
 * a bind and only once.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.PaginationView;

public class HomeScreen_ViewBinding implements Unbinder {
   private HomeScreen target;
   /**
    * Kept apart from the target so unbind can still detach the click listener after the target
    * reference is cleared.
    */
   private View bottomSheetView;

   @UiThread
   public HomeScreen_ViewBinding(HomeScreen target) {
      // Uses the window's decor view as the root, so every id is searched across the whole
      // activity window.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public HomeScreen_ViewBinding(final HomeScreen target, View source) {
      this.target = target;
      // Each lookup throws, naming the quoted field, if its id is missing. A layout that drops one
      // of these ids therefore fails at bind time rather than later.
      target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
      target.heatMapButton = Utils.findRequiredView(source, R.id.home_heatmap_btn, "field 'heatMapButton'");
      target.grabNowButton = Utils.findRequiredView(source, R.id.home_grabnow_btn, "field 'grabNowButton'");
      target.topUpPaxButton = Utils.findRequiredView(source, R.id.home_top_up_pax_btn, "field 'topUpPaxButton'");
      View view = Utils.findRequiredView(source, R.id.home_bottom_sheet_view, "field 'homeBottomSheetView' and method 'onBottomSheetClick'");
      target.homeBottomSheetView = view;
      this.bottomSheetView = view;
      // The debouncing listener drops clicks that arrive too close together, so rapid taps reach
      // onBottomSheetClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clicked) {
            target.onBottomSheetClick(clicked);
         }
      });
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_profile_pager, "field 'viewPager'", ViewPager.class);
      target.pagination = Utils.findRequiredViewAsType(source, R.id.pagination, "field 'pagination'", PaginationView.class);
      target.favouriteLocationBannerView = Utils.findRequiredView(source, R.id.favourite_location_pulsing_banner, "field 'favouriteLocationBannerView'");
      target.rootView = Utils.findRequiredView(source, R.id.home_root_coordinator_layout, "field 'rootView'");
      // Colours and the collapsed dashboard height are read once here; unbind leaves these plain
      // values on the target.
      Context context = source.getContext();
      Resources resources = context.getResources();
      target.animationStartColor = ContextCompat.getColor(context, R.color.favourite_location_pulsing_animation_start_color);
      target.animationEndColor = ContextCompat.getColor(context, R.color.favourite_location_pulsing_animation_end_color);
      target.collapsedDashboardHeight = resources.getDimensionPixelSize(R.dimen.dashboard_peak_height);
   }

   @Override
   @CallSuper
   public final void unbind() {
      HomeScreen target = this.target;
      // A second call ends here instead of clearing the fields again.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.drawerLayout = null;
         target.heatMapButton = null;
         target.grabNowButton = null;
         target.topUpPaxButton = null;
         target.homeBottomSheetView = null;
         target.viewPager = null;
         target.pagination = null;
         target.favouriteLocationBannerView = null;
         target.rootView = null;
         // Removing the listener drops the anonymous listener's hold on the old target.
         this.bottomSheetView.setOnClickListener(null);
         this.bottomSheetView = null;
      }
   }
}
