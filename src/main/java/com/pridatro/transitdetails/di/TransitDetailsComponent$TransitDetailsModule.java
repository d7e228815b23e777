/*
 * Supplies the transit details screen's dependencies, each taken from the hosting
 * TransitDetailsFragment or built from a value derived from it. The fragment itself serves as the
 * Navi component, and the activity comes from its getActivity(). The chat alert dialog and the
 * availability toggle view model are not created here but read from fields of the host activity
 * cast to OnJobActivity.
 */
package com.pridatro.transitdetails.di;

import android.app.Activity;

import com.pridatro.core.control.ControlCenter;
import com.pridatro.core.control.ControlCenterImpl;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;
import com.pridatro.transitdetails.vm.TransitDetailsErrorHandler;
import com.trello.navi.Event;
import com.trello.navi.NaviComponent;

import rx.schedulers.Schedulers;

public abstract class TransitDetailsComponent$TransitDetailsModule {

    static String provideTrackingStateName() {
        return "MORE_OPTIONS_IN_TRANSIT";
    }

    /**
     * getActivity() returns null while the fragment is not attached, and the matching factory then
     * throws rather than pass null on.
     */
    static Activity provideActivity(TransitDetailsFragment fragment) {
        return fragment.getActivity();
    }

    static NaviComponent provideNaviComponent(TransitDetailsFragment fragment) {
        return fragment;
    }

    static ControlCenter provideControlCenter(NaviComponent naviComponent) {
        // A new ControlCenterImpl per call, given the fragment's Navi component, the DETACH event
        // and the RxJava io scheduler.
        return new ControlCenterImpl(naviComponent, Event.DETACH, Schedulers.io());
    }

    static TransitDetailsErrorHandler provideErrorHandler(Activity activity) {
        return new TransitDetailsErrorHandler(activity);
    }

    /**
     * Throws ClassCastException unless the fragment sits in an OnJobActivity.
     */
    static ChatPresetScreenAlertDialog provideScreenAlertDialog(TransitDetailsFragment fragment) {
        return ((OnJobActivity) fragment.getActivity()).chatPresetAlertDialog;
    }


    static AvailabilityToggleViewModel provideAvailabilityViewModel(TransitDetailsFragment fragment) {
        return ((OnJobActivity) fragment.getActivity()).availabilityToggleViewModel;
    }

}
