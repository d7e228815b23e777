/*
 * Input filter for the account name field that keeps each inserted chunk only if all of it matches
 * the view model's name pattern, and otherwise drops it.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.text.InputFilter;
import android.text.Spanned;

public class AccountNameInputFilter implements InputFilter {

    final WalletAddAccountDetailViewModel model;

    public AccountNameInputFilter(WalletAddAccountDetailViewModel model) {
        this.model = model;
    }

    @Override
    public CharSequence filter(
            final CharSequence source,
            final int start,
            final int end,
            final Spanned dest,
            final int dstart,
            final int dend)
    {
        // Only the inserted text is checked, not the whole field: pasting "Ann1" gives "" and the
        // field keeps its old content. A deletion has an empty source, which the pattern matches,
        // so deletions go through.
        return WalletAddAccountDetailViewModel.namePattern.matcher(source.toString()).matches() ? source : "";
    }
}
