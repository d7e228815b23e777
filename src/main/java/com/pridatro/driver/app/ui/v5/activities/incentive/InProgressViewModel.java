/*
 * Loads in-progress incentives over the socket and shapes them into grouped rows for
 * InProgressAdapter. On a first load, buildItems emits up to three groups (active now, upcoming,
 * everything else), each a header item holding its row count followed by the rows; empty groups
 * are skipped. On a load-more, only further everything-else rows arrive. In that case totalCount
 * grows, and the existing everything-else header gets the new count, or a new header is added if
 * none is found. Group counts are also copied into the adapter's shared item view model.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.internal.message.typed.event.incentive.Meta;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEventV2;
import com.pridatro.driver.internal.message.typed.event.incentive.SummarisedIncentive;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$12;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class InProgressViewModel extends IncentiveViewModel {

    private final InProgressAdapter adapter;
    private final ResourcesProvider resourcesProvider;

  /**
   * Number of everything-else incentives received so far: it is replaced on a first load that has
   * such items and increased by each later page.
   */
  @VisibleForTesting int totalCount;

  public InProgressViewModel(@NonNull InProgressScreen screen,
                             @NonNull InProgressAdapter adapter,
                             @NonNull SocketMessageSenderImpl socketMessageSender,
                             @NonNull GrabServiceManager grabServiceManager,
                             @NonNull ResourcesProvider resourcesProvider) {
    super(screen, socketMessageSender, grabServiceManager);
    this.adapter = adapter;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  @NonNull
  public final Observable<ScorecardsEventV2> createEventObservable() {
    return socketSender.sendTyped(334, currentRequest, null, ScorecardsEventV2.class,
                             new SocketMessageSenderImpl$12(socketSender, currentRequest))
                       .getTimedResult();
  }

  @VisibleForTesting
  private String getEverythingElseTitle() {
      return resourcesProvider.getString(R.string.everything_else);
  }

  @Nullable
  @VisibleForTesting
  private IncentiveItem findEverythingElseItem() {
    for (IncentiveItem item : items) {
      // Returns the first type-2 item whose title equals the localized everything-else string, or
      // null when there is none.
      if (item.type == 2 && getEverythingElseTitle().equals(item.title)) {
        return item;
      }
    }
    return null;
  }

  @Override
  @NonNull
  public final DataBindingRecyclerViewAdapter<IncentiveItem> createAdapter() {
    return adapter;
  }

  @Override
  protected final boolean isEmptyResult(@NonNull ScorecardsEventV2 event) {
    // A load-more response is never empty here; a first load is empty only when all three lists
    // are empty and the cursor is blank.
    return !isLoadingMore
        && (event.getOtherIncentives() == null || event.getOtherIncentives().isEmpty())
        && (event.getActiveIncentives() == null || event.getActiveIncentives().isEmpty())
        && (event.getUpcomingIncentives() == null || event.getUpcomingIncentives().isEmpty())
        && StringUtils.isEmpty((CharSequence) event.getCursor());
  }

  @Override
  @NonNull
  protected final List<IncentiveItem> buildItems(@NonNull ScorecardsEventV2 event) {

    if (isLoadingMore) {
      List<SummarisedIncentive> everythingElse = event.getOtherIncentives();
      List<IncentiveItem> items = buildIncentiveItems("EVERYTHING_ELSE",
              everythingElse,
              3,
              false);
      if (items == null || items.isEmpty()) {
        items = new ArrayList<>();
      } else {
        // Example: totalCount 10 with a page of 5 other incentives becomes 15, which goes to the
        // adapter and to the header's count.
        totalCount += everythingElse == null ? 0 : everythingElse.size();
        adapter.setSummaryIndex(totalCount);

        IncentiveItem incentiveItem = findEverythingElseItem();

        if (incentiveItem == null) {
          // The header is inserted at index 0 of the new page, so when the page is appended it
          // sits just before the rows it introduces.
          items.add(0, new IncentiveItem(totalCount, getEverythingElseTitle()));
        } else {
          incentiveItem.count = totalCount;
        }
      }
      // Appended to the inherited list; an empty page adds nothing.
      this.items.addAll(items);
    } else {
      List<SummarisedIncentive> active = event.getActiveIncentives();
      List<SummarisedIncentive> upcoming = event.getUpcomingIncentives();
      List<SummarisedIncentive> everythingElse = event.getOtherIncentives();
      Meta meta = event.getMeta();

      List<IncentiveItem> inProgressItems = new ArrayList<>();
      List<IncentiveItem> items = buildIncentiveItems("ACTIVE_NOW",
              active,
              3,
              false);
      if (items != null && !items.isEmpty()) {
        // This counts only the built rows, not the header added below.
        adapter.itemViewModel.activeNowCount = items.size();
          inProgressItems.add(new IncentiveItem(items.size(),
                  resourcesProvider.getString(R.string.active_now)));
        inProgressItems.addAll(items);
      }

      items = buildIncentiveItems("UPCOMING",
              upcoming,
              3,
              false);
      if (items != null && !items.isEmpty()) {
        adapter.itemViewModel.upcomingCount = items.size();
        // Without meta, hour is 0, which selects the zero plural form and formats 0.
        int hour = meta != null ? meta.getUpcomingHours() : 0;
        inProgressItems.add(new IncentiveItem(items.size(),
                resourcesProvider.getQuantityString(R.plurals.upcoming_in, hour, new Object[]{hour})));
        inProgressItems.addAll(items);
      }

      items = buildIncentiveItems("EVERYTHING_ELSE",
              everythingElse,
              3,
              false);
      if (items != null && !items.isEmpty()) {
        // Assigned rather than added, so a first load restarts the count; if this group is empty,
        // the previous totalCount stays.
        totalCount = items.size();
        adapter.setSummaryIndex(totalCount);
          inProgressItems.add(new IncentiveItem(totalCount, getEverythingElseTitle()));
        inProgressItems.addAll(items);
      }

      this.items.addAll(inProgressItems);
    }

    // Cleared after both branches, so the next call is treated as a first load unless load-more is
    // set again.
    isLoadingMore = false;
    // This is the inherited items field, because the local variables named items are scoped to the
    // branches above.
    return items;
  }
}
