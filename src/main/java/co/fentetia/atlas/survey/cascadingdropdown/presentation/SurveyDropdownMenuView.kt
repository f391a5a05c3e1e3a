/*
 * Inflates a Material text field holding an autocomplete dropdown for one survey question and
 * shows the question hint. setOptions stores the list, installs an adapter over it and shows the
 * preselected entry's text. A click then looks the item up by position in that same list, writes
 * its text back and reports the question and item through onItemClicked. Options and adapter share
 * one list, so positions line up.
 */
package co.fentetia.atlas.survey.cascadingdropdown.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView

import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.domain.model.Question

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

import mx.com.tala.R

@SuppressLint("ViewConstructor")
class SurveyDropdownMenuView(
    context: Context,
    val question: Question
) : FrameLayout(context), SurveyDropdownMenuViewContract {

    /**
     * Defaults to a no-op, and callers replace it to receive selections.
     */
    var onItemClicked: ((Question, CascadingDropdownItem) -> Unit) = { _, _ -> }
    val autoCompleteTextView: MaterialAutoCompleteTextView

    // Exposed as a plain field so it does not clash with setOptions()
    @JvmField
    var options: List<CascadingDropdownItem> = emptyList()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_survey_cascading_dropdown_menu, this, true)

        val textInputLayout: TextInputLayout =
            requireViewById(R.id.textInputLayout)
        autoCompleteTextView =
            requireViewById(R.id.autoCompleteTextView)

        autoCompleteTextView.setHint(question.hint)
        // Positions come from the adapter built over options, so they index the same list.
        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            if (options.isNotEmpty()) {
                val selectedItem = options[position]
                autoCompleteTextView.setText(selectedItem.text, false)
                onItemClicked.invoke(question, selectedItem)
            }
        }
    }

    override fun setOptions(options: List<CascadingDropdownItem>) {
        this.options = options
        val adapter = CascadingDropdownAdapter(context, options)
        autoCompleteTextView.setAdapter(adapter)

        // The first item flagged selected wins, and with none the field is cleared.
        val selected = options.firstOrNull { it.isSelected }
        if (selected != null) {
            autoCompleteTextView.setText(selected.text, false)
        } else {
            autoCompleteTextView.setText("", false)
        }
    }

    /**
     * Renders each option as its text in a single-row layout.
     */
    class CascadingDropdownAdapter(
        context: Context,
        val items: List<CascadingDropdownItem>,
    ) : ArrayAdapter<CascadingDropdownItem>(
        context,
        R.layout.item_survey_cascading_dropdown,
        items
    ) {

        override fun getCount(): Int = items.size
        override fun getItem(position: Int): CascadingDropdownItem = items[position]
        /**
         * Reports the item's own itemId as the row id passed to click listeners.
         */
        override fun getItemId(position: Int): Long = items[position].itemId.toLong()

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {

            // Reuses a recycled row when given one and inflates a new one only otherwise.
            val view = convertView
                ?: LayoutInflater.from(context)
                    .inflate(R.layout.item_survey_cascading_dropdown, parent, false)

            val nameText: TextView = view.requireViewById(R.id.dropdownItemText)
            val item = items[position]

            nameText.text = item.text

            return view
        }
    }
}
