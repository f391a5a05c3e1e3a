/*
 * Supplies dropdown options through an ArrayAdapter whose Filter keeps the options whose label
 * contains the query, ignoring case and accents. performFiltering builds matches from the full
 * list, and publishResults swaps them into visibleOptions and refreshes the view. getCount and
 * getItem read only visibleOptions, so positions index the filtered list.
 */
package co.fentetia.atlas.survey.uibuilder.adapter

import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.domain.model.Option
import java.text.Normalizer
import java.util.Locale
import mx.com.tala.R

class DropdownOptionSearchAdapter(
    context: SurveyActivity,
    items: MutableList<Option>
) : ArrayAdapter<Option>(context, R.layout.view_spinner_item, items), Filterable {

    private val allOptions = items
    /**
     * This starts as the same list as allOptions; filtering only reassigns it and never changes
     * allOptions.
     */
    private var visibleOptions: List<Option> = items

    override fun getCount() = visibleOptions.size

    override fun getItem(position: Int) = visibleOptions[position]

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null or empty query yields every option; otherwise "Méx" becomes "mex" and
                // matches a label such as "México".
                val filteredItems = charSequence?.normalizeForSearch().run {
                    if (this.isNullOrEmpty()) allOptions else allOptions.filter { option ->
                        option.label.normalizeForSearch().contains(this)
                    }
                }

                return FilterResults().apply {
                    values = filteredItems
                }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // filterIsInstance drops any entry that is not an Option instead of failing on it.
                visibleOptions = (filterResults.values as List<*>).filterIsInstance<Option>()
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Lowercases and strips diacritics so that matching ignores case and accents.
        fun CharSequence.normalizeForSearch(): String {
            val lowercased = toString().lowercase(Locale.ROOT)
            val decomposed = Normalizer.normalize(lowercased, Normalizer.Form.NFD)
            return Regex("\\p{InCombiningDiacriticalMarks}+").replace(decomposed, "")
        }
    }
}
