/*
 * Gives the base resources reader an activity as its source and adds no behaviour.
 */
package com.pridatro.core.res;

import android.app.Activity;
import android.support.annotation.NonNull;

/**
 * Resources of one screen, read through its activity (and so its theme).
 */
public class ResourcesProviderImpl extends ResourcesProviderBaseImpl {

    public ResourcesProviderImpl(@NonNull Activity activity) {
        super(activity);
    }
}
