/*
 * Binds the capture screen's views into its fields by resource id, and Utils fails at once if a
 * required view is missing. It also wires the camera icon click to onClickCamera through a
 * debouncing listener. unbind nulls every field and removes the click listener. A second call
 * throws, because the target reference is cleared on the first call.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.capture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.FaceMask;

public class SelfieCaptureScreen_ViewBinding
    implements Unbinder {

    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private SelfieCaptureScreen target;
    /**
     * Kept only so unbind can remove the click listener.
     */
    private View cameraIconView;

    @UiThread
    public SelfieCaptureScreen_ViewBinding(SelfieCaptureScreen target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfieCaptureScreen_ViewBinding(final SelfieCaptureScreen target, View view) {
        this.target = target;
        target.cameraTextureView = Utils.findRequiredViewAsType(view, R.id.liveness_layout_textureview, "field 'cameraTextureView'", TextureView.class);
        target.screenTitle = Utils.findRequiredViewAsType(view, R.id.screen_title, "field 'screenTitle'", TextView.class);
        target.userInstructionContainer = Utils.findRequiredView(view, R.id.user_instruction_container, "field 'userInstructionContainer'");
        target.instructionImage = Utils.findRequiredViewAsType(view, R.id.instruction_image, "field 'instructionImage'", ImageView.class);
        target.instructionText = Utils.findRequiredViewAsType(view, R.id.instruction_text, "field 'instructionText'", TextView.class);
        // The description names both the field and the method, so a missing-view error reports
        // both.
        View iconView = Utils.findRequiredView(view, R.id.camera_icon, "field 'cameraIcon' and method 'onClickCamera'");
        target.cameraIcon = Utils.castView(iconView, R.id.camera_icon, "field 'cameraIcon'", ImageView.class);
        cameraIconView = iconView;
        // The debouncing listener drops a rapid repeat click before it reaches onClickCamera.
        iconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickCamera(clicked);
            }
        });
        target.faceMask = Utils.findRequiredViewAsType(view, R.id.liveness_layout_facemask, "field 'faceMask'", FaceMask.class);
        target.timerText = Utils.findRequiredViewAsType(view, R.id.timer_text, "field 'timerText'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        SelfieCaptureScreen target = this.target;
        if (target == null) {
            // Calling unbind twice is treated as an error.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.cameraTextureView = null;
            target.screenTitle = null;
            target.userInstructionContainer = null;
            target.instructionImage = null;
            target.instructionText = null;
            target.cameraIcon = null;
            target.faceMask = null;
            target.timerText = null;
            // Removing the listener stops later clicks from calling into the target after its
            // fields are cleared.
            cameraIconView.setOnClickListener(null);
            cameraIconView = null;
        }
    }
}
