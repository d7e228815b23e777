/*
 * Builds and shows a list dialog of canned chat replies for one chat, sends the picked reply
 * through the chat session and logs it to analytics. onAttach fills a fallback template list from
 * two parallel string arrays, texts and ids, matched by index. showChatPresetDialog prefers the
 * templates carried by the chat's session. It falls back to that list when the session is absent
 * or has none, so the fallback only has entries once onAttach has run with a context. When
 * openChatAfterSend is set, an item tap opens the chat screen for the same chat id, and so does an
 * extra positive button.
 */
package com.pridatro.driver.app.ui.v5.activities.chat.v2;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatSession;
import com.pridatro.chat.internal.protocol.payload.body.template.Template;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.analytics.ParamMap;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog to allow user to quickly select a preset message.
 */
public class ChatPresetScreenAlertDialog extends ScreenAlertDialog {

  final AnalyticsManager analyticsManager;
  final GrabChatService chatService;

  /**
   * Fallback templates, filled by onAttach and used whenever the session offers none.
   */
  @VisibleForTesting
  final List<Template> templates = new ArrayList<>();

  public ChatPresetScreenAlertDialog(
      @NonNull LifecycleSource lifecycleSource,
      @NonNull Application application,
      @NonNull GrabServiceManager grabServiceManager,
      @NonNull VibrateUtils vibrateUtils,
      @NonNull GrabChatService chatService,
      @NonNull AnalyticsManager analyticsManager) {
    super(lifecycleSource, application, grabServiceManager, vibrateUtils);
    this.chatService = chatService;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    // With a null context no resources can be read, so the fallback list is left as it was.
    if (context != null) {
      final Resources resources = context.getResources();
      final String[] messages = resources.getStringArray(R.array.grabchat_message_template);
      final String[] ids = resources.getStringArray(R.array.grabchat_message_template_id);
      // The loop runs over the message array's length and pairs texts with ids by position, so
      // message 2 gets id 2; the id array must therefore be at least as long as the message array.
      final int len = messages.length;

      for (int i = 0; i < len; ++i) {
        templates.add(Template.create(ids[i], messages[i]));
      }
    }
  }

  public final boolean showChatPresetDialog(
      @NonNull String chatId,
      boolean openChatAfterSend,
      @NonNull String screenName) {
    // Stays false when there is no builder or no dialog context, which tells the caller that
    // nothing was shown.
    boolean result = false;

    final AlertDialog.Builder builder = createBuilder();

    if (builder != null) {
      final Context context = getDialogContext();

      if (context != null) {
        // The session is looked up on every call, so a chat with no session at this moment shows
        // the local templates instead.
        final GrabChatSession session = chatService.findSession(chatId);
        final List<Template> templates;

        if (session == null || session.getTemplates().isEmpty()) {
          templates = this.templates;
        } else {
          templates = session.getTemplates();
        }

        // Texts are copied in iteration order, so a tapped row index maps back to the same entry;
        // tapping row 1 sends templates.get(1).
        final String[] messages = new String[templates.size()];
        int i = 0;

        for (Template template : templates) {
          messages[i] = template.getText();
          ++i;
        }

        builder.setItems(messages, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            final Template template = templates.get(which);
            final ParamMap paramMap = new AnalyticsParamBuilder()
                .withBookingCode(chatId)
                .withChatPreset()
                .withText(template.getText())
                .params;
            analyticsManager.logStateEventWithParams(screenName, "SEND_MESSAGE", paramMap);

            // The session is looked up again at tap time; if it is gone by then, only the send is
            // skipped, while the analytics event and the navigation still happen.
            final GrabChatSession session = chatService.findSession(chatId);

            if (session != null) {
              session.sendTemplate(template);
            }

            if (openChatAfterSend) {
              context.startActivity(ChatV2Activity.createIntent(context, chatId));
            }
          }
        });

        // The custom-message button appears only when the caller wants the chat opened, because
        // all it does is open the chat screen for free typing.
        if (openChatAfterSend) {
          builder.setPositiveButton(
              R.string.grabchat_send_custom_message,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  analyticsManager.logStateEvent(screenName, "SEND_CUSTOM_MESSAGE");
                  context.startActivity(ChatV2Activity.createIntent(context, chatId));
                }
              });
        }

        final AlertDialog dialog = builder.create();
        final ListView listView = dialog.getListView();

        // getListView may return null, so the styling is optional: rows get 1-pixel gray dividers,
        // and the footer divider and overscroll footer are hidden.
        if (listView != null) {
          listView.setDivider(createColorDrawable(Color.GRAY));
          listView.setDividerHeight(1);
          listView.setFooterDividersEnabled(false);
          listView.setOverscrollFooter(createColorDrawable(Color.TRANSPARENT));
        }

        // The method returns whatever showDialog reports.
        result = showDialog(dialog);
      }
    }

    return result;
  }

  @NonNull
  @VisibleForTesting
  private static ColorDrawable createColorDrawable(@ColorInt int color) {
    return new ColorDrawable(color);
  }
}
