/*
 * Renders a section UI state: a loading dialog while Loading, the section on Success, and nothing
 * for any other state.
 */
@file:JvmName("SDUIComponentKt")

package co.fentetia.atlas.sdui.domain.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.sections.Section
import co.fentetia.components.loading.TalaDialog
import state.UiState

@Composable
fun UiState<Section>.renderUiState(
    modifier: Modifier = Modifier,
    actionSink: (Action) -> Unit,
) {
    // Success delegates to the section's own render with the same modifier and actionSink, so
    // actions raised anywhere in the rendered tree reach the caller.
    when (this) {
        is UiState.Loading -> TalaDialog(
            visible = true,
            modifier = modifier.heightIn(max = 250.dp),
            scrimBackground = Color.White,
        )

        is UiState.Success ->
            data.render(
                modifier = modifier,
                actionSink = actionSink,
            )

        else -> {}
    }
}
