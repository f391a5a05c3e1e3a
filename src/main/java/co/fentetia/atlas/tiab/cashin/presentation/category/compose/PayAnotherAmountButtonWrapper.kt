/*
 * Places a SnackbarHost for the given state, centered horizontally within a Column, with 30 dp of
 * padding beneath it.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ColumnScope.QrSnackbarHost(
    snackbarHostState: SnackbarHostState,
) {
    // align is reachable only because the function extends ColumnScope, so it can be called only
    // inside a Column.
    SnackbarHost(
        snackbarHostState,
        modifier = Modifier
            .padding(bottom = 30.dp)
            .align(Alignment.CenterHorizontally)
    )
}
