package to

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view bindings' child lookup under the renamed name that some bindings call, handed on to [ViewBindings]. */
object ViewFinder {
    /** The child of [rootView] with the given [id], or null when there is none. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
