/*
 * Connects the PIN screen to the view model. It reads the latest PIN screen state and turns the
 * screen's callbacks into view-model events or a finish action for the flow. Back finishes the
 * flow, and the button sends the entered pin together with profileUpdateId.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import co.fentetia.atlas.auth.accountrecovery.presentation.AuthenticatedUpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.AccountRecoveryPinScreen

@Composable
internal fun AccountRecoveryPinScreenRoute(
        viewModel: AuthenticatedUpdateMobileViewModel,
        profileUpdateId: Int,
        authFlowAction: (PhoneNumberUpdateActivity.AuthFlowActions) -> Unit
) {
    // collectAsState subscribes to the flow and recomposes this route whenever a new state is
    // emitted, and .value reads the current one.
    val uiState = viewModel.pinScreenUiState.collectAsState().value
    // The trailing lambda fills the screen's last parameter and reports each pin edit as
    // OnPinChange.
    AccountRecoveryPinScreen(
            uiState = uiState,
            onBackClick = {
                authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.Finish)
            },
            onButtonClick = { pin ->
                viewModel.onEvent(
                    AuthenticatedUpdateMobileViewModel.Events.OnPinScreenNextClick(
                        pin = pin,
                        profileUpdateId = profileUpdateId
                    )
                )
            }
    ) { pin ->
        viewModel.onEvent(AuthenticatedUpdateMobileViewModel.Events.OnPinChange(pin))
    }
}
