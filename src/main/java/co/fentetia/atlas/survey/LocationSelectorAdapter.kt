/*
 * An ArrayAdapter that keeps its own list of shown rows in items, and getItem and getCount read
 * that list rather than the superclass storage. All filtering goes through one LocationFilter.
 * performFiltering matches the query against the start of any space-separated word in each option.
 * publishResults then replaces items, sets noMatches and calls notifyDataSetChanged to redraw.
 * When nothing matches, the validation message becomes the only row, and isEnabled reports it as
 * disabled.
 */
package co.fentetia.atlas.survey

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

class LocationSelectorAdapter(
    context: Context,
    @LayoutRes layout: Int,
    @IdRes textView: Int,
    items: List<String>,
    private val validationErrorMessage: String?
) : ArrayAdapter<String>(context, layout, textView, items), Filterable {

    /**
     * Created lazily once, so every getFilter call returns the same filter instance.
     */
    private val filterHolder by lazy {
        LocationFilter()
    }

    private var items: List<String> = items

    // Full, unfiltered copy of the options that every filter pass starts from.
    private var filteredItems = items.toMutableList()

    private var noMatches = false

    override fun getItem(position: Int): String {
        return items[position]
    }

    fun getValidationErrorMessage(): String? {
        return validationErrorMessage
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return getLocationFilter()
    }

    /**
     * While noMatches is true every position is disabled, so the lone validation-message row
     * cannot be picked.
     */
    override fun isEnabled(position: Int): Boolean {
        return if (noMatches)
            false
        else super.isEnabled(position)
    }

    private fun getLocationFilter(): LocationFilter {
        return filterHolder
    }

    @Suppress("UNCHECKED_CAST")
    private inner class LocationFilter : Filter() {
        // With no matches, the validation message is shown as the only (disabled) entry.
        private fun MutableList<String>.applyEmptyFallback() {
            // With a null validation message the result simply stays empty.
            val hasNoResults = isEmpty()
            if (hasNoResults) {
                getValidationErrorMessage()?.let { add(it) }
            }
        }

        private fun matchesWord(query: String, item: String): Boolean {
            // Example: query "del" matches "New Delhi" because "Delhi" starts with "del" ignoring
            // case, but "elhi" matches nothing; only single spaces split words.
            return item.split(" ").any { word -> word.startsWith(query, ignoreCase = true) }
        }

        private fun filterItems(list: List<String>, query: CharSequence): MutableList<String> {
            return list.filter { matchesWord(query.toString(), it) }.toMutableList()
        }

        private fun filterByPrefix(constraint: CharSequence): MutableList<String> {
            val filteredList = filterItems(filteredItems, constraint)
            filteredList.applyEmptyFallback()
            return filteredList
        }

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // A blank or whitespace-only query returns a fresh copy of every option. The qualified
            // name is needed because the local val shadows the field.
            val filteredItems: MutableList<String> = if (constraint.isBlank()) {
                this@LocationSelectorAdapter.filteredItems.toMutableList()
            } else filterByPrefix(constraint)
            filterResults.values = filteredItems
            filterResults.count = filteredItems.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Null results are treated as an empty list.
            items = (results.values ?: emptyList<String>()) as List<String>
            // Updated together with items. A blank query shows every option, so none is disabled.
            // With a null message the list stays empty but this still becomes true.
            noMatches = !constraint.isNullOrBlank() && filterItems(filteredItems, constraint).isEmpty()
            // This makes the dropdown read getCount and getItem again from the new items.
            notifyDataSetChanged()
        }
    }
}
