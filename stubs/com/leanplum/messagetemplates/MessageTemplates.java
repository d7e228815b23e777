/* STAND-IN for leanplum-core's built-in message templates (they need androidx, which this build doesn't have): not the real library; see the class comment. */
package com.leanplum.messagetemplates;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Stand-in for Leanplum's registry of built-in in-app message templates. The served ones (alert,
 * confirm, popups, interstitials, HTML) are built on androidx views, which this support-library
 * build doesn't have: registering them failed, and with them the first action the app defined (its
 * "Inbox Details" template). Only the "Open URL" action, which needs no views, is registered; the
 * app's own templates are defined as usual.
 */
public class MessageTemplates {
    private static boolean registered;

    static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.labelRes == 0 ? String.valueOf(info.nonLocalizedLabel) : context.getString(info.labelRes);
    }

    public static synchronized void register(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        OpenURL.register();
    }
}
