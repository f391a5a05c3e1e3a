/*
 * An empty final class with no state or behavior of its own.
 */
package com.uxcam;

public final class ScreenshotCalcContext {
}
