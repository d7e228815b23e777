package com.pridatro.driver.app.ui.v5.activities.home.v2.spots;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;

/**
 * Holds the home screen and repository passed in; it exposes no state or behaviour of its own.
 */
public class SpotsViewModel extends LifecycleInterractor {
    private HomeScreen homeScreen;
    private HomeRepository homeRepository;

    public SpotsViewModel(HomeScreen homeScreen, HomeRepository homeRepository) {
        this.homeScreen = homeScreen;
        this.homeRepository = homeRepository;
    }
}
