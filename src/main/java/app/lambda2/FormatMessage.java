/*
 * Builds one of three log messages chosen by caseIndex: a failed date-of-birth message, the text
 * m8_2.a returns for the stored value, or a sample-size message from decoded image bounds and a
 * destination size. The value field holds a different type in each case (Month, m8_2 or
 * BitmapFactory.Options), so caseIndex and value must be set together.
 */
package app.lambda2;

import android.graphics.BitmapFactory;

import app.core2.m8_2;

import com.braze.enums.Month;

import layout.LayoutUtils2;

public final class FormatMessage implements functions.Supplier2 {
    public final int caseIndex;
    public final int first;
    public final Object value;
    public final int second;

    /**
     * Fixes caseIndex at 0, so the Month cast in invoke holds.
     */
    public FormatMessage(int year, Month month, int day) {
        this.caseIndex = 0;
        this.first = year;
        this.value = month;
        this.second = day;
    }

    /**
     * The caller chooses caseIndex and must pass 1 for an m8_2 value and any other number for
     * BitmapFactory.Options.
     */
    public FormatMessage(Object value, int first, int second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                int a = ((Month)this.value).a;
                // The year comes first, then the month's a value, and the day is appended last.
                return LayoutUtils2.concatIntsWithStrings(first, a, "Failed to set date of birth to: ", "-", "-").append(second).toString();
            case 1:
                return m8_2.a((m8_2) this.value, first, second);
            default:
                // outWidth and outHeight are the source bounds read from the Options, while first
                // and second supply the destination width and height.
                return LayoutUtils2.concatIntsWithStrings(
                        ((BitmapFactory.Options)this.value).outWidth,
                        ((BitmapFactory.Options)this.value).outHeight,
                        "Calculating sample size for source image bounds: (width ",
                        " height ",
                        ") and destination image bounds: (width "
                ).append(first).append(" height ")
                        .append(second).append(")").toString();
        }
    }
}
