/*
 * Holds one ScreenshotController reference, set at construction and never reassigned.
 */
package com.uxcam;

public final class ControllerHolder {
    public final ScreenshotController controller;

    public ControllerHolder(ScreenshotController controller) {
        this.controller = controller;
    }
}
