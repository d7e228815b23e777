/*
 * Holds the activity, vibration helper and image downloader that a wallet account list item needs,
 * all set once in the constructor and never reassigned.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.utils.ImageDownloader;

public class WalletAddAccountListViewModel$WalletAddAccountListItemViewModel {

    /**
     * All three references are final and public, so item bindings read them directly; the
     * constructor takes each of them as non-null.
     */
    public final AppCompatActivity activity;
    public final VibrateUtils vibrateUtils;
    public final ImageDownloader imageDownloader;

    public WalletAddAccountListViewModel$WalletAddAccountListItemViewModel(@NonNull AppCompatActivity activity,
                                                                           @NonNull VibrateUtils vibrateUtils,
                                                                           @NonNull ImageDownloader imageDownloader) {
        this.activity = activity;
        this.vibrateUtils = vibrateUtils;
        this.imageDownloader = imageDownloader;
    }

}
