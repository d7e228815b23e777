/*
 * Declares injection methods, one per error view type, each receiving an already-built view.
 */
package com.pridatro.driver.di.ui;

import com.pridatro.driver.app.ui.v5.views.ErrorCroutonView;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView;

public interface UiComponent {

    void inject(ErrorCroutonView target);

    void inject(GenericErrorView target);
}
