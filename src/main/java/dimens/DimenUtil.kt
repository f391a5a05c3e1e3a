package dimens

import android.content.res.Resources
import android.util.TypedValue

/** Dimension conversions that the app's views call (in no file of the first commit). */
object DimenUtil {
    /** [dp] density-independent pixels in whole pixels on the screen that [resources] describe. */
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}
