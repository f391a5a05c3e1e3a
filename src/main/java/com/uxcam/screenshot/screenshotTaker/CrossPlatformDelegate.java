/*
 * Holds screenshot state: a result bitmap, start and stop frame timestamps, and listeners for
 * results, readiness and occlusion rect requests. The occlusion request listener is stored by
 * setListener and read back by getListener.
 */
package com.uxcam.screenshot.screenshotTaker;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

public class CrossPlatformDelegate {
    ResultListener resultListener;
    ReadyListener readyListener;
    OcclusionRectRequestListener listener;

    public Bitmap resultBitmap;
    public long startScreenshotFrameTime;
    public long stopScreenshotFrameTime;

    public void createScreenshotFromCollectedRects(ArrayList<Rect> rects) {
        throw null;
    }

    public OcclusionRectRequestListener getListener() {
        return listener;
    }

    public ResultListener getResultListener() {
        return null;
    }

    public void setAppReadyForScreenshot() {
        throw null;
    }

    /**
     * Replaces any earlier listener; a null argument is stored as given and later returned by
     * getListener.
     */
    public void setListener(OcclusionRectRequestListener listener) {
        this.listener = listener;
    }

    public void setReadyListener(ReadyListener listener) {
    }

    public void setResultListener(ResultListener listener) {
    }
}
