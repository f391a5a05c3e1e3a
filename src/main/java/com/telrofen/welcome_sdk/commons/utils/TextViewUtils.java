package com.telrofen.welcome_sdk.commons.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public class TextViewUtils {

    private static WeakHashMap<TextView, Float> savedTextSizes = new WeakHashMap<>();

    /**
     * Save origin text size
     *
     * @param textView The TextView
     */
    public static void saveTextSize(TextView textView) {
        savedTextSizes.put(textView, textView.getTextSize());
    }

    /**
     * Restore text size
     *
     * @param textView The TextView
     */
    private static void restoreTextSize(TextView textView) {
        final Float originTextSize = savedTextSizes.get(textView);

        if (originTextSize == null) {
            return;
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originTextSize.floatValue());
    }


    /**
     * Allow text to scale to fit the TextView while it is resized
     *
     * @param textView The textView
     */
    public static void autoSizeText(TextView textView) {
        if (TextViewCompat.getAutoSizeTextType(textView) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
            restoreTextSize(textView);
            return;
        }

        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(textView);
        int maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
        int stepSize = TextViewCompat.getAutoSizeStepGranularity(textView);

        boolean textSizeRangeIsValid = minTextSize > 0 && maxTextSize > minTextSize;
        if (stepSize < 0) {
            stepSize = 1;
        }

        // Remove auto size text temporary
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);

        restoreTextSize(textView);

        if (textSizeRangeIsValid) {
            textView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
            );

            textView.requestLayout();

            // Now the text will scale to fit the TextView while it is resized.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    textView,
                    minTextSize,
                    maxTextSize,
                    stepSize,
                    TypedValue.COMPLEX_UNIT_PX
            );
        }
    }
}
