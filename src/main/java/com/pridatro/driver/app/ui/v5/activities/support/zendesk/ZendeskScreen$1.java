/*
 * WebViewClient that ZendeskScreen installs on its WebView. It sorts each link with
 * ZendeskPresenter's tests and calls back into the screen it holds.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links of the help-centre page: tel: dials, external links open outside, the first-page marker
 * returns to the page the screen opened with; the rest stay in the page.
 */
class ZendeskScreen$1 extends WebViewClient {
    final ZendeskScreen screen;

    ZendeskScreen$1(ZendeskScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The tests run in this order, so a link that passes both the tel and the external test
        // dials. Returning true stops the WebView from loading the link; false lets it load.
        if (ZendeskPresenter.isTelUrl(url)) {
            screen.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
        } else if (ZendeskPresenter.isExternalUrl(url)) {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else if (ZendeskPresenter.isFirstPageUrl(url)) {
            screen.loadFirstPage();
        } else {
            return false;
        }
        return true;
    }
}
