/*
 * Two calls the screen implements, so the view model moves focus without touching the fields
 * themselves.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

/**
 * What the add-account view model asks of its screen: moving the keyboard focus to a field.
 */
public interface IWalletAddAccountDetailScreen {
    void focusAccountName();

    void focusAccountNumber();
}
