package co.fentetia.ui.styling.element

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject

/**
 * Styles the older screens' elements (no file held it; written from the KYC photo preview and the survey
 * screens): a photo is shown whole, centred and in its own proportions; the texts with the given ids take the
 * screen theme's primary text colour; a view takes its container's background.
 */
class ElementStyler @Inject constructor() {
    fun styleImage(imageView: ImageView) {
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /** Each text under [root] whose id is one of [ids]. */
    fun styleViews(root: View, vararg ids: Int) {
        val colour = TypedValue()
        if (!root.context.theme.resolveAttribute(android.R.attr.textColorPrimary, colour, true)) return
        val colours = root.context.getColorStateList(colour.resourceId.takeIf { it != 0 } ?: return)
        root.allViews().filter { it.id in ids }.filterIsInstance<TextView>()
            .forEach { it.setTextColor(colours) }
    }

    /** [view] drawn on the background of the view with id [containerId] in its screen. */
    fun applyStyle(view: View, containerId: Int) {
        view.rootView.findViewById<View>(containerId)?.background?.constantState?.let { view.background = it.newDrawable() }
    }

    private fun View.allViews(): List<View> =
        if (this is android.view.ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).allViews() } else listOf(this)
}
