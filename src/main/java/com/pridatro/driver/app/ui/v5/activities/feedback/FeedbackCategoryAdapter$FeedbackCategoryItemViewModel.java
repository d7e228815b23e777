/*
 * Shared view model for rows of the feedback category list. It holds an image downloader and a
 * vibration helper for the binding layouts, exposes an observable field that carries a view paired
 * with the category item as click events, and gives a static rule that picks a row background from
 * whether the item is selected.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Pair;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableField;
import com.pridatro.driver.utils.ImageDownloader;

public class FeedbackCategoryAdapter$FeedbackCategoryItemViewModel {

    public final ImageDownloader imageDownloader;
    public final VibrateUtils vibrateUtils;

    @VisibleForTesting
    public final RxObservableField<Pair<View, FeedbackCategoryAdapter$Item>> clickEvent = new RxObservableField<>();

    public FeedbackCategoryAdapter$FeedbackCategoryItemViewModel(ImageDownloader imageDownloader,
        VibrateUtils vibrateUtils) {
      this.imageDownloader = imageDownloader;
      this.vibrateUtils = vibrateUtils;
    }

    @DrawableRes
    public static int getBackgroundRes(@NonNull FeedbackCategoryAdapter$Item item) {
      // A selected item gets the filled green background; an unselected item gets the bordered
      // one.
      return item.selected
          ? R.drawable.green_radius_bg
          : R.drawable.cloudy_blue_radius_border;
    }
  }
