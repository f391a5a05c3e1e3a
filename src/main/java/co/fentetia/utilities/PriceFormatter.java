package co.fentetia.utilities;

import android.content.Context;
import android.content.res.Resources;

import java.util.regex.Pattern;

import mx.com.tala.R;

public final class PriceFormatter {
    public static final Pattern pattern = Pattern.compile("\\D");
    /**
     * volatile lets the double-checked locking in initialize publish a fully built formatter to
     * other threads.
     */
    public static volatile PriceFormatter instance;
    public char groupSeparator;

    /**
     * Only the first call takes effect; later calls keep the first separator, even with another
     * Context.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (PriceFormatter.class) {
                if (instance == null) {
                    PriceFormatter priceFormatter = new PriceFormatter();
                    try {
                        priceFormatter.groupSeparator = context.getString(R.string.money_digits_group_separator).charAt(0);
                    } catch (Resources.NotFoundException e) {
                        // Used only when the resource is missing altogether.
                        priceFormatter.groupSeparator = ',';
                    }
                    instance = priceFormatter;
                }
            }
        }
    }
}
