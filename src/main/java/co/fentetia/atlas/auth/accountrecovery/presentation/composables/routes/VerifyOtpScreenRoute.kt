/*
 * Connects the OTP screen to the view model. It draws the screen from the view model's error state
 * and turns each user action into an event passed to onEvent. The next and resend callbacks
 * capture profileUpdateId so both events carry it, while each OTP change is sent without it.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import co.fentetia.atlas.auth.accountrecovery.presentation.AuthenticatedUpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.AccountRecoveryOtpScreen
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.OtpScreenUiState

@Composable
fun OtpScreenRoute(
    viewModel: AuthenticatedUpdateMobileViewModel,
    profileUpdateId: Int
) {
    // collectAsState subscribes to the state flow, so this route recomposes whenever a new error
    // state is emitted.
    val errorState: OtpScreenUiState =
        viewModel.errorState.collectAsState().value

    // Nothing here checks the OTP before sending it, so any length or format rules belong to the
    // screen or the view model.
    AccountRecoveryOtpScreen(
        uiState = errorState,
        onButtonClick = { otp ->
            viewModel.onEvent(
                AuthenticatedUpdateMobileViewModel.Events.OnOtpScreenNextClick(
                    otp = otp,
                    profileUpdateId = profileUpdateId
                )
            )
        },
        onResendClick = {
            viewModel.onEvent(AuthenticatedUpdateMobileViewModel.Events.OnOtpScreenResendClick(profileUpdateId))
        },
        onOtpChanged = {
            viewModel.onEvent(AuthenticatedUpdateMobileViewModel.Events.OnOtpEntered(it))
        }
    )
}
