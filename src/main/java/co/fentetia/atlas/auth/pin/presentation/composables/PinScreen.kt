/*
 * Renders the PIN entry screen from one SuccessPinUiState snapshot and sends every user action to
 * the matching callback in PingScreenUiEvents, keeping no screen state of its own beyond the
 * remembered scroll position. PinScreen wraps everything in the theme and a Scaffold, whose
 * optional bottom bar holds the biometric and next buttons. The body is a scrolling column built
 * by MainContent, with PinLoadingOverlay stacked above it. Connection bars, the confirm button,
 * the visibility toggle and the biometrics card appear only when their flag is set or their state
 * field is non-null.
 */
package co.fentetia.atlas.auth.pin.presentation.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import co.fentetia.atlas.auth.pin.presentation.BiometricsToggleUiModel
import co.fentetia.atlas.auth.pin.presentation.PinToggleVisibilityUiState
import co.fentetia.atlas.auth.pin.presentation.SuccessPinUiState
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaConnectionBar
import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

/**
 * Inline confirm button placed under the PIN field, with a vertical spacer above it; clicks go
 * through rememberDebouncedAction rather than straight to the callback.
 */
@Composable
private fun ConfirmButton(displayText: DisplayText, isEnabled: Boolean, onConfirmButtonClicked: () -> Unit) {
    TalaSpacer.VerticalSpacer()
    TalaButtons.LabeledButton(
        text = displayText,
        onClick = rememberDebouncedAction(onConfirmButtonClicked),
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabled,
    )
}

/**
 * Binds the OTP field to the current pin and error text, so each edit is reported through
 * onPinChanged and comes back as uiState.pin.
 */
@Composable
private fun PinEntrySection(
    uiState: SuccessPinUiState,
    onPinChanged: (String) -> Unit,
    onShowPinClicked: () -> Unit,
    requestFocus: Boolean,
) {
    TalaEntry.OtpField(
        otpText = uiState.pin,
        onPinChanged = onPinChanged,
        enabled = uiState.showPin,
        error = uiState.errorText,
        isError = requestFocus,
        trailingAction = onShowPinClicked,
    )
}

/**
 * Wraps PinVisibilityButton with a leading spacer; it is composed only when
 * uiState.pinVisibilityButton is non-null.
 */
@Composable
private fun PinToggle(
    it: PinToggleVisibilityUiState,
    uiState: SuccessPinUiState,
    onShowPinClicked: () -> Unit,
) {
    TalaSpacer.VerticalSpacer()
    PinVisibilityButton(
        model = it,
        show = uiState.showPin,
        onShowPinClicked = onShowPinClicked,
    )
}

@Composable
internal fun PinVisibilityButton(
    model: PinToggleVisibilityUiState,
    show: Boolean,
    onShowPinClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Text and icon switch together on show: true gives textWhenVisible with the Hide icon, false
    // gives textWhenInvisible with the Visible icon.
    TalaButtons.PaddedButton(
        text = if (show) model.textWhenVisible else model.textWhenInvisible,
        onClick = onShowPinClicked,
        modifier = modifier,
        trailingIconResource = if (show) TalaIconResource.Hide.drawable else TalaIconResource.Visible.drawable,
        contentPadding = PaddingValues(vertical = spacerDimensions.size4),
    )
}

@Composable
private fun TitleSection(uiState: SuccessPinUiState) {
    // Title comes from uiState.title as link data, so the title text can carry links.
    TalaSpannable.LinkText(
        linkData = uiState.title,
        modifier = Modifier.fillMaxWidth(),
        weight = TextAlign.Start,
    )
}

@Composable
private fun BiometricsButton(
    modifier: Modifier = Modifier,
    onStartBiometricLogin: () -> Unit,
) {
    // The label is remembered so the same ResourceDisplayText instance is reused across
    // recompositions.
    TalaButtons.PaddedButton(
        modifier = modifier.fillMaxWidth(),
        text = remember { ResourceDisplayText(R.string.biometric_login) },
        onClick = rememberDebouncedAction(onStartBiometricLogin),
        trailingIconResource = TalaIconResource.Biometric.drawable,
    )
}

@Composable
private fun BottomButton(
    uiState: SuccessPinUiState,
    onConfirmButtonClicked: () -> Unit,
    onStartBiometricLogin: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bottom bar content; the caller's modifier carries the inset padding that keeps it above the
    // navigation bar and keyboard.
    TalaSurface.screenSurface(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // spacedBy puts a size16 gap between the biometric and next buttons, which only shows when
        // biometricsAuthAvailable adds the first button.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(spacerDimensions.size16),
            verticalArrangement = Arrangement.spacedBy(spacerDimensions.size16),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (uiState.biometricsAuthAvailable) {
                BiometricsButton(
                    onStartBiometricLogin = onStartBiometricLogin,
                )
            }
            // Uses uiState.nextButton for its label, separate from confirmButtonText used by the
            // inline ConfirmButton, but shares the same buttonEnabled flag and confirm callback.
            NextButton(
                displayText = uiState.nextButton,
                isEnabled = uiState.buttonEnabled,
                onConfirmButtonClicked = onConfirmButtonClicked,
            )
        }
    }
}

@Composable
private fun MainContent(
    uiState: SuccessPinUiState,
    uiEvents: PingScreenUiEvents,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Offline wins over back-online: if isOffline and showBackOnline are both true only the
        // offline bar shows, and if neither is true no bar is drawn.
        when {
            uiState.isOffline -> TalaConnectionBar.showOffline(modifier = Modifier.fillMaxWidth())

            uiState.showBackOnline -> TalaConnectionBar.BackOnline(
                onDismiss = uiEvents.onBackOnlineDismissed,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The connection bar above stays full width, while the form below gets size16 horizontal
        // padding.
        Column(
            modifier = Modifier
                .padding(horizontal = spacerDimensions.size16),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaSpacer.VerticalSpacer()
            TitleSection(
                uiState = uiState,
            )
            TalaSpacer.VerticalSpacer()
            // requestFocus is true only when the screen is not loading and biometrics are
            // unavailable, e.g. loading false with biometricsAuthAvailable true gives false.
            PinEntrySection(
                uiState = uiState,
                onPinChanged = uiEvents.onPinChanged,
                onShowPinClicked = uiEvents.onShowPinClicked,
                requestFocus = !uiState.loading && !uiState.biometricsAuthAvailable,
            )
            // The inline confirm button exists only when confirmButtonText is non-null.
            uiState.confirmButtonText?.let { text ->
                ConfirmButton(
                    displayText = text,
                    isEnabled = uiState.buttonEnabled,
                    onConfirmButtonClicked = uiEvents.onConfirmButtonClicked,
                )
            }
            uiState.pinVisibilityButton?.let { button ->
                PinToggle(
                    it = button,
                    uiState = uiState,
                    onShowPinClicked = uiEvents.onShowPinClicked,
                )
            }
            // The help text is clickable and tagged need_help_textview for tests; its string comes
            // from needHelpText.getText().
            TalaText.Text(
                modifier = Modifier
                    .clickable(onClick = uiEvents.onHelpWithAccountClicked)
                    .debugTestTag("need_help_textview"),
                text = uiState.needHelpText.getText(),
                color = TalaTextColor.PrimaryClickable,
                textAlign = TextAlign.Start,
            )
            (uiState.biometricsToggleUiModel as? BiometricsToggleUiModel.Shown)?.let { shown ->
                TalaSpacer.LargeSpacer()
                // Only the Shown variant of biometricsToggleUiModel renders this card and the
                // large spacer above it; any other value renders nothing.
                BiometricsToggleCard(
                    checked = shown.checked,
                    onCheckedChange = uiEvents.onBiometricsToggleChanged,
                )
            }
        }
    }
}

/**
 * Bottom-bar button with the same layout, enabling and debounced click handling as ConfirmButton
 * but without the leading spacer.
 */
@Composable
private fun NextButton(
    displayText: DisplayText,
    isEnabled: Boolean,
    onConfirmButtonClicked: () -> Unit,
) {
    TalaButtons.LabeledButton(
        text = displayText,
        onClick = rememberDebouncedAction(onConfirmButtonClicked),
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabled,
    )
}

@Composable
internal fun PinScreen(
    uiState: SuccessPinUiState,
    uiEvents: PingScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    TalaTheme {
        // When showNextButtonContainer is false the bottom bar slot is empty, so the Scaffold's
        // content padding has no bar to reserve space for.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            bottomBar = {
                if (uiState.showNextButtonContainer) {
                    // The union of navigation-bar and IME insets pads each side by the larger of
                    // the two, so the buttons ride above the keyboard when it is open.
                    BottomButton(
                        uiState = uiState,
                        onConfirmButtonClicked = uiEvents.onConfirmButtonClicked,
                        onStartBiometricLogin = uiEvents.onStartBiometricLogin,
                        modifier = Modifier.windowInsetsPadding(
                            WindowInsets.navigationBars.union(WindowInsets.ime),
                        ),
                    )
                }
            },
        ) { padding ->
            TalaSurface.outlinedCard(Modifier.fillMaxSize(), false) {
                // Applying the Scaffold padding here keeps the scrolling content from being hidden
                // under the bottom bar.
                Box(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // Scroll state is remembered so the position survives recomposition; long
                    // content or an open keyboard can still reach every element.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        MainContent(uiState, uiEvents)
                    }
                    // Declared after the Column inside the Box, so the overlay is drawn on top of
                    // the content; it is passed uiState.loading on every composition.
                    PinLoadingOverlay(uiState.loading)
                }
            }
        }
    }
}
