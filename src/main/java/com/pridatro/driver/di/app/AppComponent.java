/*
 * Declares the app-level injector for the application class, plus members-injection methods that
 * fill the injectable fields of four cursor column adapters in place. It also declares a factory
 * for the job-ad window subcomponent, which takes its module instance as an argument, and an
 * accessor for the UI component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.GrabApplication;
import com.pridatro.driver.di.ui.UiComponent;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.DeliveryColumnTypeAdapter;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.ListDoubleColumnTypeAdapter;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.ListStringColumnTypeAdapter;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.WaypointListColumnAdapter;

import dagger.android.AndroidInjector;

/**
 * Component for app level dependencies.
 */
public interface AppComponent extends AndroidInjector<GrabApplication> {

    void injectDeliveryColumnTypeAdapter(DeliveryColumnTypeAdapter deliveryColumnTypeAdapter);

    void injectListDoubleColumnTypeAdapter(ListDoubleColumnTypeAdapter listDoubleColumnTypeAdapter);

    void injectListStringColumnTypeAdapter(ListStringColumnTypeAdapter listStringColumnTypeAdapter);

    void injectWaypointListColumnAdapter(WaypointListColumnAdapter waypointListColumnAdapter);

    JobAdWindowComponent createJobAdWindowComponent(JobAdWindowComponent$JobAdWindowModule jobAdWindowModule);

    UiComponent uiComponent();

}
