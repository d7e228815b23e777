/*
 * Loads the wallets a driver can add as accounts, shows them in a list, and filters that list as
 * the user types in a search view. onViewCreated sends one socket request built from the integer
 * ids found in the extras. It keeps the resulting items in items and hands either the plain list
 * or a letter-sectioned list to the adapter's diff transformer. onQueryTextChange reruns
 * filterItems and buildSections against the stored items and the current query. shownTips and
 * searchKeyState survive state restore, and the tips sheet opens after the first successful load
 * and is dismissed in onDestroy.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SearchView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableListIsEmpty;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;
import com.pridatro.driver.internal.message.typed.event.WalletListEvent;
import com.pridatro.driver.internal.message.typed.event.WalletListEvent$Wallet;
import com.pridatro.driver.internal.message.typed.request.WalletListRequest;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$15;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;

public class WalletAddAccountListViewModel extends LifecycleInterractor implements SearchView.OnQueryTextListener {

    /**
     * Every named wallet from the last load, unfiltered and without section headers; searches
     * always start from this list, never from what is on screen.
     */
    @VisibleForTesting
    final List<WalletAddAccountListItem> items = new ArrayList<>();

    /**
     * Set after loading from the size of the loaded list and, during search, given each sectioned
     * result.
     */
    public final RxObservableListIsEmpty emptyState = new RxObservableListIsEmpty();
    /**
     * True when the load returned 10 or more named wallets, the same size at which the list gets
     * sections.
     */
    public final RxObservableBoolean moreAvailable = new RxObservableBoolean();

    final ScreenToast toast;

    public final ScreenActivity activity;
    public final WalletAddAccountListScreen.WalletAddAccountListAdapter adapter;
    public final VibrateUtils vibrateUtils;

    /**
     * Kept in saved state so the tips sheet is not shown again after the screen is recreated.
     */
    @State boolean shownTips;
    /**
     * Last search text, kept in saved state and applied to the first load when that load has 10 or
     * more items.
     */
    @State @Nullable String searchKeyState;

    /**
     * Set only when the tips sheet is shown; onDestroy dismisses it if it is still on screen.
     */
    @VisibleForTesting
    @Nullable WalletAddAccountListViewModel$WalletAddAccountTipsBottomSheet tipsBottomSheet;


    private final SocketMessageSenderImpl socketSender;
    private final ScreenProgressDialog progressDialog;
    private final LifecycleTransformer lifecycleTransformer;
    /**
     * Resolved once in the constructor and used to color the matched part of each name in search
     * results.
     */
    final int highlightColor;
    /**
     * The current search pipeline, cancelled before each new query so that an older result cannot
     * overwrite a newer one.
     */
    @Nullable private Subscription searchSubscription;

    public WalletAddAccountListViewModel(@NonNull SocketMessageSenderImpl socketSender,
                                         @NonNull ScreenActivity screenActivity,
                                         @NonNull ScreenToast toast,
                                         @NonNull ScreenProgressDialog progressDialog,
                                         @NonNull LifecycleTransformer lifecycleTransformer,
                                         @NonNull VibrateUtils vibrateUtils,
                                         @NonNull WalletAddAccountListScreen.WalletAddAccountListAdapter adapter) {
        super(screenActivity);
        this.activity = screenActivity;
        this.adapter = adapter;
        this.vibrateUtils = vibrateUtils;
        this.socketSender = socketSender;
        this.progressDialog = progressDialog;
        this.lifecycleTransformer = lifecycleTransformer;
        this.toast = toast;
        this.highlightColor = ContextCompat.getColor(activity, R.color.v5_green);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);

        // Without the id list under this key there is nothing to request, so the else branch shows
        // an error toast and finishes the screen.
        if (extras != null && extras.containsKey("WalletAddAccountListViewModel.AXEATLTLER_W")) {
            // A random UUID with its dashes removed, giving 32 hex characters; the same id is put
            // into the request and into the object passed alongside it.
            String requestId = UUID.randomUUID().toString().replaceAll("-", "");
            ArrayList<Integer> beneficiaryIds = extras.getIntegerArrayList("WalletAddAccountListViewModel.AXEATLTLER_W");
            socketSender.sendTyped(265,
                                   WalletListRequest.create(requestId,
                                                            socketSender.buildAuthorization(),
                                                            SocketMessageSenderImpl.ackMode,
                                                            beneficiaryIds),
                                   null, WalletListEvent.class, new SocketMessageSenderImpl$15(socketSender, requestId))
                         .getTimedResult()
                         .flatMap(event -> {
                                  List<WalletListEvent$Wallet> walletsList;
                                  // A non-success status or a null result list becomes an error
                                  // carrying the event's error, which ends in the toast-and-finish
                                  // path of onSafeError.
                                  if (PaysiStates.isSuccess(event.getStatus()) && (walletsList = event.getResult()) != null) {
                                      // Wallets that are null or have an empty name are dropped
                                      // before wrapping, so items and the size checks below count
                                      // only named wallets; for example, 12 wallets with one
                                      // unnamed give 11 items.
                                      Observable<List<WalletAddAccountListItem>> observable =
                                              Observable.from(walletsList)
                                                        .filter(wallet -> wallet != null && !StringUtils.isEmpty(wallet.getName()))
                                                        .<List<WalletAddAccountListItem>>collect(ArrayList::new, (walletsAvailable, wallet) -> {
                                                            walletsAvailable.add(new WalletAddAccountListItem(wallet));
                                                        })
                                                        .doOnNext(new LazySafeAction1<List<WalletAddAccountListItem>>() {
                                                            @Override
                                                            public final void safeCall(List<WalletAddAccountListItem> walletsAvailable) throws Exception {
                                                                // Stored before sectioning, so later searches work
                                                                // on plain wallet items rather than on headers.
                                                                items.addAll(walletsAvailable);
                                                                emptyState.set(walletsAvailable.size() == 0);
                                                                // moreAvailable uses the same cut-off of 10 as the
                                                                // split below; a restored searchKeyState filters the
                                                                // list only in the sectioned case, so 12 loaded
                                                                // wallets with a saved query show only the matches.
                                                                moreAvailable.set(walletsAvailable.size() >= 10);
                                                            }
                                                        });

                                      // Short lists are shown as they are, longer ones are split into letter sections
                                      return observable.flatMap(beneficiariesAvailable -> beneficiariesAvailable.size() < 10 ?
                                              Observable.just(beneficiariesAvailable) :
                                              filterItems(beneficiariesAvailable, searchKeyState).flatMap(filteredItems -> buildSections(filteredItems)));
                                  } else {
                                      return Observable.error(new IllegalStateException(event.getError()));
                                  }
                              }
                         )
                         .observeOn(AndroidSchedulers.mainThread())
                         .compose(adapter.diffTransformer())
                         .compose(progressDialog.loadingTransformer())
                         .compose(lifecycleTransformer.bindToLifecycle())
            .subscribe(new LazySafeSubscriber<List<WalletAddAccountListItem>>() {
                @Override
                public final void onSafeNext(List<WalletAddAccountListItem> walletResponse) throws Exception {}

                @Override
                public final void onSafeCompleted() throws Exception {
                    // Shown at most once per saved state, and only after a successful load.
                    if (!shownTips) {
                        shownTips = true;
                        tipsBottomSheet = new WalletAddAccountListViewModel$WalletAddAccountTipsBottomSheet(WalletAddAccountListViewModel.this);
                        tipsBottomSheet.show();
                    }
                }

                @Override
                public final void onSafeError(@NonNull Throwable error) throws Exception {
                    // Any error reaching the subscriber, including the error for a non-success
                    // status, shows a generic message and closes the screen.
                    toast.show(activity
                                    .getString(R.string.wallet_generic_error),
                            Toast.LENGTH_SHORT);
                    activity.finish();
                }
            });
        } else {
            toast.show(activity
                            .getString(R.string.wallet_generic_error),
                    Toast.LENGTH_SHORT);
            activity.finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Dismissing here keeps the dialog from outliving its activity's window; the dismissal
        // also clears the sheet's weak reference back to this model.
        if (tipsBottomSheet != null && tipsBottomSheet.isShowing()) {
            tipsBottomSheet.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Saved so that a recreated screen can apply the same query to its first sectioned load.
        searchKeyState = newText;
        RxUtils.unsubscribeAll(searchSubscription);
        // Unlike the first load, search results are always sectioned whatever their size, and an
        // empty query returns every stored item in sections.
        searchSubscription =
                filterItems(items, newText)
                        .flatMap(filteredList -> buildSections(filteredList))
                        .doOnNext(emptyState)
                        .compose(adapter.diffTransformer())
                        .lift(new Loggable()).subscribe()
        ;
        return false;
    }

    @VisibleForTesting
    final Observable<List<WalletAddAccountListItem>> filterItems(@Nullable List<WalletAddAccountListItem> filteringItems, @Nullable final String searchText) {
        // A null or empty source yields one empty list, so callers always get exactly one
        // emission.
        if (filteringItems == null || filteringItems.isEmpty()) {
            return Observable.just(new ArrayList<>());
        } else {
            if (StringUtils.isEmpty(searchText)) {
                // An empty query passes the given list through as it is, without copying or
                // highlighting.
                return Observable.just(filteringItems);
            } else {
                return Observable.from(filteringItems)
                        .collect(ArrayList::new, (searched, accountListItem) -> {
                            // Once a query is set, items without a wallet or with an empty name
                            // are dropped.
                            if (accountListItem.wallet != null) {
                                String name = accountListItem.wallet.getName();
                                if (!StringUtils.isEmpty(name)) {
                                    name = name.trim();
                                    String searchTrimmed = searchText.trim();
                                    // Matching is a case-insensitive substring test on the trimmed
                                    // name and the trimmed query; for example, name " Quick Pay "
                                    // and query "pay " trim to "Quick Pay" and "pay", the match
                                    // starts at 6, and characters 6 to 9 are colored.
                                    int startIndex = name.toUpperCase().indexOf(searchTrimmed.toUpperCase());
                                    if (startIndex >= 0) {
                                        SpannableString spannableString = new SpannableString(name);
                                        spannableString.setSpan(new ForegroundColorSpan(highlightColor), startIndex, startIndex + searchTrimmed.length(), 0);
                                        // A new item wraps the same wallet with the highlighted
                                        // name, leaving the stored item in items untouched.
                                        searched.add(new WalletAddAccountListItem(accountListItem.wallet, spannableString));
                                    }
                                }
                            }
                        });
            }
        }
    }

    // Puts a header item before each group of accounts sharing the same initial letter
    @VisibleForTesting
    final Observable<List<WalletAddAccountListItem>> buildSections(@Nullable List<WalletAddAccountListItem> sourceItems) {
        if (sourceItems == null || sourceItems.isEmpty()) {
            return Observable.just(new ArrayList<>());
        } else {
            return Observable.from(sourceItems)
                    .filter(account -> account != null && account.wallet != null && !StringUtils.isEmpty(account.wallet.getName()))
                    .collect(ArrayList::new,
                            new Action2<List<WalletAddAccountListItem>, WalletAddAccountListItem>() {
                                // Letter of the current section; it lives in this Action2
                                // instance, which is created anew on each buildSections call.
                                String selectedLetter;
                                @Override
                                public void call(List<WalletAddAccountListItem> walletsAvailable,
                                                 WalletAddAccountListItem accountListItem) {
                                    if (accountListItem.wallet != null) {
                                        String name = accountListItem.wallet.getName();
                                        // Whitespace-only names pass the filter above but are
                                        // skipped here, getting neither a header nor a row.
                                        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(name.trim())) {
                                            if (StringUtils.isEmpty(selectedLetter)) {
                                                // A header is added whenever the uppercased first
                                                // letter changes from the previous row, so grouping
                                                // follows the input order: "alpha", "Avis", "beta",
                                                // "apex" gives A, alpha, Avis, B, beta, A, apex.
                                                selectedLetter = name.trim().substring(0, 1).toUpperCase();
                                                walletsAvailable.add(new WalletAddAccountListItem(selectedLetter));
                                            } else {
                                                String currentLetter = name.trim().substring(0, 1).toUpperCase();
                                                if (!selectedLetter.equals(currentLetter)) {
                                                    selectedLetter = currentLetter;
                                                    walletsAvailable.add(new WalletAddAccountListItem(selectedLetter));
                                                }
                                            }
                                            walletsAvailable.add(accountListItem);
                                        }
                                    }
                                }
                            }
                    );
        }
    }

    @VisibleForTesting
    static Intent createIntent() {
        return new Intent();
    }
}
