/*
 * Preview lambdas render EmailVerificationScreen in a fixed view-model UI state each, with an
 * event handler that drops every event, so each state can be viewed without a view model.
 */
package co.fentetia.atlas.auth.signup.emailverification

import androidx.compose.runtime.Composable
import co.fentetia.atlas.auth.presentation.emailverification.EmailVerificationViewModel

/**
 * Content is the only state here with a loading flag; false shows it idle rather than loading.
 */
internal val contentPreview: @Composable () -> Unit = {
    EmailVerificationScreen(
        uiState = EmailVerificationViewModel.UiState.Content(
            isLoading = false
        ),
        uiEvents = EmailVerificationScreenUiEvents(onEvent = {})
    )
}

internal val errorPreview: @Composable () -> Unit = {
    EmailVerificationScreen(
        uiState = EmailVerificationViewModel.UiState.Error,
        uiEvents = EmailVerificationScreenUiEvents(onEvent = {})
    )
}

internal val noGoogleAccountPreview: @Composable () -> Unit = {
    EmailVerificationScreen(
        uiState = EmailVerificationViewModel.UiState.NoGoogleAccount,
        uiEvents = EmailVerificationScreenUiEvents(onEvent = {})
    )
}

/**
 * EmailAlreadyUsed is the only state here that carries data: a sample address for the screen to
 * show.
 */
internal val emailAlreadyUsedPreview: @Composable () -> Unit = {
    EmailVerificationScreen(
        uiState = EmailVerificationViewModel.UiState.EmailAlreadyUsed(
            email = "user@mail.example"
        ),
        uiEvents = EmailVerificationScreenUiEvents(onEvent = {})
    )
}

internal val successPreview: @Composable () -> Unit = {
    EmailVerificationScreen(
        uiState = EmailVerificationViewModel.UiState.Success,
        uiEvents = EmailVerificationScreenUiEvents(onEvent = {})
    )
}
