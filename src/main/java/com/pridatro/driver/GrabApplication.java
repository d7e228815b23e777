/*
 * Application entry point that sets up dependency injection and then starts the app logic.
 * onCreate builds the Dagger component, publishes it through AppComponent$Injector, injects this
 * object's fields and only then calls init on the app logic. The four dispatching injectors it
 * returns are what AndroidInjection uses for activities, fragments, services and receivers, so
 * they are only usable after onCreate has run.
 */
package com.pridatro.driver;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import com.pridatro.driver.di.app.AppComponent;
import com.pridatro.driver.di.app.AppComponent$Injector;
import com.pridatro.driver.di.app.DaggerAppComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The application: builds the app component, injects itself, hands the component to
 * AppComponent$Injector for the views that inject themselves, dispatches activity, fragment,
 * service and receiver injection, and starts the app-wide logic.
 */
public class GrabApplication extends Application implements HasActivityInjector,
        HasSupportFragmentInjector, HasServiceInjector, HasBroadcastReceiverInjector {

    /**
     * These fields stay null until component.inject runs in onCreate. They are package-private
     * because GrabApplication_MembersInjector assigns them directly.
     */
    @Inject DispatchingAndroidInjector<Activity> activityInjector;
    @Inject DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject DispatchingAndroidInjector<Service> serviceInjector;
    @Inject DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    @Inject AppLogicComponent appLogicComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent component = (AppComponent) DaggerAppComponent.builder().create(this);
        // The component is published before anything else uses it, so views that inject themselves
        // later find it set.
        AppComponent$Injector.getInstance().component = component;
        // Injection must come before init, because appLogicComponent is null until this call.
        component.inject(this);
        // onCreate runs once per process, so init is called once per process as well.
        appLogicComponent.init();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // AndroidInjection asks for these injectors when an activity, fragment, service or
        // receiver injects itself.
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }
}
