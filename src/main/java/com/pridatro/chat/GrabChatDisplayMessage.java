/*
 * Exposes a chat message to the display layer: fromMessage copies each field of a protocol message
 * and adds the caller's maxRepeat, and the helper methods turn the raw state, repeat count and
 * texts into display decisions. The package-private getters keep body, state, repeat, source,
 * maxRepeat and rating out of public view, so outside code goes through getDisplayText and the
 * boolean checks.
 */
package com.pridatro.chat;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.utils.StringUtils;

@AutoValue
public abstract class GrabChatDisplayMessage implements Parcelable {

    public static GrabChatDisplayMessage fromMessage(@NonNull final GrabChatMessage message, final int maxRepeat) {
        return new AutoValue_GrabChatDisplayMessage(
                message.getMsgToken(), message.getTimestamp(), message.getChatId(), message.getBookingCode(),
                message.getState(), message.getSourceId(), message.getRepeat(), message.getBody(),
                message.getText(), message.getTranslatedText(), maxRepeat, message.getRating()
        );
    }

    @Nullable
    public abstract String getMsgToken();

    public abstract long getTimestamp();

    public abstract String getChatId();

    @Nullable
    public abstract String getBookingCode();

    abstract int getState();

    @Nullable
    abstract String getSourceId();

    abstract int getRepeat();

    abstract String getBody();

    public abstract String getText();

    @Nullable
    public abstract String getTranslatedText();

    abstract int getMaxRepeat();

    abstract int getRating();

    /**
     * Picks the first usable text: original and translation joined by a blank line when both pass
     * the blank check, e.g. Hi and Hola give Hi, an empty line, then Hola; otherwise whichever one
     * is not blank; body is the fallback when both are blank.
     */
    public final String getDisplayText() {
        if (!StringUtils.isBlank(getText()) && !StringUtils.isBlank(getTranslatedText())) {
            return getText() + "\n" + "\n" + getTranslatedText();
        }

        if (!StringUtils.isBlank(getText())) {
            return getText();
        }

        if (!StringUtils.isBlank(getTranslatedText())) {
            return getTranslatedText();
        }

        return getBody();
    }

    public final boolean hasSourceId() {
        return !StringUtils.isBlank(getSourceId());
    }

    public final boolean isStateTwo() {
        return getState() == 2;
    }

    public final boolean isStateThree() {
        return getState() == 3;
    }

    public final boolean isStateFourOrFive() {
        return getState() == 4 || getState() == 5;
    }

    /**
     * True only for state 1 when maxRepeat is positive and repeat is above it: with maxRepeat 3,
     * repeat 4 counts as exceeded and 3 does not, and a maxRepeat of 0 turns the check off.
     */
    public final boolean isRepeatExceeded() {
        return getMaxRepeat() > 0 && getState() == 1 && getRepeat() >= getMaxRepeat() + 1;
    }
}
