/*
 * Holds one row for the add-account list, built either from a wallet or from a header letter. The
 * three constructors keep one rule: isHeader is true exactly when wallet is null, so readers may
 * test either one.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;

import com.pridatro.driver.internal.message.typed.event.WalletListEvent$Wallet;

/**
 * One row of the add-account list: a wallet (title = its name, or the search-highlighted name) or a
 * letter header (no wallet).
 */
public class WalletAddAccountListItem {
    /**
     * Null only for header rows, which the letter constructor builds.
     */
    @Nullable
    public final WalletListEvent$Wallet wallet;
    public final SpannableString title;
    public final boolean isHeader;

    public WalletAddAccountListItem(@NonNull WalletListEvent$Wallet wallet) {
        // Uses the wallet's plain name as the title, with no highlight spans.
        this(wallet, new SpannableString(wallet.getName()));
    }

    /**
     * Takes a title that is already prepared, so search matches can carry spans while wallet still
     * points to the full record.
     */
    public WalletAddAccountListItem(@NonNull WalletListEvent$Wallet wallet, @NonNull SpannableString title) {
        this.wallet = wallet;
        this.title = title;
        this.isHeader = false;
    }

    /**
     * The letter becomes the row's title text, and the row has no wallet to open.
     */
    public WalletAddAccountListItem(@NonNull String letter) {
        this.wallet = null;
        this.title = new SpannableString(letter);
        this.isHeader = true;
    }
}
