/*
 * Returns a colour resource's value from the view's resources, unthemed.
 */
package co.fentetia.view.extension

import android.view.View
import androidx.annotation.ColorRes

fun getViewColor(@ColorRes colorResId: Int, view: View): Int {
    return view.resources.getColor(colorResId, null)
}
