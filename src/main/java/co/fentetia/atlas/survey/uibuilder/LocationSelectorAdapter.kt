/*
 * Autocomplete adapter that keeps an untouched copy of all options and a separate visible list,
 * items, which every filter pass replaces and which getCount and getItem read. WordsPrefixFilter
 * keeps options where any space-separated word starts with the typed text, ignoring case: "ro"
 * matches "Santa Rosa" but not "Toronto". With no match, emptyMessage becomes the only row and
 * noResults disables it.
 */
package co.fentetia.atlas.survey.uibuilder

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import mx.com.tala.R

class LocationSelectorAdapter(
    context: Context,
    items: List<String>,
    private val emptyMessage: String?,
) : ArrayAdapter<String>(context, R.layout.location_suggestion_item, R.id.item, items), Filterable {

    var items: List<String> = items
        private set

    private val allItems = ArrayList<String>(items)

    private val filterLazy = lazy { WordsPrefixFilter() }
    private val filter
        get() = filterLazy.value
    var noResults = false

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    // Disable the empty message
    override fun isEnabled(position: Int): Boolean {
        // While noResults is set, every row is disabled, so the message row cannot be picked.
        if (noResults) {
            return false
        }
        return super.isEnabled(position)
    }

    private inner class WordsPrefixFilter : Filter() {
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()
            // A blank prefix restores the full list and clears noResults.
            val filteredItems = if (prefix.isBlank()) {
                noResults = false
                ArrayList(allItems)
            } else {
                allItems.filter { item ->
                    item.split(" ")
                        .any { word ->
                            word.startsWith(prefix.toString(), ignoreCase = true)
                        }
                }.toMutableList()
                    .apply {
                        if (isEmpty()) {
                            // empty list
                            if (emptyMessage != null) {
                                add(emptyMessage)
                            }
                            noResults = true
                        } else {
                            noResults = false
                        }
                    }
            }
            results.values = filteredItems
            results.count = filteredItems.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Null results leave an empty list.
            items = results.values?.let {
                (it as List<String>)
            } ?: emptyList()
            notifyDataSetChanged()
        }
    }
}
