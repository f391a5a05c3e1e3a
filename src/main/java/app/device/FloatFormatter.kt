/*
 * Formats the leading floats of an array as US-locale text, picking the layout by variant.
 */
package app.device

import android.content.Context
import com.google.firebase.messaging.w_2
import java.util.Locale

class FloatFormatter(context: Context, reporter: w_2, originalSize: Int, val variant: Int) :
    ValueFormatter(context, reporter, originalSize) {
    /**
     * Variant 0 gives one two-decimal value (1.5f → "1.50"); any other variant needs three entries
     * and gives "0.1000,2.0000,-3.5000" style output, with Locale.US keeping a dot separator.
     */
    override fun format(values: FloatArray?): String {
        when (variant) {
            0 -> return String.format(Locale.US, "%.2f", values!![0])
        }
        val locale = Locale.US
        return String.format(locale, "%.4f", values!![0]) +
                "," +
                String.format(locale, "%.4f", values!![1]) +
                "," +
                String.format(
                    locale,
                    "%.4f",
                    values!![2]
                )
    }
}
