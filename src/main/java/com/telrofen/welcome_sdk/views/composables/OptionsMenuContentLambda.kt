/*
 * Fills the dropdown menu with one item per option, in list order. Clicking an item first passes
 * its text to onOptionSelected, then closes the menu by writing the shared expanded state. The
 * field toggles that same state, and the dismiss handler resets it.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

internal class OptionsMenuContentLambda(
    private val options: List<String>,
    private val onOptionSelected: (String) -> Unit,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun OptionsMenu(scope: ColumnScope) {
        // Each item's list index becomes its row, which matches the row count set on the menu so
        // screen readers can announce its position; duplicate strings still get separate rows.
        options.forEachIndexed { index, option ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = option,
                        style = IncodeTheme.typography.h4
                    )
                },
                onClick = {
                    onOptionSelected(option)
                    expanded.value = false
                },
                modifier = Modifier.semantics(mergeDescendants = true) {
                    collectionItemInfo = CollectionItemInfo(
                        rowIndex = index,
                        rowSpan = 1,
                        columnIndex = 0,
                        columnSpan = 1
                    )
                }
            )
        }
    }
}
