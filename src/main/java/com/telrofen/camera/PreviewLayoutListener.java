/*
 * Waits until the preview view has been measured with a width and height both above zero. It then
 * unregisters itself and passes the owner and the barcode target to
 * PreviewOverlayController.bindAndSetup, so setup runs once per registration.
 */
package com.telrofen.camera;

import android.view.View;
import android.view.ViewTreeObserver;

import cameracore.Barcode;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static int tick;
    public static int seed = 1;
    public View previewView;
    public PreviewOverlayController owner;
    public Barcode layoutTarget;

    @Override
    public final void onGlobalLayout() {
        tick = (seed + 21) % 128;
        View previewView = this.previewView;
        if (previewView.getMeasuredWidth() > 0) {
            seed = (tick + 9) % 128;
            // set up only once the view has been measured
            if (previewView.getMeasuredHeight() > 0) {
                // Removing the listener before setup stops later layout passes from binding a
                // second time.
                previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PreviewOverlayController.bindAndSetup(owner, layoutTarget);
            }
        }

        int next = seed + 91;
        tick = next % 128;
        if (next % 2 != 0)
            throw null;
    }
}
