/*
 * Formats a float array as text prefixed with true and followed by its first three values in
 * order. Each value has four decimals, and the US locale keeps the decimal separator a dot.
 */
package app.device;

import android.content.Context;

import java.util.Locale;

public final class TrueFlagVectorFormatter extends ValueFormatter {
    public TrueFlagVectorFormatter(Context context, com.google.firebase.messaging.w_2 callback, int[] types) {
        super(context, callback, types);
    }

    @Override
    public final String format(float[] values) {
        StringBuilder sb = new StringBuilder("true,");
        Locale locale = Locale.US;
        // For example, {1, 2, 3} gives true,1.0000,2.0000,3.0000.
        return sb.append(String.format(locale, "%.4f", Float.valueOf(values[0]))).append(",").append(String.format(locale, "%.4f", Float.valueOf(values[1]))).append(",").append(String.format(locale, "%.4f", Float.valueOf(values[2]))).toString();
    }
}
