/*
 * Forwards each touch on the preview to a gesture detector and returns the detector's answer as
 * the touch result. Before that it may perform a click on the owner's preview view. That happens
 * for action 0 (ACTION_DOWN) or action 1 (ACTION_UP), depending on the parity of a counter shared
 * through PreviewOverlayController.
 */
package com.telrofen.camera;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public final class GestureTouchListener implements View.OnTouchListener {
    public final PreviewOverlayController owner;
    public final GestureDetectorCompat detector;

    public GestureTouchListener(final PreviewOverlayController owner, final GestureDetectorCompat detector) {
        this.owner = owner;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        int next = PreviewOverlayController.stateSeed + 57;
        PreviewOverlayController.stateCounter = next % 128;
        if (next % 2 != 0 ? event.getAction() == 0 : event.getAction() == 1) {
            owner.getPreviewView().performClick();
        }
        // The view counts the event as consumed only when the detector handled it, because this
        // value is what onTouch returns.
        boolean handled = detector.a.onTouchEvent(event);
        int after = PreviewOverlayController.stateSeed + 109;
        PreviewOverlayController.stateCounter = after % 128;
        if (after % 2 != 0) {
            // always throws ArithmeticException
            int unused = 30 / 0;
        }
        return handled;
    }
}
