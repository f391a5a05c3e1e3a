package com.telrofen.welcome_sdk.views.composables

import androidx.compose.runtime.Composer

/**
 * Holds every argument of one ExposedDropdownMenu call, so it can run again with a new Composer.
 * invoke returns the values in their declared order and drops p2. Both stored changed flags go
 * through l3.o_2.z, with bit 1 set in the first.
 */
internal class ExposedDropdownMenuCall(
    private val label: String,
    private val options: List<String>,
    private val enabled: Boolean,
    private val expanded: Boolean,
    private val readOnly: Boolean,
    private val value: String,
    private val placeholder: String,
    private val maxResults: Int,
    private val onValueChange: (String) -> Unit,
    private val onSelect: (String) -> Unit,
    private val onQuery: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // The lambdas go in the order value change, select, query, dismiss. The three (String) ->
        // Unit ones can be swapped without a compile error.
        ExposedDropdownMenu(
            label,
            options,
            enabled,
            expanded,
            readOnly,
            value,
            placeholder,
            maxResults,
            onValueChange,
            onSelect,
            onQuery,
            onDismiss,
            p1,
            l3.o_2.z(changed or 1),
            l3.o_2.z(changed1),
        )
    }
}
