package com.telrofen.welcome_sdk.views.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

/**
 * Holds every argument of one DropdownSearchResults call, so that call can run again later with a
 * fresh Composer. invoke passes the stored values back in their declared order and ignores its own
 * p2. Both stored changed flags go through l3.o_2.z, and bit 1 is forced on in the first.
 */
internal class DropdownSearchResultsCall(
    private val maxHeight: Float,
    private val enabled: Boolean,
    private val label: String,
    private val expanded: Boolean,
    private val readOnly: Boolean,
    private val value: String,
    private val searchState: FocusRequester,
    private val onValueChange: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val options: List<String>,
    private val placeholder: String,
    private val maxResults: Int,
    private val onSelect: (String) -> Unit,
    private val showEmpty: Boolean,
    private val onQuery: (String) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Several neighbouring arguments share a type (Boolean, String, and (String) -> Unit).
        // Swapping two of them would still compile, so the order must be kept matched by hand.
        DropdownSearchResults(
            maxHeight,
            enabled,
            label,
            expanded,
            readOnly,
            value,
            searchState,
            onValueChange,
            onDismiss,
            options,
            placeholder,
            maxResults,
            onSelect,
            showEmpty,
            onQuery,
            p1,
            l3.o_2.z(changed or 1),
            l3.o_2.z(changed1),
        )
    }
}
