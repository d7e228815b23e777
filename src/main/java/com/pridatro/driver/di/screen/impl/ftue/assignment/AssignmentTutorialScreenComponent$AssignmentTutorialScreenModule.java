/*
 * Holds the static factory methods for the assignment tutorial screen. One builds a
 * ScreenAlertDialog from the screen and the app services, and the other exposes the screen itself
 * as the tutorial callback.
 */
package com.pridatro.driver.di.screen.impl.ftue.assignment;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

public class AssignmentTutorialScreenComponent$AssignmentTutorialScreenModule {
	static ScreenAlertDialog createScreenAlertDialog(AssignmentTutorialScreen assignmentTutorialScreen, Application application, GrabServiceManager grabServiceManager, VibrateUtils vibrateUtils) {
		return new ScreenAlertDialog(assignmentTutorialScreen, application, grabServiceManager, vibrateUtils);
	}

	/**
	 * No new object is made: the screen is returned as its IFtueCallback type, so the callback and
	 * the screen are the same instance.
	 */
	static IFtueCallback provideFtueCallback(AssignmentTutorialScreen assignmentTutorialScreen) {
		return assignmentTutorialScreen;
	}
}
