/*
 * Receives the result of the weekly statement PDF request and tries to open its link in another
 * app. When no activity takes the link, it builds a cancelable alert whose positive button
 * searches the app store for "pdf" and whose negative button only dismisses; no alert appears if
 * the dialog helper returns no builder. An error shows a short failure toast, while plain
 * completion, which is all that arrives when an empty link was filtered out upstream, does
 * nothing.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementPDFEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

class PartnerStatementViewModel$4 extends LazySafeSubscriber {
    final PartnerStatementViewModel viewModel;

    PartnerStatementViewModel$4(PartnerStatementViewModel partnerStatementViewModel) {
        this.viewModel = partnerStatementViewModel;
    }

    @Override
    public final void onSafeNext(Object o) throws Exception {
        GetWeeklyStatementPDFEvent event = (GetWeeklyStatementPDFEvent) o;
        (new Object[1])[0] = event.getPdfLink();
        String pdfUrl = event.getPdfLink();
        // startUriActivity returns false for an empty link, an unparseable URI or no matching
        // activity, and each of those leads to the alert.
        if (!PartnerStatementViewModel.startUriActivity(this.viewModel.screen, pdfUrl)) {
            AlertDialog.Builder pdfAlertBuilder = this.viewModel.alertDialog.createBuilder();
            if (pdfAlertBuilder != null) {
                pdfAlertBuilder.setTitle(this.viewModel.screen.getString(R.string.pdf_alert_title));
                pdfAlertBuilder.setMessage(this.viewModel.screen.getString(R.string.pdf_alert_message));
                pdfAlertBuilder.setPositiveButton(this.viewModel.screen.getString(R.string.pdf_alert_positive_btn_text), (dialog, which) -> {
                    PartnerStatementViewModel.openPlayStoreSearch(this.viewModel.screen, "pdf");
                    dialog.dismiss();
                });
                pdfAlertBuilder.setNegativeButton(this.viewModel.screen.getString(R.string.pdf_alert_negative_btn_text), (dialog, which) -> dialog.dismiss());
                pdfAlertBuilder.setCancelable(true);
                this.viewModel.alertDialog.showDialog(pdfAlertBuilder.create());
            }
        }
    }

    @Override
    public final void onSafeCompleted() throws Exception {
    }

    @Override
    public final void onSafeError(@NonNull Throwable throwable) throws Exception {
        this.viewModel.toast.show(this.viewModel.screen.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
    }
}
