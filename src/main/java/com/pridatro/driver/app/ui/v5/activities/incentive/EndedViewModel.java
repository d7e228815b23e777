/*
 * Loads ended incentives over the socket and turns each response into rows for EndedAdapter.
 * createEventObservable sends currentRequest through socketSender with code 335 and returns its
 * timed result. isEmptyResult decides whether a response counts as empty. buildItems appends new
 * rows to the inherited items list and keeps a single footer item at its end.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import android.support.annotation.NonNull;

import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEventV2;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$13;

import java.util.List;

import rx.Observable;

public class EndedViewModel extends IncentiveViewModel {

  private final EndedAdapter adapter;

  public EndedViewModel(@NonNull EndedScreen screen,
      @NonNull EndedAdapter adapter,
      @NonNull SocketMessageSenderImpl socketMessageSender,
      @NonNull GrabServiceManager grabServiceManager) {
    super(screen, socketMessageSender, grabServiceManager);
    this.adapter = adapter;
  }

  @Override
  @NonNull
  public final Observable<ScorecardsEventV2> createEventObservable() {
    return socketSender.sendTyped(335, currentRequest, null, ScorecardsEventV2.class,
        new SocketMessageSenderImpl$13(socketSender, currentRequest))
        .getTimedResult();
  }

  @Override
  @NonNull
  public final DataBindingRecyclerViewAdapter<IncentiveItem> createAdapter() {
    return adapter;
  }

  @Override
  protected final boolean isEmptyResult(@NonNull ScorecardsEventV2 event) {
    // Returns false whenever isLoadingMore is set, so a later page is never reported as empty; a
    // first load is empty only with no other incentives and a blank cursor.
    return !isLoadingMore && (event.getOtherIncentives() == null || event.getOtherIncentives().isEmpty())
        && StringUtils.isEmpty((CharSequence) event.getCursor());
  }

  @Override
  @NonNull
  protected final List<IncentiveItem> buildItems(@NonNull ScorecardsEventV2 event) {
    // This is reset first, so even an empty page ends the load-more state.
    isLoadingMore = false;

    List<IncentiveItem> endedIncentives = buildIncentiveItems(null,
        event.getOtherIncentives(),
        4,
        true);

    if (endedIncentives == null || endedIncentives.isEmpty()) {
      return items;
    }

    // the last item is the footer; keep it at the end
    if (items.isEmpty()) {
      items.addAll(endedIncentives);
      items.add(new IncentiveItem());
    } else {
      // Example: items [A, B, footer] plus a new [C] drops the footer to give [A, B], then becomes
      // [A, B, C, footer].
      items.remove(items.size() - 1);
      items.addAll(endedIncentives);
      items.add(new IncentiveItem());
    }
    return items;
  }
}
