package dimens

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** Dimension conversions that the app's views call (in no file of the first commit). */
object DimenUtil {
    /** [dp] density-independent pixels in whole pixels on the screen that [resources] describe. */
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    /** The resource that [context]'s theme sets for [attr], or [defaultResId] where the theme sets none. */
    @JvmStatic
    fun resolveAttr(context: Context, attr: Int, defaultResId: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) value.resourceId else defaultResId
    }
}
