/*
 * Parses a JSON array string sent from WebView JavaScript and hands the array to the static
 * occludeRectsOnNextFrame method.
 */
package com.uxcam;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;

public final class OcclusionJsBridge {
    @JavascriptInterface
    public void occludeRectsOnNextFrame(String payload) {
        try {
            JSONArray js = new JSONArray(payload);
            UXCam.occludeRectsOnNextFrame(js);
        } catch (JSONException ex) {
            // Malformed JSON is only logged at debug level, never thrown back to the JavaScript
            // caller.
            Log.d("UXCam", ex.getMessage() != null ? ex.getMessage() : Log.getStackTraceString(ex));
        }
    }
}
