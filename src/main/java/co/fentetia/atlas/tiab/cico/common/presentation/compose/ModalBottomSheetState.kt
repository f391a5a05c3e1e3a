/*
 * Creates a remembered Material 3 modal bottom sheet state whose confirmValueChange callback
 * screens every target value.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import i00.Supplier2

// Hiding the sheet is vetoed and reported through onCancel instead.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheetState(onCancel: Supplier2): SheetState {
    // Keying remember on onCancel keeps one callback across recompositions and rebuilds it only
    // when a different onCancel arrives.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = remember(onCancel) {
            {
                if (it == SheetValue.Hidden) {
                    onCancel()
                    // Returning false rejects the move to Hidden; any other target value is
                    // accepted.
                    false
                } else true
            }
        }
    )

    return sheetState
}
