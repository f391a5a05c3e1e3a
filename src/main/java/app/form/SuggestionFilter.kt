/*
 * A Filter with two modes chosen by constructor: kind 0 narrows a DropdownState's SelectOption
 * list by label, and kind 1 runs a cursor query for a SuggestionsAdapter. performFiltering builds
 * FilterResults and publishResults hands them to the adapter, replacing displayedOptions for kind
 * 0 or swapping the cursor for kind 1. Only the DropdownState constructor sets adapter, so kind 1
 * needs it assigned through the var before filtering.
 */
package app.form

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.BaseAdapter
import android.widget.Filter
import androidx.appcompat.widget.SuggestionsAdapter
import app.text.StringUtils
import app.util.Lists
import java.util.ArrayList
import java.util.Locale

class SuggestionFilter : Filter {
    var adapter: BaseAdapter? = null
    val kind: Int
    constructor(adapter: DropdownState) {
        kind = 0
        this.adapter = adapter
    }
    constructor() { kind = 1 }

    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (kind) {
            1 -> (adapter as SuggestionsAdapter).convertToString(resultValue as Cursor)
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(sequence: CharSequence?): Filter.FilterResults {
        when (kind) {
            0 -> {
                // Matching ignores case because both the input and each label are lowercased with
                // the default locale.
                val input = sequence?.toString()?.lowercase(Locale.getDefault())
                val filterResults: Filter.FilterResults = FilterResults()
                val dropdownState = this.adapter as DropdownState
                var list = dropdownState.options
                // Null or empty input keeps the full options list unchanged.
                if (!input.isNullOrEmpty()) {
                    val filtered = ArrayList<SelectOption>()
                    for (option in list) {
                        if (StringUtils.matches(
                                option.label.lowercase(Locale.getDefault()),
                                input,
                                false
                            )
                        ) {
                            filtered.add(option)
                        }
                    }
                    // When nothing matches, the typed input is saved as dropdownState.filter and
                    // the results fall back to Lists.of(allOptions); for example "zz" against
                    // labels Apple and Pear matches neither, so filter becomes "zz".
                    if (filtered.isEmpty()) {
                        dropdownState.filter = input
                        list = Lists.of(dropdownState.allOptions)
                    } else {
                        list = filtered
                    }
                }
                filterResults.values = list
                return filterResults
            }
            else -> {
                val suggestionsAdapter = this.adapter as SuggestionsAdapter
                val rootView = suggestionsAdapter.k
                val prefix = sequence?.toString() ?: ""

                var cursor: Cursor? = null
                // The query runs only when the view read from the adapter is visible and its
                // window is visible; otherwise the cursor stays null.
                val isVisible = rootView.visibility == View.VISIBLE
                var visibilityVal: Boolean = isVisible
                if (visibilityVal && rootView.windowVisibility == View.VISIBLE) {
                    try {
                        cursor = suggestionsAdapter.f(suggestionsAdapter.l, prefix)
                        if (cursor != null) {
                            // count is read inside the try, so an exception it throws is caught
                            // and logged like one from the query.
                            cursor.count
                        }
                    } catch (e: RuntimeException) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        cursor = null
                    }
                }

                val filterResults: Filter.FilterResults = FilterResults()
                // A null cursor yields count 0 and null values.
                if (cursor != null) {
                    filterResults.count = cursor.count
                    filterResults.values = cursor
                } else {
                    filterResults.count = 0
                    filterResults.values = null
                }
                return filterResults
            }
        }
    }

    override fun publishResults(sequence: CharSequence?, results: Filter.FilterResults) {
        when (kind) {
            0 -> {
                val adapter = this.adapter as DropdownState
                // Results are cast to List<SelectOption> and replace displayedOptions before
                // notifyDataSetChanged redraws the list.
                val list = results.values as List<SelectOption>
                adapter.displayedOptions = list
                adapter.notifyDataSetChanged()
                return
            }
            else -> {
                val cursorAdapter = this.adapter as r7.a_2
                val currentCursor = cursorAdapter.c
                val resultsCursor = results.values

                // The cursor changes only for a non-null result that differs by identity from the
                // current one, so a null or identical result keeps the current cursor.
                if (resultsCursor != null && resultsCursor !== currentCursor) {
                    (cursorAdapter as SuggestionsAdapter).changeCursor(resultsCursor as Cursor)
                }
            }

        }
    }
}
