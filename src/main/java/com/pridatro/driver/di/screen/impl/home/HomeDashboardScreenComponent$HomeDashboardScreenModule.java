/*
 * Holds the static method that builds the home dashboard's view model from the dashboard fragment,
 * the performance-rating prefs and the home repository; the generated dashboard factory calls it
 * on each request.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardFragment;
import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardViewModel;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;

public class HomeDashboardScreenComponent$HomeDashboardScreenModule {
    // provides home dashboard view model
    static HomeDashboardViewModel createHomeDashboardViewModel(HomeDashboardFragment homeDashboardFragment, PerformanceRatingSharedPrefs performanceRatingSharedPrefs, HomeRepository homeRepository) {
        // The repository and the prefs swap places here, because the constructor takes them in the
        // reverse of this method's parameter order.
        return new HomeDashboardViewModel(homeDashboardFragment, homeRepository, performanceRatingSharedPrefs);
    }
}
