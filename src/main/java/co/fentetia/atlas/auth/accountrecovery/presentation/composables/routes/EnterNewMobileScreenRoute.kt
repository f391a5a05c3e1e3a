/*
 * Binds ConfirmNumberScreen to AuthenticatedUpdateMobileViewModel. The collected screen state
 * feeds the UI, and typed number pairs and the next press become view-model events, the latter
 * tagged with profileUpdateId.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import co.fentetia.atlas.auth.accountrecovery.presentation.AuthenticatedUpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.ConfirmNumberScreen

@Composable
fun EnterNewMobileScreenRouteAuth(
    viewModel: AuthenticatedUpdateMobileViewModel,
    authFlowAction: (PhoneNumberUpdateActivity.AuthFlowActions) -> Unit,
    profileUpdateId: Int
) {
    // Reading value here makes the screen recompose on each new screenState emission.
    val state = viewModel.screenState.collectAsState().value

    ConfirmNumberScreen(
        state.screenUiState,
        onNextClick = {
            viewModel.onEvent(
                AuthenticatedUpdateMobileViewModel.Events.OnNewMobileNumberScreenNextClick(
                    profileUpdateId
                )
            )
        },
        onEntered = { original, confirmed ->
            viewModel.onEvent(
                AuthenticatedUpdateMobileViewModel.Events.OnNewMobileNumberInput(
                    original,
                    confirmed
                )
            )
        },
        onBackClick = { authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.Finish) }
    )
}
