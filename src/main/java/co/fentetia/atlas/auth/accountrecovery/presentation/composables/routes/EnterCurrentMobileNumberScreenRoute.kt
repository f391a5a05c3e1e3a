/*
 * Connects the current-number confirmation screen to UpdateMobileViewModel. It collects the view
 * model's state, shows a failure dialog when the config is disabled, and passes the nested screen
 * state down. The screen's callbacks become events: typed numbers go in as OnCurrentMobileInput
 * and next as OnCurrentMobileScreenNextClicked. Back and closing the dialog both finish the flow.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.UpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.ConfirmNumberScreen

@Composable
internal fun EnterCurrentMobileNumberScreenRoute(
        viewModel: UpdateMobileViewModel,
        authFlowAction: (PhoneNumberUpdateActivity.AuthFlowActions) -> Unit
) {
    // getNewMobileState is called on each recomposition, and the route reads the latest emitted
    // value.
    val state = viewModel.getNewMobileState().collectAsState().value
    // The dialog is composed in addition to the screen rather than in place of it, because
    // ConfirmNumberScreen below is composed in every case.
    if (state.configDisabled) {
        UnknownFailureDialog {
            authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.Finish)
        }
    }
    val uiState = state.screenUiState
    ConfirmNumberScreen(
            uiState = uiState,
            onNextClick = {
                viewModel.onEvent(UpdateMobileViewModel.Events.OnCurrentMobileScreenNextClicked)
            },
            onEntered = { phoneNumber, confirmedPhoneNumber ->
                viewModel.onEvent(
                    UpdateMobileViewModel.Events.OnCurrentMobileInput(
                        currentPhoneNumber = phoneNumber,
                        confirmedPhoneNumber = confirmedPhoneNumber
                    )
                )
            },
            onBackClick = {
                authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.Finish)
            }
    )
}
