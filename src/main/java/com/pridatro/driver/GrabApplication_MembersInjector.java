/*
 * Assigns GrabApplication's injected fields one at a time, each by direct field write. The methods
 * are independent, so their order does not matter, and calling one again replaces the earlier
 * value.
 */
package com.pridatro.driver;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Member injection for GrabApplication. AppLogicComponent is package-private, so it comes in as
 * Object and is cast here.
 */
public final class GrabApplication_MembersInjector {

    public static void injectActivityInjector(GrabApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectSupportFragmentInjector(GrabApplication instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectServiceInjector(GrabApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }

    public static void injectBroadcastReceiverInjector(GrabApplication instance, DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
        instance.broadcastReceiverInjector = broadcastReceiverInjector;
    }

    /**
     * The cast throws ClassCastException if anything other than an AppLogicComponent is passed in.
     */
    public static void injectAppLogicComponent(GrabApplication instance, Object appLogicComponent) {
        instance.appLogicComponent = (AppLogicComponent) appLogicComponent;
    }
}
