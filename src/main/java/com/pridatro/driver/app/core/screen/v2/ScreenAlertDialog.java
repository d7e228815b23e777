/*
 * Builds two lifecycle-bound alert dialogs: an auth-failure notice and a wallet transaction
 * confirmation. Both start from newBuilder and end in show. Each returns false when no builder,
 * context or inflater is available, so callers can tell whether anything was displayed. Every
 * button first calls vibrateMediumIfEnabled, then dismisses the dialog or hands control on. The
 * application object is kept for actions that outlive the dialog, such as dialing support.
 */
package com.pridatro.driver.app.core.screen.v2;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleAlertDialog;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.utils.DisplayableStringUtils;
import com.pridatro.driver.utils.config.Config;

public class ScreenAlertDialog extends LifecycleAlertDialog {

    final protected GrabServiceManager serviceManager;
    final protected Application application;
    final protected VibrateUtils vibrateUtils;

    public ScreenAlertDialog(@NonNull LifecycleSource source,
                             @NonNull Application application,
                             @NonNull GrabServiceManager serviceManager,
                             @NonNull VibrateUtils vibrateUtils) {
        super(source);
        this.application = application;
        this.serviceManager = serviceManager;
        this.vibrateUtils = vibrateUtils;
    }

    /**
     * The dialog is not cancelable, so the user must choose one of the two buttons; returns false
     * without showing if newBuilder yields null.
     */
    public final boolean showAuthFailedDialog() {
        AlertDialog.Builder builder = newBuilder();
        return builder != null && show(
                builder.setCancelable(false)
                    .setTitle(R.string.oauth_failed_title)
                    .setMessage(R.string.oauth_failed_message)
                    .setPositiveButton(R.string.btn_dismiss, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            vibrateUtils.vibrateMediumIfEnabled();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.oauth_call_customer, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            vibrateUtils.vibrateMediumIfEnabled();
                            dialog.dismiss();
                            // Dials through the application rather than the dialog's context,
                            // after dismissal; the number comes from the current country config.
                            IntentUtils.dial(application, Config.getCountry().getSupportPhone(), false);
                        }
                    }).create());
    }

    public final boolean showTransactionConfirmation(@Nullable String title,
                                                     @Nullable String message,
                                                     @Nullable String datetime,
                                                     @Nullable String amount,
                                                     @Nullable String fee,
                                                     @Nullable String total,
                                                     @Nullable final DialogInterface.OnClickListener confirmedListener) {
        // Two guards lead to the false result at the end: no builder, or no current context to
        // inflate with.
        AlertDialog.Builder builder = newBuilder();
        if (builder != null) {
            Context context = currentContext();
            LayoutInflater layoutInflater = context == null ? null : LayoutInflater.from(context);
            if (layoutInflater != null) {
                // Inflated without a parent because the builder takes the view as its whole
                // content.
                View view = layoutInflater.inflate(R.layout.view_wallet_transaction_confirmation, null);
                builder.setView(view);
                // Created before the fields are filled so the click listeners below can capture
                // it; the fields are still set before show.
                final AlertDialog dialog = builder.create();
                ((TextView) view.findViewById(R.id.wallet_transaction_summary_message)).setText(DisplayableStringUtils.toDisplayable(message));
                ((TextView) view.findViewById(R.id.wallet_transaction_summary_title)).setText(title);
                ((TextView) view.findViewById(R.id.wallet_transaction_summary_datetime)).setText(datetime);
                ((TextView) view.findViewById(R.id.wallet_transaction_summary_amount)).setText(amount);
                ((TextView) view.findViewById(R.id.wallet_transaction_summary_total)).setText(total);
                ((TextView) view.findViewById(R.id.wallet_transaction_summary_fee)).setText(fee);

                // These are buttons in the custom layout, not builder buttons, so each listener
                // must dismiss the dialog itself.
                view.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vibrateUtils.vibrateMediumIfEnabled();
                        dialog.dismiss();
                    }
                });

                // This button does not dismiss; closing is left to confirmedListener, which gets
                // the dialog and BUTTON_POSITIVE as if a builder button had been pressed. With no
                // listener, a tap only vibrates.
                view.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vibrateUtils.vibrateMediumIfEnabled();
                        if (confirmedListener != null) {
                            confirmedListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });

                return show(dialog);
            }
        }
        return false;
    }

    /**
     * Returns the same context the dialogs inflate from; null when none is current.
     */
    @Nullable
    public final Context getDialogContext() {
        return currentContext();
    }
}
