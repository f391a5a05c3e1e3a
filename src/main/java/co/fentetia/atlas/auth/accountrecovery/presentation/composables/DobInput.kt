/*
 * Feeds a date-of-birth recovery question into the shared DobEntry date component, passing its
 * title, hint as the format, the current input and the callback.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.auth.accountrecovery.model.DobUiState
import co.fentetia.atlas.auth.utils.input.DobEntry
import java.util.Date

@Composable
fun DobInput(
    uiState: DobUiState,
    onEntered: (Date) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Error text is passed only in error mode; otherwise message is null.
    DobEntry.DobComponent(
        title = uiState.question.title,
        format = uiState.question.hint,
        onDateEntered = onEntered,
        modifier = modifier,
        date = uiState.input,
        message = if(uiState.isInErrorMode) uiState.question.error else null
    )
}
