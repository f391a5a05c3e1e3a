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
     * The characters that an amount field drops before grouping: all but the digits and the point.
     */
    public static final Pattern removeInvalidCharacterRegex = Pattern.compile(formattingPattern);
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
     * The amount that a field's text holds, its formatting dropped; 0 for text with no digits.
     */
    public static double parse(String text) {
        String amount = text.replaceAll(formattingPattern, "");
        return amount.isEmpty() || amount.equals(".") ? 0 : Double.parseDouble(amount);
    }

    /**
     * The digits without their leading zeros, keeping one before the decimal point: "007.5" is "7.5".
     */
    public static String removeLeadChars(String amount) {
        return amount.replaceFirst("^0+(?=\\d)", "");
    }

    /**
     * The group separator every three digits of the whole part, the decimals kept as typed:
     * "1234567.5" is "1,234,567.5".
     */
    public static String addGrouping(String amount) {
        int point = amount.indexOf('.');
        String whole = point < 0 ? amount : amount.substring(0, point);
        PriceFormatter formatter = instance;
        char separator = formatter != null ? formatter.groupSeparator : ',';
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0) grouped.append(separator);
            grouped.append(whole.charAt(i));
        }
        return point < 0 ? grouped.toString() : grouped + amount.substring(point);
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
