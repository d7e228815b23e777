/*
 * Builds the objects the debug screen needs from that screen and from shared services, using three
 * static factory methods that hold no state and return a new instance on each call.
 * provideDebugPresenter takes a ScreenToast and a LifecycleTransformer as arguments, and the other
 * two methods can make both from the same screen, so those two are built first.
 */
package com.pridatro.driver.di.screen.impl.debug;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.debug.DebugPresenter;
import com.pridatro.driver.app.ui.v5.activities.debug.DebugScreen;
import com.pridatro.driver.app.ui.v5.activities.debug.IDebugPresenter;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class DebugScreenComponent$DebugScreenModel {

	/**
	 * Wraps the given screen in a new LifecycleTransformer on every call, and nothing is cached
	 * here.
	 */
	static LifecycleTransformer provideLifecycleTransformer(DebugScreen screen) {
		return new LifecycleTransformer(screen);
	}

	static ScreenToast provideScreenToast(DebugScreen screen) {
		return new ScreenToast(screen);
	}

	/**
	 * Passes its ten arguments to DebugPresenter in the same order and returns the result typed as
	 * IDebugPresenter, so callers depend only on the interface. The AppTokenStorage argument goes
	 * into the slot named idNumberManager.
	 */
	static IDebugPresenter provideDebugPresenter(DebugScreen screen, GrabServiceManager grabServiceManager,
										  SocketMessageSenderImpl socketMessageSender, NetworkConnectivityManager networkConnectivityManager,
										  AppTokenStorage idNumberManager, MainSharedPrefs mainPreferences, SettingsSharedPrefs settingsPreferences,
										  EnvSharedPrefs envPreferences, ScreenToast toast, LifecycleTransformer lifecycleTransformer) {
		return new DebugPresenter(screen, grabServiceManager, socketMessageSender, networkConnectivityManager,
				idNumberManager, mainPreferences, settingsPreferences, envPreferences, toast, lifecycleTransformer);
	}
}
