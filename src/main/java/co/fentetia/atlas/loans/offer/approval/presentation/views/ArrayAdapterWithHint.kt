/*
 * Turns a plain string ArrayAdapter into a spinner adapter whose position 0 is a placeholder in
 * the drop-down list, while every other position shows and behaves as usual.
 */
package co.fentetia.atlas.loans.offer.approval.presentation.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

internal class ArrayAdapterWithHint(context: Context, resource: Int) : ArrayAdapter<String>(context, resource) {

    // The first item is the hint: it is collapsed in the drop-down and cannot be selected.
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val layoutParams = view.layoutParams
        if (position == 0) {
            layoutParams.height = 1
        } else {
            // Recycled row views can arrive with height 1 from position 0, so every other position
            // resets its height to wrap content.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.layoutParams = layoutParams
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

}
