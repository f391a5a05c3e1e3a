/*
 * Derives screenshot bitmap sizes from the device resolution, the visible rect's top and a quality
 * factor. One size is scaled by the quality, and an ml size is capped by a fixed width that
 * depends on whether the device is a tablet. A height padding is added to reach a multiple of 16.
 * Landscape swaps width and height, and Result carries every derived value.
 */
package com.uxcam.screenshot.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;

public final class ScreenshotBitmapCalculator {

    public static final class Result {
        public final int bitmapWidth;
        public final int bitmapHeight;
        public final int mlWidth;
        public final int mlHeight;
        public final int heightOffset;
        public final float scalingFactor;
        public final float mlScalingFactor;
        public final boolean isLandscape;
        public final int screenOrientation;

        public Result(int bitmapWidth, int bitmapHeight,
                      int mlWidth, int mlHeight,
                      int heightOffset,
                      float scalingFactor, float mlScalingFactor,
                      boolean isLandscape, int screenOrientation) {
            this.bitmapWidth = bitmapWidth;
            this.bitmapHeight = bitmapHeight;
            this.mlWidth = mlWidth;
            this.mlHeight = mlHeight;
            this.heightOffset = heightOffset;
            this.scalingFactor = scalingFactor;
            this.mlScalingFactor = mlScalingFactor;
            this.isLandscape = isLandscape;
            this.screenOrientation = screenOrientation;
        }
    }

    public static Result compute(Context context,
                                 Rect visibleRect,
                                 double selectedQuality) {
        return compute(BitmapCalculatorDelegate.INSTANCE, context, visibleRect, selectedQuality);
    }

    /**
     * Deprecated alias that returns exactly what compute returns for the same arguments.
     */
    @Deprecated
    public static Result computeOnceWithOffset(Context context,
                                               Rect visibleRect,
                                               double selectedQuality) {
        return compute(context, visibleRect, selectedQuality);
    }

    public static Result compute(BitmapCalculatorDelegate self,
                                 Context context,
                                 Rect visibleRect,
                                 double selectedQuality) {
        Point display = DeviceInfo.getDeviceResolution(context);
        int width = display.x;
        int height = display.y;

        boolean isLandscape = (width > height);
        boolean isTablet = DeviceInfo.isTablet(context);

        // Tablets cap the ml side at 720 and other devices at 560; mlScale never exceeds 1.
        int maxWidth = isTablet ? 720 : 560;

        int topOffset = Math.max(0, visibleRect.top);
        // A negative top counts as 0, and the top is added to the height, not subtracted from it.
        int visibleHeight = height + topOffset;

        // In landscape the scale base is the padded height instead of the width.
        float targetW = isLandscape ? visibleHeight : width;

        double q = Math.max(0.0, Math.min(1.0, selectedQuality));

        // Quality is clamped to [0, 1], and even 0 yields a side of 1. Example: portrait
        // 1080x2280, top 60, quality 0.5 gives visibleHeight 2340, scaledSide 540 and scale 0.5;
        // Math.max avoids dividing by a zero side.
        int scaledSide = Math.max(1, (int) Math.round(targetW * q));
        float scale = Math.min(scaledSide / Math.max(1.0f, targetW), 1.0f);

        float mlScaleBase = maxWidth / Math.max(1.0f, targetW);
        float mlScale = Math.min(mlScaleBase, 1.0f);

        // Continuing the example: the bitmap is 540x1170, and mlScale 560/1080 ≈ 0.5185 gives ml
        // 560x1213, with padding 14.
        int bitmapW = Math.round(width * scale);
        int bitmapH = Math.round(visibleHeight * scale);

        // Example: a landscape 2280x1080 screen with top 0 at quality 0.5 gives finalW 540 and
        // finalH 1140, so its padding is 12.
        int finalW = isLandscape ? bitmapH : bitmapW;
        int finalH = isLandscape ? bitmapW : bitmapH;

        int mlW = Math.round(width * mlScale);
        int mlH = Math.round(visibleHeight * mlScale);

        int finalMlW = isLandscape ? mlH : mlW;
        int finalMlH = isLandscape ? mlW : mlH;

        // padding that brings the bitmap height up to a multiple of 16
        int heightOffset = (16 - (finalH % 16)) % 16;

        // screenOrientation is 0 for landscape and 1 otherwise.
        return new Result(
                finalW, finalH,
                finalMlW, finalMlH,
                heightOffset,
                scale, mlScale,
                isLandscape,
                isLandscape ? 0 : 1
        );
    }
}
