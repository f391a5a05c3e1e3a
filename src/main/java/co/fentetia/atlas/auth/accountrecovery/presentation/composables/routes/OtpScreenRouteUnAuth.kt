/*
 * Wires the account-recovery OTP screen to UpdateMobileViewModel: it renders the view model's
 * verification state and forwards the screen's next, resend and OTP-change callbacks as view model
 * events, with profileUpdateId attached to next and resend.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import co.fentetia.atlas.auth.accountrecovery.presentation.UpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.AccountRecoveryOtpScreen

@Composable
fun OtpScreenRouteUnAuth(
    viewModel: UpdateMobileViewModel,
    profileUpdateId: Int
) {
    // Collecting as state makes this route recompose with the latest verification state whenever
    // it changes.
    val state = viewModel.getVerificationState().collectAsState()
    AccountRecoveryOtpScreen(
        uiState = state.value,
        onButtonClick = { viewModel.onEvent(UpdateMobileViewModel.Events.OnOtpScreenNextClick(it, profileUpdateId)) },
        onResendClick = { viewModel.onEvent(UpdateMobileViewModel.Events.OnOtpScreenResendClick(profileUpdateId)) },
        onOtpChanged = { viewModel.onEvent(UpdateMobileViewModel.Events.OnOtpEntered(it)) }
    )
}
