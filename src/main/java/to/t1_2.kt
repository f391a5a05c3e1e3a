package to

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view lookup of the view bindings, handed on to [ViewBindings]. */
object t1_2 {
    /** The child of [rootView] with the given [id], or null when there is none. */
    @JvmStatic
    fun x(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
