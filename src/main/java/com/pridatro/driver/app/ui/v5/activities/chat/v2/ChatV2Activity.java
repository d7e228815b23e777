/*
 * Chat screen for one booking: it shows the message list and lets the driver type, send, pick a
 * preset reply, call the passenger and deal with failed sends. The booking code arrives under the
 * "View" extra set by createIntent. loadChat uses it to start the presenter's session and to read
 * the job once. It closes the screen when the code is missing, the job is absent or finished, or
 * the lookup fails. Each text edit is saved as the session's draft and recolours the send icon.
 * Presenter callbacks drive the progress dialog and refill the input field; onError posts run on
 * the list, which scrolls to the last message. The preset and failure dialogs both use the
 * injected preset dialog's builder and show method.
 */
package com.pridatro.driver.app.ui.v5.activities.chat.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatDisplayMessage;
import com.pridatro.chat.GrabChatPresenter;
import com.pridatro.chat.GrabChatPresenter$Callback;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.analytics.ParamMap;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import icepick.State;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ChatV2Activity extends ScreenActivity implements
    TextWatcher,
    GrabChatPresenter$Callback,
    ChatFailureClick,
    Runnable {

  @BindColor(R.color.send_chat_icon)
  int sendButtonColor;

  @BindColor(R.color.send_chat_icon_empty)
  int sendButtonEmptyColor;

  @BindView(R.id.chat_message_list)
  RecyclerView recyclerView;

  @BindView(R.id.chat_message_field)
  EditText newMessageField;

  @BindView(R.id.chat_send_icon)
  ImageView sendMessageIcon;

  @BindView(R.id.chat_passenger_name)
  TextView passengerName;

  @BindView(R.id.chat_call_icon)
  ImageView callIcon;

  /**
   * Last bundle passed to loadChat, kept in saved state so a recreated screen reloads the same
   * booking code.
   */
  @State
  Bundle savedBundle;

  ChatV2Adapter adapter;
  GrabChatService chatService;
  GrabChatPresenter presenter;
  ScreenProgressDialog progressDialog;
  ChatPresetScreenAlertDialog presetDialog;

  VibrateUtils vibrateUtils;

  AnalyticsManager analyticsManager;

  RxJobsDAO jobDao;

  JobElementsVisibility jobElementsVisibility;

  /**
   * One-shot job lookup for the current chat id; it is replaced whenever the id changes and
   * cancelled on release.
   */
  @VisibleForTesting
  @Nullable
  Subscription jobSubscription;

  /**
   * Empty until the job arrives, and stays empty when the job has no phone, in which case a tap on
   * the call icon does nothing.
   */
  @VisibleForTesting
  String passengerPhone;

  /**
   * Booking code of the loaded chat, compared against each incoming code so the same chat is not
   * loaded twice.
   */
  @VisibleForTesting
  String chatId;

  /**
   * With a null context this returns a plain intent with no target class and no extra. Otherwise
   * CLEAR_TOP brings an existing chat screen on the back stack to the top, and the code is stored
   * under the "View" key that loadChat reads.
   */
  public static Intent createIntent(Context context, @NonNull String string) {
    final Intent intent;

    if (context == null) {
      intent = new Intent();
    } else {
      intent = new Intent(context, ChatV2Activity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("View", string);
    }

    return intent;
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.activity_chat;
  }

  @Override
  public final void onViewBound(@NonNull View mainView, @Nullable Bundle extras,
      @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding mainBinding) {
    super.onViewBound(mainView, extras, savedInstanceState, mainBinding);

    final LinearLayoutManager manager = new LinearLayoutManager(this);

    recyclerView.setLayoutManager(manager);
    // Fixed size lets item changes skip resizing the list itself, and the null item animator makes
    // inserted rows appear without animation.
    recyclerView.setHasFixedSize(true);
    recyclerView.setDrawingCacheEnabled(true);
    recyclerView.setItemAnimator(null);
    recyclerView.setAdapter(adapter);

    // The screen is its own TextWatcher, so every edit saves a draft and recolours the send icon.
    newMessageField.addTextChangedListener(this);

    // The icepick-saved bundle takes priority over the intent's extras, so a restore reloads the
    // last booking code that was loaded.
    extras = savedBundle != null ? savedBundle : extras;
    loadChat(extras);
  }

  @Override
  public final void releaseResources() {
    super.releaseResources();
    presenter.refresh();
    // Cancels the job lookup and removes any scroll still pending from onError, so neither one
    // touches the screen after release.
    RxUtils.unsubscribeAll(jobSubscription);

    if (recyclerView != null) {
      recyclerView.removeCallbacks(this);
    }
  }

  @Override
  public final void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // A restore reloads from the saved state; loadChat does nothing if the booking code equals the
    // current chatId.
    loadChat(savedInstanceState);
  }

  @VisibleForTesting
  private void loadChat(@Nullable Bundle savedInstanceState) {
    // Stored before any check, so the saved state always holds the last bundle seen, even one that
    // closes the screen.
    savedBundle = savedInstanceState;

    if (savedInstanceState == null) {
      finish();
    } else {
      final String bookingCode = savedInstanceState.getString("View", null);

      if (StringUtils.isEmpty(bookingCode)) {
        finish();
      } else {
        // Only a new code restarts the session and the job lookup; the same code arriving from
        // onViewBound and then onRestoreInstanceState is a no-op.
        if (!bookingCode.equals(chatId)) {
          chatId = bookingCode;
          presenter.startSession(chatId);
          // The old lookup is cancelled first, so a result for the previous booking cannot update
          // this screen.
          RxUtils.unsubscribeAll(jobSubscription);
          // first() takes a single job emission and completes, so later changes to the job are not
          // seen by this screen.
          jobSubscription = jobDao.getJobByBookingCode(chatId)
              .first()
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(new LazySafeAction1() {
                @Override
                public void safeCall(Object o) throws Exception {
                  final Job job = (Job) o;

                  if (job == null || JobFlags.Utils.isFinished(job.getState())) {
                    finish();
                  } else {
                    passengerPhone = job.getPassengerPhone() == null ? "" : job.getPassengerPhone();

                    if (passengerName != null) {
                      passengerName.setText(job.getPassengerName());
                    }

                    // The call icon is hidden when extra job info is hidden for this job, and
                    // shown otherwise.
                    callIcon.setVisibility(jobElementsVisibility.isExtraInfoHidden(job) ? View.GONE : View.VISIBLE);
                  }
                }
              })
              .doOnError(new Action1() {
                @Override
                public void call(@NonNull Object o) {
                  finish();
                }
              })
              .lift(new Loggable())
              .subscribe();
        }
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The draft is saved only once a session exists; the send icon is set to the active colour on
    // every edit regardless.
    if (presenter.getSession() != null) {
      presenter.getSession().saveDraft(s.toString());
    }

    sendMessageIcon.setColorFilter(sendButtonColor);
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Runs after onTextChanged, so a field that ends up blank is left with the empty colour
    // instead of the active one.
    if (StringUtils.isEmpty(s.toString())) {
      sendMessageIcon.setColorFilter(sendButtonEmptyColor);
    }
  }

  @OnClick(R.id.chat_preset_icon)
  public void onPresetClick() {
    vibrateUtils.vibrateMediumIfEnabled();

    final GrabChatSession session = presenter.getSession();

    // Presets are offered only for an active session; openChatAfterSend is false because this
    // screen already is the chat.
    if (session != null && session.isActive()) {
      analyticsManager.logStateEvent("GRABCHAT_DETAIL", "CHAT_PRESET");
      presetDialog.showChatPresetDialog(chatId, false, "GRABCHAT_DETAIL");
    }
  }

  @OnClick(R.id.chat_send_icon)
  public void onSendClick() {
    vibrateUtils.vibrateMediumIfEnabled();

    final String message = newMessageField.getText().toString();

    // Blank text or a missing session sends nothing and leaves the field as it is; clearing after
    // a send fires onTextChanged, which saves an empty draft.
    if (!StringUtils.isEmpty(message) && presenter.getSession() != null) {
      presenter.getSession().sendMessage(message);
      newMessageField.getText().clear();
    }
  }

  @OnClick(R.id.chat_toolbar_icon)
  public void onBackClick() {
    vibrateUtils.vibrateMediumIfEnabled();
    finish();
  }

  @OnClick(R.id.chat_call_icon)
  public void onCallClick(View view) {
    // Without a known phone number the tap does nothing at all, not even the vibration.
    if (!StringUtils.isEmpty(passengerPhone)) {
      vibrateUtils.vibrateMediumIfEnabled();

      final ParamMap paramMap = new AnalyticsParamBuilder()
          .withBookingCode(chatId)
          .params;
      analyticsManager.logStateEventWithParams("GRABCHAT_DETAIL", "CALL", paramMap);
      IntentUtils.callPhone(ChatV2Activity.this, passengerPhone);
    }
  }

  @Override
  public final void onError(int errorResId) {
    // A positive error resource posts run on the list 250 ms later, and run scrolls to the last
    // message; releaseResources removes the post if it is still pending.
    if (isAlive() && errorResId > 0) {
      recyclerView.postDelayed(this, 250L);
    }
  }

  @Override
  public final void onClear() {
    progressDialog.showLoading();
  }

  @Override
  public final void onLoading() {
    finish();
  }

  @Override
  public final void onDataChanged() {
    progressDialog.hideLoading();
  }

  @Override
  public final void onMessageReceived(@Nullable String message) {
    // Applies only while the screen is alive and the field is bound; setting the text fires
    // onTextChanged, which saves it as the draft again.
    if (isAlive() && newMessageField != null) {
      newMessageField.setText(message);
    }
  }

  /**
   * Offers the rows of R.array.grabchat_failure. Row 0 calls resendMessage, row 1 sends the text by
   * SMS to the passenger, and row 2 calls removeMessage, so the array order must match the switch.
   * Any other row does nothing.
   */
  @Override
  public final void onMessageSendFailed(@NonNull final GrabChatDisplayMessage message) {
    if (isAlive()) {
      // Reuses the preset dialog's builder and show logic; a null builder means no dialog and no
      // vibration.
      final AlertDialog.Builder builder = presetDialog.createBuilder();

      if (builder != null) {
        vibrateUtils.vibrateMediumIfEnabled();

        builder.setTitle(R.string.grabchat_message_fail_to_sent_your_message);
        builder.setItems(
            getResources().getStringArray(R.array.grabchat_failure),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                final GrabChatSession session = presenter.getSession();

                // The session is fetched at tap time, and the pick is ignored if the screen has
                // died or the session is gone.
                if (isAlive() && session != null) {
                  vibrateUtils.vibrateMediumIfEnabled();

                  switch (which) {
                    case 0:
                      session.resendMessage(message);
                      break;

                    case 1:
                      // passengerPhone is still empty here if the job never loaded.
                      openExternal(ChatV2Activity.this, passengerPhone, message.getText());
                      break;

                    case 2:
                      session.removeMessage(message);
                      break;
                  }
                }
              }
            }
        );

        builder.setNegativeButton(
            android.R.string.cancel,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                vibrateUtils.vibrateMediumIfEnabled();
                dialog.dismiss();
              }
            });

        final AlertDialog dialog = builder.create();
        final ListView listView = dialog.getListView();

        // Same list styling as the preset dialog: 1-pixel gray dividers, with no footer divider
        // and a transparent overscroll footer.
        if (listView != null) {
          listView.setDivider(createColorDrawable(Color.GRAY));
          listView.setDividerHeight(1);
          listView.setFooterDividersEnabled(false);
          listView.setOverscrollFooter(createColorDrawable(Color.TRANSPARENT));
        }

        presetDialog.showDialog(dialog);
      }
    }
  }

  @Override
  public void run() {
    // This delayed task may run after the list is unbound, so both the list and its adapter are
    // null-checked.
    final RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();

    if (isAlive() && adapter != null) {
      // Targets the last row, for example index 9 when there are 10 messages.
      final int lastMessageIndex = adapter.getItemCount() - 1;
      recyclerView.scrollToPosition(lastMessageIndex);
    }
  }

  @NonNull
  @VisibleForTesting
  private static ColorDrawable createColorDrawable(@ColorInt int color) {
    return new ColorDrawable(color);
  }

  @VisibleForTesting
  static void openExternal(@NonNull Context context, @NonNull String phone, @NonNull final String message) {
    IntentUtils.sendSms(context, phone, message);
  }
}
