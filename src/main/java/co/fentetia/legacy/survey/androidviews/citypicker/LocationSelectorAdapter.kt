/*
 * Array adapter for the location suggestions that filters a fixed list by what the user types.
 * LocationFilter rebuilds the visible list from the full copy on each query, using a word-prefix
 * match or, for multi-word input, a substring match. When nothing matches, it shows the validation
 * message as the sole row while isEnabled disables every row.
 */
package co.fentetia.legacy.survey.androidviews.citypicker

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting

public class LocationSelectorAdapter(
    context: Context,
    @LayoutRes layout: Int,
    @IdRes textView: Int,
    items: List<String>,
    public val validationErrorMessage: String?
) : ArrayAdapter<String>(
    context,
    layout,
    textView,
    items
),
    Filterable {
    /**
     * List currently shown; getItem and getCount read this instead of the base adapter's storage,
     * and publishResults replaces it.
     */
    private var items: List<String> = items
    /**
     * Unfiltered copy that every query starts from.
     */
    private val allItems: List<String> = items.toMutableList()
    private var emptyResult: Boolean = false

    override fun getItem(position: Int): String = items[position]

    override fun getCount(): Int = items.size

    @VisibleForTesting
    inner class LocationFilter() : Filter() {
        // A pattern with whitespace matches any location that contains it
        private fun matchesMultiWord(pattern: String, location: String) = "\\s".toRegex().containsMatchIn(pattern) && pattern.containsIgnoreCase(location)

        /**
         * Splits on single spaces and checks each word's start, so "bay" matches "North Bay".
         */
        private fun matchesAnyWord(pattern: String, location: String) = location.split(" ").any { word -> word.startsWith(pattern, ignoreCase = true) }

        private fun String.containsIgnoreCase(text: String) = text.contains(this, ignoreCase = true)

        /**
         * "new yo" fails the word test against "New York" but passes the multi-word substring
         * test.
         */
        private fun filterItems(items: List<String>, pattern: String): MutableList<String> {
            return items.filter { item ->
                matchesAnyWord(pattern, item) || matchesMultiWord(pattern, item)
            }.toMutableList()
        }

        private fun getFilteredItems(pattern: String): MutableList<String> {
            return filterItems(allItems, pattern).also { updateEmptyState(it) }
        }

        // With no matches, the validation message is shown as the only, disabled entry
        private fun updateEmptyState(result: MutableList<String>) {
            emptyResult = when (result.isEmpty()) {
                true -> {
                    // With a null message the list stays empty, though the flag is still set.
                    validationErrorMessage?.let { result.add(it) }
                    true
                }
                else ->
                    false
            }
        }

        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()
            val result: MutableList<String> =
                when (prefix.isBlank()) {
                    // Blank input restores the full list and clears the empty flag.
                    true -> allItems.toMutableList().also { emptyResult = false }
                    else -> getFilteredItems(prefix.toString())
                }
            results.values = result
            results.count = result.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(prefix: CharSequence?, results: FilterResults) {
            // Null values fall back to an empty list.
            items = if (results.values != null) results.values as List<String> else emptyList()
            notifyDataSetChanged()
        }
    }

    private val filter by lazy {
        LocationFilter()
    }

    override fun getFilter(): Filter = filter

    override fun isEnabled(position: Int): Boolean {
        return if (emptyResult) false else super.isEnabled(position)
    }
}
