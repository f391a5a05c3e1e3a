/*
 * Spinner adapter of Options that treats position 0 as a header: the drop-down cannot select it
 * and draws it gray, while every other row is dark green. The closed spinner view loses its left
 * padding. A null context throws at construction because of the !!.
 */
package co.fentetia.atlas.survey.uibuilder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import co.fentetia.atlas.survey.domain.model.Option
import co.fentetia.views.spinner.BaseSpinnerAdapter
import mx.com.tala.R

class DisabledHeaderSpinnerAdapter(
    context: Context?,
    resource: Int,
    textViewResourceId: Int,
) : ArrayAdapter<Option>(context!!, resource, textViewResourceId),
    BaseSpinnerAdapter<Option> {

    override fun isEnabled(position: Int): Boolean = position != 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).apply {
            val textViewColor = if (position == 0) R.color.gray_60 else R.color.dark_green_rebrand
            // Assumes the drop-down row's root view is a TextView; any other layout throws here.
            this as TextView
            setTextColor(this@DisabledHeaderSpinnerAdapter.context.getColor(textViewColor))
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply {
            setPadding(0, paddingTop,paddingRight, paddingBottom)
        }
}
