/*
 * Runs a full-size error panel. init inflates the layout, hides the view and injects its
 * dependencies. The three server-text setters store their value and then call setError again with
 * the current visibility, so a change shows up at once only if the panel is already visible. Each
 * setError(true) checks the connection again and stores the result in noConnection, which onClick
 * reads to choose between opening settings and a plain retry.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.di.app.AppComponent$Injector;

/**
 * Full-size error state. Without a connection it asks the user to check the network and its
 * action opens the system settings; otherwise it shows the server error texts (or the defaults)
 * and its action asks for a retry. The listener learns which of the two was tapped. A text set
 * while the error shows is shown at once (a binding sets the texts without the error flag when
 * only they change, e.g. a retry that ends in another state).
 */
public class GenericErrorView extends FrameLayout implements View.OnClickListener {

    /**
     * Filled by injection in init, except in layout edit mode, where they stay null.
     */
    NetworkConnectivityManager networkConnectivityManager;
    VibrateUtils vibrateUtils;

    private TextView titleText;
    private TextView messageText;
    private TextView actionText;
    private String serverErrorTitle;
    private String serverErrorMessage;
    private String serverErrorAction;
    /**
     * The connection state at the last setError(true). onClick acts on the state the user was
     * shown, not on the current connection.
     */
    private boolean noConnection;
    private GenericErrorView$OnErrorActionClickListener listener;

    public GenericErrorView(Context context) {
        super(context);
        init(context);
    }

    public GenericErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_generic_error, this);
        titleText = findViewById(R.id.generic_error_title);
        messageText = findViewById(R.id.generic_error_message);
        actionText = findViewById(R.id.generic_error_action);
        actionText.setOnClickListener(this);
        // Starts hidden; only setError(true) makes the panel visible.
        setVisibility(GONE);
        // The layout editor has no app component, so injection is skipped there.
        if (!isInEditMode()) {
            AppComponent$Injector.getInstance().component.uiComponent().inject(this);
        }
    }

    public void setOnErrorActionClickListener(GenericErrorView$OnErrorActionClickListener listener) {
        this.listener = listener;
    }

    public void setServerErrorTitle(String title) {
        serverErrorTitle = title;
        // Re-runs with the current visibility. A hidden view stays hidden; a visible one redraws.
        // Example: while visible and connected, setServerErrorTitle("X") shows "X" as the title
        // right away.
        setError(getVisibility() == VISIBLE);
    }

    public void setServerErrorMessage(String message) {
        serverErrorMessage = message;
        setError(getVisibility() == VISIBLE);
    }

    public void setServerErrorAction(String action) {
        serverErrorAction = action;
        setError(getVisibility() == VISIBLE);
    }

    /** Shows the error state that fits the connection at this moment, or hides the view. */
    public void setError(boolean error) {
        setVisibility(error ? VISIBLE : GONE);
        if (!error) {
            return;
        }
        // Checked again on every show, so a change of network between two errors picks the
        // matching set of texts.
        noConnection = !networkConnectivityManager.isConnected();
        if (noConnection) {
            titleText.setText(R.string.generic_error_no_connection_title);
            messageText.setText(R.string.generic_error_no_connection_message);
            actionText.setText(R.string.btn_settings);
        } else {
            titleText.setText(orDefault(serverErrorTitle, R.string.generic_error_server_title));
            messageText.setText(orDefault(serverErrorMessage, R.string.generic_error_server_message));
            // Both a null and an empty action get the default retry text here. The visibility line
            // below then hides the button only in the empty case.
            actionText.setText(orDefault(serverErrorAction, R.string.btn_retry));
        }
        // An action set to "" is a state with nothing to do (no retry): it shows no action.
        actionText.setVisibility(!noConnection && "".equals(serverErrorAction) ? GONE : VISIBLE);
    }

    private CharSequence orDefault(String text, int defaultRes) {
        // null and "" both fall back to the resource string, so an empty server title or message
        // never leaves a blank line.
        return TextUtils.isEmpty(text) ? getContext().getString(defaultRes) : text;
    }

    @Override
    public void onClick(View v) {
        // Every tap vibrates (where vibration is enabled), whichever state is showing.
        vibrateUtils.vibrateMediumIfEnabled();
        if (noConnection) {
            // Settings open before the listener is told, and the listener then receives true.
            getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
        if (listener != null) {
            listener.onErrorAction(noConnection);
        }
    }
}
