package com.pridatro.driver.app.ui.v5.activities.setting;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class NavigationSettingsTest {

    @Test
    public void chosenNavigationAppIsStoredAndShownAgain() {
        SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences("GTSSettingsPrefs", 0);
        new SettingsSharedPrefs(new RxSharedPrefs(Observable.just(file))).setNavigationApp(2).subscribe();

        NavigationSettingsScreen screen = Robolectric.buildActivity(NavigationSettingsScreen.class).get();
        NavigationSettingsViewModel viewModel = new NavigationSettingsViewModel(screen,
                new SettingsSharedPrefs(new RxSharedPrefs(Observable.just(file))), null);
        viewModel.onStart();
        assertEquals(2, viewModel.pendingCount.get());
        viewModel.sharedPrefs.setNavigationApp(4).subscribe();
        assertEquals(4, viewModel.pendingCount.get());
    }
}
