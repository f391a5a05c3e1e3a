/*
 * Returns (a + b) * scale, so 3, 5 and 2 give 16; int overflow wraps silently.
 */
package com.uxcam.screenshot.capture;

public abstract class ScaleMath {
    public static int scaleSum(int a, int b, int scale) {
        return (a + b) * scale;
    }
}
