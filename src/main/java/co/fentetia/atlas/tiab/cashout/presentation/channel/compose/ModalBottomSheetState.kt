/*
 * Remembers a Material 3 bottom sheet state that skips the partially expanded stop. It vetoes each
 * move to Hidden and reports it through onCancel, so the caller decides whether the sheet closes.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remember a `SheetState` that refuses to hide and calls [onCancel] instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheetState(
    onCancel: () -> Unit
): SheetState =
    rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = remember(onCancel) {
            { newValue: SheetValue ->
                if (newValue == SheetValue.Hidden) onCancel()
                // Returning false for Hidden keeps the sheet shown, while every other value is
                // accepted.
                newValue != SheetValue.Hidden
            }
        }
    )
