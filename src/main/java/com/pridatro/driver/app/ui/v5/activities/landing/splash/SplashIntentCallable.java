/*
 * Computes the ordered list of intents the splash screen should launch. Gating screens come first:
 * pending terms, then the intro, and only after those a deep link parsed from the URI's host and
 * path segments, which also requires the handler's login state. The callable reads everything it
 * needs from the handler's package-private fields. The includeBackStack flag decides whether the
 * landing screen is put first or whether connection and open-activity checks may drop the deep
 * link.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import android.content.Intent;
import android.net.Uri;

import com.pridatro.common.utils.BitwiseUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen;
import com.pridatro.driver.utils.activity.ActivityMonitor;
import com.pridatro.driver.utils.config.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

class SplashIntentCallable implements Callable<List<Intent>> {

    final SplashIntentHandler handler;
    /**
     * When false, the landing screen is placed first so the deep-linked screen has something
     * beneath it; when true, only the deep-link intents are returned, subject to the restriction
     * checks.
     */
    final boolean includeBackStack;
    final Uri uri;

    SplashIntentCallable(SplashIntentHandler handler, boolean includeBackStack, Uri uri) {
        this.handler = handler;
        this.includeBackStack = includeBackStack;
        this.uri = uri;
    }

    @Override
    public List<Intent> call() throws Exception {
        final SplashIntentHandler handler = this.handler;

        List<Intent> intentList;

        // Terms win over everything: if the country has a terms URL and acceptance is not
        // recorded, only the terms screen is returned, with no landing intent and no deep link.
        if (!StringUtils.isEmpty(Config.getCountry().getTermsUrl())
                && !handler.mainSharedPrefs.getTerms().getValue()) {
            intentList = Collections.singletonList(TermsScreen.createIntent(handler.context));
        } else if (!BitwiseUtils.hasFlags(IntroScreen.INTRO_SEEN_FLAG, handler.settingsSharedPrefs.getFeatureFlags().getValue())) {
            // the intro is shown until this settings flag has been set
            intentList = Collections.singletonList(IntroScreen.createIntent(handler.context));
        } else {
            // A rejected link, whether a null URI, a foreign scheme (compared case-insensitively),
            // a logged-out user or an unknown host, becomes an empty list rather than an error.
            if (uri == null) {
                intentList = Collections.emptyList();
            } else {
                if (!"grabdriver".equalsIgnoreCase(uri.getScheme())) {
                    intentList = Collections.emptyList();
                } else if (!handler.isLoggedIn()) {
                    intentList = Collections.emptyList();
                } else {
                    String path = uri.getHost();
                    List<String> segments = new ArrayList<>(uri.getPathSegments());
                    switch (path) {
                        case "notifications":
                            intentList = Collections.singletonList(InboxListScreen.createIntent(handler.context));
                            break;
                        case "statement":
                            intentList = SplashIntentHandler.buildStatementIntents(handler.context, segments);
                            break;
                        case "benefits":
                            // Benefits links open the catalogue only when no path segments follow
                            // the host; any sub-path yields nothing.
                            intentList = segments.isEmpty()
                                    ? Collections.singletonList(BenefitsCatalogueScreen.createIntent(handler.context))
                                    : Collections.emptyList();
                            break;
                        case "history":
                            // History picks a tab from the first segment, case-insensitively:
                            // history/Weekly opens tab 1, history/daily tab 0, a bare history link
                            // the default screen, and history/monthly nothing.
                            if (segments.isEmpty()) {
                                intentList = Collections.singletonList(HistoryScreen.createIntent(handler.context));
                            } else {
                                String pageKey = segments.get(0);
                                if ("daily".equalsIgnoreCase(pageKey)) {
                                    intentList = Collections.singletonList(HistoryScreen.createIntentForTab(handler.context, 0));
                                } else if ("weekly".equalsIgnoreCase(pageKey)) {
                                    intentList = Collections.singletonList(HistoryScreen.createIntentForTab(handler.context, 1));
                                } else {
                                    intentList = Collections.emptyList();
                                }
                            }
                            break;
                        default:
                            intentList = Collections.emptyList();
                    }
                }
            }
            // Without a back stack the landing intent goes first, home when logged in and
            // otherwise sign-in; for example a notifications link yields [home, inbox], and an
            // unmatched link yields just [landing].
            if (!includeBackStack && intentList.isEmpty()) {
                intentList = Collections.singletonList(handler.getLandingIntent(handler.context));
            } else if (!includeBackStack && !intentList.isEmpty()) {
                List<Intent> overrides = new ArrayList<>(intentList.size() + 1);
                overrides.add(handler.getLandingIntent(handler.context));
                overrides.addAll(intentList);
                intentList = overrides;
            }
            // Only reached with includeBackStack set, so the lists built above with a landing
            // intent are never dropped here; an already-empty list stays empty.
            if (includeBackStack && !intentList.isEmpty()) {
                final boolean isOffline = !handler.connectionStatusHolder.isConnected();
                final ActivityMonitor activityMonitor = handler.activityMonitor;

                // deep links are dropped while offline or while a job or chat screen is open
                boolean restrictDeepLink = isOffline
                        || activityMonitor.isActivityAlive(OnJobActivity.class)
                        || activityMonitor.isActivityAlive(OnGrabFoodJobActivity.class)
                        || activityMonitor.isActivityAlive(ChatV2Activity.class);
                if (restrictDeepLink) {
                    intentList = Collections.emptyList();
                }
            }
        }
        return intentList;
    }
}
