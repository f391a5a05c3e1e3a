/*
 * Changes the background of the given view whenever its accessibility node info is built. It shows
 * a new stroked drawable while the node has accessibility focus and puts back unfocusedBackground
 * otherwise. Only the constructor's view is restyled, not the host passed in.
 */
package app.util.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

internal class AccessibilityFocusBackgroundDelegate(
    private val view: View,
    @DrawableRes private val focusedBackgroundRes: Int,
    @DimenRes private val strokeWidthRes: Int,
    @ColorInt private val strokeColor: Int,
    private val unfocusedBackground: Drawable?
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        // super fills info first, so isAccessibilityFocused below reflects the node's current
        // state.
        super.onInitializeAccessibilityNodeInfo(host, info)

        if (info.isAccessibilityFocused) {
            // A new drawable is loaded on each focus. The cast throws if the resource is not a
            // GradientDrawable, and mutate keeps the stroke off other users of that resource.
            val focusedBackground =
                (view.context.getDrawable(focusedBackgroundRes) as GradientDrawable).apply {
                    mutate()
                    setStroke(view.resources.getDimensionPixelSize(strokeWidthRes), strokeColor)
                }
            view.background = focusedBackground
        } else {
            view.background = unfocusedBackground
        }
    }
}
