/*
 * Builds the account recovery screen where the user enters a code sent to their phone, plus a
 * composable that renders it with one fixed state. The screen only displays values from
 * OtpScreenUiState and forwards events: code edits go to onOtpChanged, resend taps to
 * onResendClick, and the button's click passes the current input to onButtonClick. The caller must
 * feed each edit back through uiState.otpInput for the field and button to update.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.OtpCountdownTimer
import co.fentetia.components.utils.rememberImeState
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R

@Composable
fun OtpScreenComposable() {

    // Input is empty, so the button stays disabled whatever isButtonEnabled holds, and
    // resendVisible false hides the countdown.
    val fakeState = OtpScreenUiState(
        phoneNumber = "+63 9100000000",
        buttonText = StringDisplayText("Siguiente"),
        error = StringDisplayText("something went wrong"),
        resendVisible = false,
        otpInput = ""
    )

    AccountRecoveryOtpScreen(
        uiState = fakeState,
        onButtonClick = {},
        onResendClick = {},
        onOtpChanged = {}
    )
}


/**
 * Holds no state of its own apart from scroll position, so every visible change depends on the
 * caller producing a new uiState.
 */
@Composable
fun AccountRecoveryOtpScreen(
    uiState: OtpScreenUiState,
    onButtonClick: (String) -> Unit,
    onResendClick: () -> Unit,
    onOtpChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Back presses are consumed without any action on this screen
    BackHandler {}

    TalaComposeTheme {
        Scaffold { padding ->

            val keyboardController = LocalSoftwareKeyboardController.current

            val scrollState = rememberScrollState()
            // Recomposes this block whenever the keyboard shows or hides, which restarts the
            // effect below with the new key.
            val imeVisible by rememberImeState()

            // Scroll to the end whenever the keyboard visibility changes
            LaunchedEffect(imeVisible) {
                // The effect also runs once on first composition; scrolling is clamped to the
                // valid range, so adding maxValue always lands at maxValue whatever the current
                // offset.
                scrollState.scrollBy(scrollState.maxValue.toFloat())
            }


            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .verticalScroll(scrollState, reverseScrolling = true)
                    .padding(padding)
                    .padding(horizontal = talaSpacerDimensions.size16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ){
               TalaText.Text(
                   text = stringResource(R.string.otp_manual_title),
                   modifier = Modifier
                       .padding(
                           top = talaSpacerDimensions.size40 + talaSpacerDimensions.size40 + talaSpacerDimensions.size12
                       ),
                   textAlign = TextAlign.Center
               )
                TalaText.Text(
                    text = uiState.phoneNumber,
                    color = TalaTextColor.PhoneNumber,
                    textAlign = TextAlign.Center
                )
                TalaSpacer.Spacer()
                TalaEntry.OtpField(
                    otpText = uiState.otpInput,
                    onPinChanged = onOtpChanged,
                    enabled = true,
                    error = uiState.error
                )
                TalaSpacer.SmallSpacer()
                if (uiState.resendVisible) {
                    // The countdown starts at 60 seconds; finishing does nothing here, and only
                    // its resend action is forwarded.
                    OtpCountdownTimer(initialSeconds = 60, onComplete = {}, onResentClick = onResendClick)
                }
                Spacer(Modifier.weight(1f))
                // The click hides the keyboard first, then hands over the input as it was at the
                // last recomposition.
                TalaButtons.LabeledButton(
                    onClick = {
                        keyboardController?.hide()
                        onButtonClick(uiState.otpInput)
                    },
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            horizontal = talaSpacerDimensions.size8,
                            vertical = talaSpacerDimensions.size16
                        )
                        .imePadding(),
                    text = uiState.buttonText,
                    enabled = uiState.isButtonEnabled && uiState.otpInput.length == 4
                )
            }
        }
    }
}
