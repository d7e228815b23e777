/*
 * Connects the chat screen to its layout. It finds the required views by id, stores them in the
 * screen's fields and wires four icons to the screen's click handlers through debouncing
 * listeners. It also reads the two send-icon colours from resources. The single-argument
 * constructor searches from the window's decor view, so the screen's layout must already be set
 * when it runs. unbind undoes all of this once, clearing the view fields and listeners; a second
 * call throws IllegalStateException.
 */
package com.pridatro.driver.app.ui.v5.activities.chat.v2;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class ChatV2Activity_ViewBinding implements Unbinder {
  private ChatV2Activity target;

  private View callIconView;

  private View sendIconView;

  private View toolbarIconView;

  private View presetIconView;

  @UiThread
  public ChatV2Activity_ViewBinding(ChatV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatV2Activity_ViewBinding(final ChatV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.chat_send_icon, "field 'sendMessageIcon' and method 'onSendClick'");
    target.sendMessageIcon = Utils.castView(view, R.id.chat_send_icon, "field 'sendMessageIcon'", ImageView.class);
    // The raw view is kept so unbind can detach its listener later.
    sendIconView = view;
    // Debouncing listeners drop rapid repeat taps, so a quick double tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
    target.newMessageField = Utils.findRequiredViewAsType(source, R.id.chat_message_field, "field 'newMessageField'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_message_list, "field 'recyclerView'", RecyclerView.class);
    target.passengerName = Utils.findRequiredViewAsType(source, R.id.chat_passenger_name, "field 'passengerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_call_icon, "field 'callIcon' and method 'onCallClick'");
    target.callIcon = Utils.castView(view, R.id.chat_call_icon, "field 'callIcon'", ImageView.class);
    callIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallClick(v);
      }
    });
    // The preset and back icons only get click handlers; no field on the screen holds these views.
    view = Utils.findRequiredView(source, R.id.chat_preset_icon, "method 'onPresetClick'");
    presetIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPresetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_toolbar_icon, "method 'onBackClick'");
    toolbarIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });

    Context context = source.getContext();
    // Both colours are resolved once, from the view's context, into the int fields later passed to
    // setColorFilter.
    target.sendButtonColor = ContextCompat.getColor(context, R.color.send_chat_icon);
    target.sendButtonEmptyColor = ContextCompat.getColor(context, R.color.send_chat_icon_empty);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ChatV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check makes any later unbind call hit that check and throw.
    this.target = null;

    target.sendMessageIcon = null;
    target.newMessageField = null;
    target.recyclerView = null;
    target.passengerName = null;
    target.callIcon = null;

    // Removing the listeners stops these views from reaching the screen through the click handlers
    // after unbind.
    sendIconView.setOnClickListener(null);
    sendIconView = null;
    callIconView.setOnClickListener(null);
    callIconView = null;
    presetIconView.setOnClickListener(null);
    presetIconView = null;
    toolbarIconView.setOnClickListener(null);
    toolbarIconView = null;
  }
}
