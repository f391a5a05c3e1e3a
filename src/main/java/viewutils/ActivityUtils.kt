package viewutils

import android.view.View
import android.view.ViewGroup

/** View helpers that the app's views call (in no file of the first commit). */
object ActivityUtils {
    /** Sets [view]'s margins, in pixels; a view whose layout parameters take no margins keeps none. */
    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
    }

    /** [setVisible] under the name through which the loc tier one screens call it. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = viewutils.setVisible(view, visible)
}
