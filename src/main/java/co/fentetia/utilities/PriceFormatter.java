package co.fentetia.utilities;

import android.content.Context;
import android.content.res.Resources;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

import mx.com.tala.R;

public final class PriceFormatter {
    public static final Pattern pattern = Pattern.compile("\\D");
    /**
     * What formatting adds to an amount: every character but the digits and the decimal point.
     */
    public static final String formattingPattern = "[^\\d.]";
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

    /**
     * The amount with the group separator (a comma until {@link #initialize} runs) every three
     * digits and a decimal point; whole amounts show no decimals, others two.
     */
    public static String formatAmount(double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        PriceFormatter formatter = instance;
        symbols.setGroupingSeparator(formatter != null ? formatter.groupSeparator : ',');
        symbols.setDecimalSeparator('.');
        String decimals = amount == Math.rint(amount) ? "" : ".00";
        return new DecimalFormat("#,##0" + decimals, symbols).format(amount);
    }
}
