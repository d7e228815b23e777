/*
 * A dialog fragment whose content comes from four arguments. newInstance packs them into a Bundle,
 * and onViewCreated reads them back to fill the icon, title and message. The OK handler then uses
 * the injected vibrateUtils and the stored success flag to decide whether the host activity ends
 * too.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet.v2;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDialogFragment;
import com.pridatro.common.utils.VibrateUtils;

/**
 * Result of a wallet request (cash-out, top-up): an icon, a title and a message. OK closes the
 * dialog, and after a successful request also the screen that sent it.
 */
public class WalletTransactionResultScreen extends LifecycleDialogFragment {
    /**
     * Keys shared by newInstance, which writes the arguments, and onViewCreated, which reads them;
     * the two must stay in step.
     */
    static final String ARG_ICON = "icon";
    static final String ARG_TITLE = "title";
    static final String ARG_MESSAGE = "message";
    static final String ARG_SUCCESS = "success";

    /**
     * Injected through WalletTransactionResultScreen_MembersInjector and used only when OK is
     * tapped, so it must be set by then.
     */
    VibrateUtils vibrateUtils;

    /**
     * The values travel as fragment arguments rather than fields, so they come back when the
     * system recreates the fragment from its saved state.
     */
    public static WalletTransactionResultScreen newInstance(@DrawableRes int icon, @NonNull String title,
                                                            @NonNull String message, boolean success) {
        Bundle args = new Bundle();
        args.putInt(ARG_ICON, icon);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_SUCCESS, success);
        WalletTransactionResultScreen screen = new WalletTransactionResultScreen();
        screen.setArguments(args);
        return screen;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.view_wallet_transaction_result;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState,
                                    @Nullable android.databinding.ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);
        // Reads what newInstance stored. The screen expects to be created through newInstance, so
        // that arguments holds all four keys.
        final boolean success = arguments.getBoolean(ARG_SUCCESS);
        ((ImageView) view.findViewById(R.id.wallet_result_icon)).setImageResource(arguments.getInt(ARG_ICON));
        ((TextView) view.findViewById(R.id.wallet_result_title)).setText(arguments.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.wallet_result_message)).setText(arguments.getString(ARG_MESSAGE));
        // OK gives feedback first, then closes the dialog, and only on success ends the host
        // activity. A failed request leaves the user on the screen that sent it.
        view.findViewById(R.id.wallet_result_ok).setOnClickListener(v -> {
            vibrateUtils.vibrateShortIfEnabled();
            dismiss();
            // getActivity is null once the fragment has been detached, so the finish is skipped in
            // that case.
            if (success && getActivity() != null) {
                getActivity().finish();
            }
        });
    }
}
