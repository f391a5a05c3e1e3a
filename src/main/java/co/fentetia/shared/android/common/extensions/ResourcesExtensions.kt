package co.fentetia.shared.android.common.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * [dp] density-independent pixels in this display's pixels (in no file of the first commit; written
 * from the survey's page markers, which size their dividers and margins with it).
 */
fun Resources.toPx(dp: Int): Int = (dp * displayMetrics.density).roundToInt()
