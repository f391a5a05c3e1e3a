/*
 * Formats a float array as text prefixed with false and followed by three values, each with four
 * decimals. The US locale keeps the decimal separator a dot on every device.
 */
package app.device;

import android.content.Context;

import java.util.Locale;

public final class FalseFlagVectorFormatter extends ValueFormatter {
    public FalseFlagVectorFormatter(Context context, com.google.firebase.messaging.w_2 callback, int type) {
        super(context, callback, type);
    }

    @Override
    public final String format(float[] values) {
        StringBuilder sb = new StringBuilder("false,");
        Locale locale = Locale.US;
        // The order is index 2, then 0, then 1. For example, {1, 2, 3} gives
        // false,3.0000,1.0000,2.0000. Arrays shorter than three throw
        // ArrayIndexOutOfBoundsException.
        return sb.append(String.format(locale, "%.4f", Float.valueOf(values[2]))).append(",").append(String.format(locale, "%.4f", Float.valueOf(values[0]))).append(",").append(String.format(locale, "%.4f", Float.valueOf(values[1]))).toString();
    }
}
