package percentage

import java.text.DecimalFormat

/** A rate given in percent (5.5 for 5.5 %) as the screens show it: "5.5%". */
object PercentFormatter {
    fun format(rate: Double): String = DecimalFormat("0.##").format(rate) + "%"
}
