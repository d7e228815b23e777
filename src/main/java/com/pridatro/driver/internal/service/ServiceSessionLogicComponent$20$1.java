/*
 * Shows a modal GPS-disabled alert each time it receives a value; the value itself is unused.
 */
package com.pridatro.driver.internal.service;

import android.support.v7.app.AlertDialog;

import com.ezypzy.mts.R;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.AppAlertDialog$14;
import com.pridatro.driver.utils.AppAlertDialog$15;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class ServiceSessionLogicComponent$20$1 extends LazySafeAction1 {
    final ServiceSessionLogicComponent$20 parent;

    ServiceSessionLogicComponent$20$1(ServiceSessionLogicComponent$20 this$1) {
        this.parent = this$1;
    }

    @Override
    public final void safeCall(Object nonGps) throws Exception {
        AppAlertDialog appAlertDialog = this.parent.component.appAlertDialog;
        // The builder comes from AppAlertDialog, and both button listeners, AppAlertDialog$14 and
        // $15, are bound to that same instance, so their behaviour lives there.
        AlertDialog.Builder builder = appAlertDialog.createBuilder();
        // Not cancelable, so a back press or an outside tap cannot dismiss it; the dialog closes
        // only through one of its two buttons.
        builder.setCancelable(false);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.gps_disabled_title);
        builder.setMessage(R.string.gps_disabled_message);
        // The positive button is labelled with the platform cancel string, and the negative one
        // with the app's settings string.
        builder.setPositiveButton(android.R.string.cancel, new AppAlertDialog$14(appAlertDialog));
        builder.setNegativeButton(R.string.btn_settings, new AppAlertDialog$15(appAlertDialog));
        AlertDialog alertDialog = builder.create();
        // prepareDialog is applied to the created dialog before show(), so anything it sets is in
        // place when the dialog appears.
        appAlertDialog.prepareDialog(alertDialog);
        alertDialog.show();
    }
}
