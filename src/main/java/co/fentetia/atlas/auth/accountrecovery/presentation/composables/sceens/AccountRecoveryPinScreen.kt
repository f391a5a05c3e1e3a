/*
 * Renders a recovery screen where the user types a PIN, can toggle a visibility control and
 * submits with a bottom button. All labels, the image, the error and the button's enabled flag
 * come from AccountRecoveryPinScreenUiModel. The typed PIN and the visibility flag are kept as
 * local Compose state. Each edit is also reported upward through onPinChange. On submit, the
 * locally held PIN is passed to onButtonClick. Whenever the keyboard appears or disappears, the
 * content scrolls so the layout adjusts to the reduced space.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource

import co.fentetia.atlas.auth.pin.presentation.PinToggleVisibilityUiState
import co.fentetia.atlas.auth.pin.presentation.composables.PinVisibilityButton
import co.fentetia.components.utils.rememberImeState
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

/**
 * Renders the screen once with a fixed model, placeholder strings and no-op callbacks, with no
 * error and an enabled button.
 */
@Composable
fun SimplePinScreenPreview() {
    AccountRecoveryPinScreen(
        uiState = AccountRecoveryPinScreenUiModel(
            topImage = mx.com.tala.R.drawable.ic_common_lock_teal_rebrand,
            toolbarTitle = ResourceDisplayText(mx.com.tala.R.string.update_mobile_screen_title),
            title = StringDisplayText("Enter your PIN"),
            buttonText = ResourceDisplayText(mx.com.tala.R.string.next),
            showPinTextWhenVisible = StringDisplayText("Hide PIN"),
            showPinTextWhenInvisible = StringDisplayText("Show PIN"),
            error = null,
            enabledButton = true,
            showKeyboard = true
        ),
        onBackClick = {},
        onButtonClick = {},
        onPinChange = {}
    )
}

/**
 * The caller-supplied modifier is applied to the inner content column, not to the Scaffold, which
 * always gets only navigation-bar padding.
 */
@Composable
fun AccountRecoveryPinScreen(
    uiState: AccountRecoveryPinScreenUiModel,
    onBackClick: () -> Unit,
    onButtonClick: (pin: String) -> Unit,
    modifier: Modifier = Modifier,
    onPinChange: (String) -> Unit
) {
    TalaTheme {
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = uiState.toolbarTitle.getText(),
                    onNavigationClick = onBackClick
                )
            }
        ) { scaffoldPadding ->
            val keyboardController = LocalSoftwareKeyboardController.current
            // Because this scroll state is created inside the Scaffold content, it persists only
            // while that content stays in composition.
            val scrollState = rememberScrollState()
            val imeIsVisible = rememberImeState()
            // Keyed on the keyboard visibility value, so the effect restarts, cancelling any
            // scroll still running, each time the keyboard opens or closes. It does not run on
            // other recompositions.
            LaunchedEffect(key1 = imeIsVisible.value) {
                // Scrolls by the whole current scroll range in one animated step. If the content
                // fits on screen, maxValue is 0 and nothing moves.
                scrollState.animateScrollBy(scrollState.maxValue.toFloat())
            }
            Column(
                modifier = modifier
                    .background(color = Color.White)
                    .fillMaxSize()
                    .padding(scaffoldPadding)
                    .padding(talaSpacerDimensions.size16)
                    .padding(top = talaSpacerDimensions.size8)
                    .verticalScroll(scrollState, reverseScrolling = true),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The screen owns the PIN text instead of reading it from uiState. The parent only
                // sees it through onPinChange and the submit callback, so a model update cannot
                // reset what is typed.
                var pin by remember { mutableStateOf("") }
                // Starts false on every fresh composition of the column and is flipped only by the
                // visibility button below.
                var showPin by remember { mutableStateOf(false) }
                Image(
                    painter = painterResource(id = uiState.topImage),
                    contentDescription = null
                )
                TalaSpacer.HorizontalSpacer()
                TalaText.StyledText(
                    text = uiState.title.getText(),
                    modifier = Modifier.padding(bottom = talaSpacerDimensions.size24)
                )
                TalaSpacer.LargeSpacer()
                // Receives uiState.error directly, so a null error shows the field without an
                // error state.
                TalaEntry.OtpField(
                    otpText = pin,
                    enabled = showPin,
                    error = uiState.error,
                    onPinChanged = {
                        onPinChange(it)
                        pin = it
                    }
                )
                TalaSpacer.TinySpacer()
                // Only the two labels come from uiState. Which label shows is decided by the local
                // showPin flag.
                PinVisibilityButton(
                    model = PinToggleVisibilityUiState(
                        textWhenVisible = uiState.showPinTextWhenVisible,
                        textWhenInvisible = uiState.showPinTextWhenInvisible
                    ),
                    show = showPin,
                    onShowPinClicked = { showPin = !showPin }
                )
                Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
                TalaButtons.DebouncedTextButton(
                    text = uiState.buttonText.getText(),
                    enabled = uiState.enabledButton,
                    onClick = {
                        if (!uiState.showKeyboard) {
                            // The controller can be null when no software keyboard is available,
                            // so the safe call skips hiding in that case.
                            keyboardController?.hide()
                        }
                        if (uiState.enabledButton) {
                            onButtonClick(pin)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = talaSpacerDimensions.size8)
                        .navigationBarsPadding()
                )
            }
        }
    }
}
