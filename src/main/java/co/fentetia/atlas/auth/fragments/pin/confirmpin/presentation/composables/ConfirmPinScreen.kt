/*
 * Renders the PIN confirmation screen as a stateless composable: it draws whatever
 * ConfirmPinUiState holds, takes its text resources from ConfirmPinUiConfig, and reports every
 * user action through ConfirmPinScreenUiEvents. ConfirmPinScreen wraps MainLayout in the theme, a
 * scaffold and a card, and stacks a loading overlay on top. MainLayout places a back header, a
 * scrolling block with the headings, PIN field and show/hide button, an optional biometrics card,
 * and a confirm button. The submit button is enabled only when the state holds a four-character
 * PIN and nothing is loading.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.config.ConfirmPinUiConfig
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinUiState
import co.fentetia.atlas.auth.pin.presentation.BiometricsToggleUiModel
import co.fentetia.atlas.auth.pin.presentation.PinToggleVisibilityUiState
import co.fentetia.atlas.auth.pin.presentation.composables.BiometricsToggleCard
import co.fentetia.atlas.auth.pin.presentation.composables.PinLoadingOverlay
import co.fentetia.atlas.auth.pin.presentation.composables.PinVisibilityButton
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.spacerDimensions

import mx.com.tala.R

/**
 * Holds the hide-PIN and show-PIN labels as resource references. It is built once at file level,
 * so every recomposition reuses the same instance.
 */
private val pinVisibilityToggle =
    PinToggleVisibilityUiState(
        ResourceDisplayText(resourceId = R.string.auth_hide_pin_label),
        ResourceDisplayText(resourceId = R.string.auth_show_pin_label),
    )

/**
 * Entry point of the screen. safeDrawingPadding keeps the content clear of system bars and
 * cutouts, and the scaffold's inner padding is then applied to the Box inside the card.
 */
@Composable
fun ConfirmPinScreen(
    uiState: ConfirmPinUiState,
    uiConfig: ConfirmPinUiConfig,
    uiEvents: ConfirmPinScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    TalaTheme {
        Scaffold(
            modifier = modifier.fillMaxSize().safeDrawingPadding(),
        ) { scaffoldPadding ->
            TalaSurface.outlinedCard(
                Modifier.fillMaxSize(),
                false,
                content = {
                    Box(
                        modifier = Modifier
                            .padding(scaffoldPadding)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        MainLayout(
                            state = uiState,
                            config = uiConfig,
                            events = uiEvents,
                        )

                        // This overlay is declared after MainLayout in the same Box, so while
                        // isLoading is true it is drawn on top of the layout.
                        PinLoadingOverlay(isVisible = uiState.isLoading)
                    }
                },
            )
        }
    }
}

/**
 * The back button gets 8-unit padding on its start and top edges only. That padding is chained
 * after any modifier passed in by the caller.
 */
@Composable
private fun Header(onBackClicked: () -> Unit, modifier: Modifier = Modifier) {
    TalaButtons.IconButton(
        modifier = modifier
            .then(spacerDimensions.size8.let { padding ->
                Modifier.padding(
                    start = padding,
                    top = padding,
                )
            }),
        icon = TalaIconResource.LeftArrow,
        size = TalaIconSize.Small,
        onClick = onBackClicked,
    )
}

/**
 * Header and subheader text come from resource ids in the config, so different configs can reuse
 * this layout with their own wording.
 */
@Composable
private fun MainContent(
    state: ConfirmPinUiState,
    config: ConfirmPinUiConfig,
    events: ConfirmPinScreenUiEvents,
) {
    Column(
        modifier = Modifier.padding(horizontal = spacerDimensions.size24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaText.HeadlineText(
            text = stringResource(config.headerId),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
        TalaSpacer.TinySpacer()
        TalaText.Text(
            text = stringResource(config.subHeaderId),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
        TalaSpacer.LargeSpacer()
        // A null pin is shown as an empty field.
        TalaEntry.OtpField(
            otpText = state.pin.orEmpty(),
            onPinChanged = events.onPinChanged,
            enabled = state.isPinVisible,
            horizontalAlignment = Alignment.CenterHorizontally,
        )
        TalaSpacer.VerticalSpacer()

        PinVisibilityButton(
            model = pinVisibilityToggle,
            show = state.isPinVisible,
            onShowPinClicked = events.onVisibilityClicked,
        )
    }
}

@Composable
private fun SubmitButton(isEnabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TalaButtons.LabeledButton(
        text = StringDisplayText(text = stringResource(R.string.auth_confirm_pin_cta_text)),
        modifier = modifier,
        enabled = isEnabled,
        onClick = onClick,
    )
}

/**
 * The weighted middle column takes all height left over after the header, the biometrics card and
 * the submit button. Only that middle part scrolls, so the back arrow stays at the top and the
 * confirm button stays at the bottom.
 */
@Composable
private fun MainLayout(
    state: ConfirmPinUiState,
    config: ConfirmPinUiConfig,
    events: ConfirmPinScreenUiEvents,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Header(onBackClicked = events.onBackClicked)

        Column(
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MainContent(
                state = state,
                config = config,
                events = events,
            )
        }

        // The biometrics card appears only for the Shown variant, whose checked flag drives the
        // switch. Any other variant leaves no space in the layout.
        when (val biometricsToggle = state.biometricsToggle) {
            is BiometricsToggleUiModel.Shown -> {
                BiometricsToggleCard(
                    checked = biometricsToggle.checked,
                    onCheckedChange = events.onBiometricsToggleChanged,
                    modifier = Modifier.padding(
                        horizontal = spacerDimensions.size24,
                        vertical = spacerDimensions.size16,
                    ),
                )
            }

            else -> {
                // No UI rendered
            }
        }

        // The button is enabled only when the PIN length is exactly 4 and nothing is loading. A
        // null pin makes the comparison false. For example, "123" or "12345" keeps the button
        // disabled, while "1234" enables it unless isLoading is true.
        SubmitButton(
            isEnabled = state.pin?.length == 4 && !state.isLoading,
            onClick = events.onConfirmClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacerDimensions.size16,
                    vertical = spacerDimensions.size16,
                ),
        )
    }
}
