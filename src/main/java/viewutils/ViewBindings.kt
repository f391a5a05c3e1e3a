package viewutils

import android.view.View

/** The view lookup of the view bindings, handed on to [androidx.viewbinding.ViewBindings]. */
object ViewBindings {
    /** The child of [rootView] with the given [id], or null when there is none. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? =
        androidx.viewbinding.ViewBindings.findChildViewById<View>(rootView, id)
}
