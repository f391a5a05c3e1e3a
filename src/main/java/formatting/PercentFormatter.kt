package formatting

import java.text.DecimalFormat

/**
 * A percent number as text with at most two decimals and no trailing zeros: 12.5 gives "12.5", 3.0 gives "3".
 */
object PercentFormatter {
    fun format(percent: Double): String = DecimalFormat("0.##").format(percent)
}
