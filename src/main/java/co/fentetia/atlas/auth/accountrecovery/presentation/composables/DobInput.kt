package co.fentetia.atlas.auth.accountrecovery.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.auth.accountrecovery.model.DobUiState
import co.fentetia.atlas.auth.utils.input.DobEntry

@Composable
fun DobInput(
    uiState: DobUiState,
    onEntered: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The question's error text is shown only while the state is in error mode; otherwise no error
    // is passed.
    DobEntry.DobComponent(
        question = uiState.question.title,
        hint = uiState.question.hint,
        onValueChanged = onEntered,
        modifier = modifier,
        input = uiState.input,
        error = if(uiState.isInErrorMode) uiState.question.error else null
    )
}
