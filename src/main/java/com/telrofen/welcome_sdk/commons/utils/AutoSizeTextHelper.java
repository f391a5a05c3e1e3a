/*
 * Keeps each TextView's original pixel text size and reapplies uniform auto-sizing around it.
 * saveTextSize records the size. enableAutoSizeText later reads the view's auto-size settings,
 * from the platform on API 27 and up or from an AutoSizeTextView below that. It then switches
 * auto-sizing off, puts the saved size back, and turns uniform auto-sizing on again with the same
 * bounds. Restoring only has an effect for views saved earlier. scheduleAutoSizeText defers work
 * to the view's message queue instead of running it now.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import autosize.AutoSizeTextView;
import co.fentetia.view.extension.TextViewRunnable;
import textcompat.AutoSizeTextCompat;
import textviews.TextViewUtils2;

import java.util.WeakHashMap;

public final class AutoSizeTextHelper {
    private static int primaryState;
    private static int secondaryState;
    private static int seed;
    /**
     * Weak keys let a discarded TextView be garbage collected along with its entry.
     */
    private static WeakHashMap<TextView, Float> originalTextSizes;
    private static int initialState;

    static {
        initialState = 1;
        secondaryState = 1;
        originalTextSizes = new WeakHashMap<>();
        initialState = (seed + 121) % 128;
    }

    private static void enableAutoSizeText(TextView textView) {
        // Type 0 means no auto-sizing; below API 27 a view that is not an AutoSizeTextView counts
        // as 0.
        int autoSizeType = Build.VERSION.SDK_INT >= 27 ? AutoSizeTextCompat.getAutoSizeTextType(textView) : textView instanceof AutoSizeTextView ? ((AutoSizeTextView) textView).getAutoSizeTextType() : 0;
        if (autoSizeType == 0) {
            secondaryState = (primaryState + 125) % 128;
            restoreTextSize(textView);
            return;
        }
        // -1 marks a value that could not be read, which fails the bounds check below.
        int minTextSize = Build.VERSION.SDK_INT >= 27 ? AutoSizeTextCompat.getAutoSizeMinTextSize(textView) : textView instanceof AutoSizeTextView ? ((AutoSizeTextView) textView).getAutoSizeMinTextSize() : -1;
        int maxTextSize = Build.VERSION.SDK_INT >= 27 ? AutoSizeTextCompat.getAutoSizeMaxTextSize(textView) : textView instanceof AutoSizeTextView ? ((AutoSizeTextView) textView).getAutoSizeMaxTextSize() : -1;
        int stepSize = Build.VERSION.SDK_INT >= 27 ? AutoSizeTextCompat.getAutoSizeStepGranularity(textView) : textView instanceof AutoSizeTextView ? ((AutoSizeTextView) textView).getAutoSizeStepGranularity() : -1;
        // Both bounds must be usable: min 12 with max 12 gives false, so auto-sizing stays off
        // after the restore.
        boolean hasMinAndMax = minTextSize > 0 && maxTextSize > minTextSize;
        if (stepSize < 0) {
            primaryState = (secondaryState + 23) % 128;
            // A negative granularity becomes steps of 1.
            stepSize = 1;
        }
        TextViewUtils2.disableAutoSizeText(textView);
        restoreTextSize(textView);
        if (hasMinAndMax) {
            int next = secondaryState + 65;
            primaryState = next % 128;
            if (next % 2 != 0) {
                textView.measure(View.MeasureSpec.makeMeasureSpec(1, 1073741824), View.MeasureSpec.makeMeasureSpec(1, 1073741824));
                textView.requestLayout();
                if (Build.VERSION.SDK_INT >= 27) {
                    AutoSizeTextCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, stepSize, 1);
                } else if (textView instanceof AutoSizeTextView) {
                    ((AutoSizeTextView) textView).setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepSize, 1);
                }
            } else {
                // 1073741824 is MeasureSpec.EXACTLY, so this measures the view at exactly 0 by 0
                // before requestLayout queues a normal layout pass.
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 1073741824));
                textView.requestLayout();
                if (Build.VERSION.SDK_INT >= 27) {
                    // Unit 0 is pixels, the unit the getters above report, so the bounds are
                    // reapplied unchanged.
                    AutoSizeTextCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, stepSize, 0);
                } else if (textView instanceof AutoSizeTextView) {
                    ((AutoSizeTextView) textView).setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepSize, 0);
                }
            }
        }
        int last = secondaryState + 23;
        primaryState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    public static void refreshAutoSizeText(TextView textView) {
        enableAutoSizeText(textView);
    }

    /**
     * Does nothing for a view with no saved size.
     */
    private static void restoreTextSize(TextView textView) {
        secondaryState = (primaryState + 93) % 128;
        Float originalSize = originalTextSizes.get(textView);
        if (originalSize != null) {
            // Unit 0 is pixels, matching getTextSize. The full float value, fraction included, is
            // restored.
            textView.setTextSize(0, originalSize.floatValue());
            secondaryState = (primaryState + 81) % 128;
        }
    }

    /**
     * View.post runs the TextViewRunnable later on the view's UI thread rather than during this
     * call.
     */
    public static void scheduleAutoSizeText(TextView textView) {
        int next = primaryState + 101;
        secondaryState = next % 128;
        if (next % 2 == 0) {
            textView.post(new TextViewRunnable(textView, 1));
            int i = 64 / 0;
        } else {
            textView.post(new TextViewRunnable(textView, 1));
        }
        int last = primaryState + 77;
        secondaryState = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    public static void saveTextSize(TextView textView) {
        primaryState = (secondaryState + 65) % 128;
        // getTextSize is in pixels; saving again for the same view replaces the earlier size.
        originalTextSizes.put(textView, Float.valueOf(textView.getTextSize()));
        primaryState = (secondaryState + 57) % 128;
    }
}
