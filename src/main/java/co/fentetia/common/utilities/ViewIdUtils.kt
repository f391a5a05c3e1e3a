package co.fentetia.common.utilities

import android.view.View

object ViewIdUtils {

    /**
     * Will set the id for the given view using the given idName.
     *
     * Returns true if the operation was successful.
     */
    fun setViewIdByName(view: View, idName: String?): Boolean {
        idName ?: return false
        val context = view.context
        // getIdentifier returns 0 when this package has no id of that name. The view then keeps
        // its current id.
        val viewId = context.resources.getIdentifier(idName, "id", context.packageName)
        if (viewId != 0) {
            view.id = viewId
            return true
        }
        return false
    }


}
