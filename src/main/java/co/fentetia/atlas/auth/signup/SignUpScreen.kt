/*
 * Renders the phone-number sign-up step as a stateless Compose screen. It reads a ViewModel
 * content state and reports every user action to uiEvents as an event, holding no form values of
 * its own. SignUpScreen chooses between a full-page verifying view and a scaffold whose body,
 * MainContent, stacks the form (labels, phone field with error, optional autocomplete chip, help
 * button) above a bottom section with the privacy text and the submit button. While loading, the
 * soft keyboard is hidden and an overlay is drawn over the content, and a keyboard opening scrolls
 * the column to its end. Verify can come from the submit button or from the keyboard's Done
 * action, and both send the same OnVerifyClicked event.
 */
package co.fentetia.atlas.auth.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel
import co.fentetia.atlas.auth.presentation.signup.models.ParsedPrivacyPolicyLink
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.entries.PhoneNumberInputStyle
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.layout.BottomOrScrollArrangement
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import co.fentetia.m3.theme.pages.TalaLoadingPage
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingUiModel
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.rememberDebouncedAction

import mx.com.tala.R

/**
 * Entry composable. Because of the early return, none of the keyboard, scaffold or overlay code
 * runs while isFullScreenVerifying is true, and the caller's modifier goes to whichever root is
 * shown.
 */
@Composable
fun SignUpScreen(
    uiState: SignUpViewModel.UiState.Content,
    uiEvents: SignUpScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    // While verifying, show a full-page loading screen instead of the form
    if (uiState.isFullScreenVerifying) {
        TalaLoadingPage.LoadingPage(
            model =
                LongWaitingLoadingUiModel(
                    titleText =
                        StringDisplayText(
                            stringResource(R.string.auth_sign_up_verifying_mobile_number),
                        ),
                ),
            modifier = modifier,
        )
        return
    }

    // Nullable when the composition has no software keyboard controller; the safe call below then
    // makes the hide a no-op.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on isLoading, so the effect re-runs only when loading flips. It hides the keyboard on
    // the change to true and does nothing on the change back to false, so the keyboard stays
    // closed until the user focuses the field again.
    LaunchedEffect(uiState.isLoading) {
        if (uiState.isLoading) keyboardController?.hide()
    }

    // imePadding shrinks the scaffold by the keyboard height, so the content is laid out above the
    // keyboard rather than under it.
    Scaffold(
        modifier = modifier.fillMaxSize().imePadding(),
        topBar = {
            TalaTopAppBar.TopAppBar(
                null,
                onNavigationClick = { uiEvents.onEvent(SignUpScreenUiEvents.Event.OnBackClicked) },
            )
        },
    ) { paddingValues ->
        TalaSurface.outlinedCard(
            modifier = Modifier.fillMaxSize(),
            false,
        ) {
            // The scaffold's paddingValues are applied here, inside the card, so the content
            // clears the top bar while the card fills the whole area. Box draws later children on
            // top, which puts the loading overlay above MainContent.
            Box(
                modifier =
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                contentAlignment = Alignment.TopCenter,
            ) {
                MainContent(
                    uiState = uiState,
                    uiEvents = uiEvents,
                )

                // Overlay that swallows touches while loading
                TalaDialog.Loading(
                    backgroundColor = Palette.Bone.ScrimBase.copy(alpha = 0.6f),
                    isVisible = uiState.isLoading,
                    modifier =
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {},
                        ),
                )
            }
        }
    }
}

/**
 * Owns the scroll state shared by the keyboard effect and the column, so the effect scrolls the
 * same column this function lays out.
 */
@Composable
private fun MainContent(
    uiState: SignUpViewModel.UiState.Content,
    uiEvents: SignUpScreenUiEvents,
) {
    val scrollState = rememberScrollState()

    val density = LocalDensity.current
    // Read during composition in pixels for the current density, so this composable recomposes
    // with a new value as the keyboard height changes.
    val imeBottom = WindowInsets.ime.getBottom(density)
    // Keep the bottom of the form visible when the keyboard opens
    LaunchedEffect(imeBottom) {
        // imeBottom is 0 with no keyboard, so closing the keyboard never scrolls. Each new
        // non-zero height restarts the effect and cancels the previous scroll. For example,
        // heights 120, 480 and then 800 end with one scroll to maxValue, measured at the last
        // height.
        if (imeBottom > 0) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // verticalScroll lets the form and bottom section scroll together when their combined height
    // exceeds the available space, such as when imePadding has shrunk the scaffold.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        verticalArrangement = BottomOrScrollArrangement(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FormSection(
            uiState = uiState,
            uiEvents = uiEvents,
            modifier = Modifier.padding(horizontal = talaSpacerDimensions.size24),
        )
        // The event lambdas are built here, so BottomSection takes only plain callbacks and never
        // sees the event type.
        BottomSection(
            isSubmitEnabled = uiState.isSubmitEnabled,
            onVerifyClicked = {
                uiEvents.onEvent(SignUpScreenUiEvents.Event.OnVerifyClicked)
            },
            onPolicyLinkClicked = {
                uiEvents.onEvent(SignUpScreenUiEvents.Event.OnPolicyLinkClicked)
            },
            privacyPolicyLink = uiState.privacyPolicyLink,
            modifier = Modifier.padding(horizontal = talaSpacerDimensions.size16),
        )
    }
}

/**
 * Lays out the fixed texts and the phone input in order. The suggestion chip and its spacer appear
 * only when autoCompleteSuggestion is non-null, so the help button moves down whenever a
 * suggestion is present.
 */
@Composable
private fun FormSection(
    uiState: SignUpViewModel.UiState.Content,
    uiEvents: SignUpScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaSpacer.LargeSpacer()

        TalaText.StyledText(
            text = stringResource(R.string.auth_sign_up_enter_phone_label),
            modifier = Modifier.fillMaxWidth(),
        )

        TalaSpacer.TinySpacer()

        TalaText.Text(
            text = stringResource(R.string.auth_sign_up_enter_phone_description),
            modifier = Modifier.fillMaxWidth(),
        )

        TalaSpacer.HorizontalSpacer()

        PhoneNumberWithError(
            uiState = uiState,
            uiEvents = uiEvents,
        )

        uiState.autoCompleteSuggestion?.let { suggestion ->
            TalaSpacer.TinySpacer()
            AutoCompleteSuggestionChip(
                suggestion = suggestion,
                onSelected = { phoneNumber ->
                    uiEvents.onEvent(SignUpScreenUiEvents.Event.OnAutoCompleteSelected(phoneNumber))
                },
            )
        }

        TalaSpacer.VerticalSpacer()

        NeedHelpButton(
            onClick = {
                uiEvents.onEvent(SignUpScreenUiEvents.Event.OnNeedHelpClicked)
            },
        )
    }
}

@Composable
private fun PhoneNumberWithError(
    uiState: SignUpViewModel.UiState.Content,
    uiEvents: SignUpScreenUiEvents,
) {
    // Reports each focus change seen by the column that wraps the phone field as a Boolean event.
    // The field itself does not track focus here.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    uiEvents.onEvent(SignUpScreenUiEvents.Event.OnFocusChanged(focusState.isFocused))
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A controlled field: number comes from state and each edit goes out as
        // OnPhoneNumberChanged, so the shown number only changes once the ViewModel updates
        // phoneNumber. The hint string is passed as value. The Done action sends OnVerifyClicked
        // regardless of isSubmitEnabled, since the button's enabled flag does not cover this path.
        TalaEntry.PhoneNumberField(
            countryCode = uiState.countryCode,
            number = uiState.phoneNumber,
            onValueChange = { phone ->
                uiEvents.onEvent(SignUpScreenUiEvents.Event.OnPhoneNumberChanged(phone))
            },
            value = stringResource(R.string.auth_sign_up_enter_phone_label_hint),
            style = PhoneNumberInputStyle.Signup,
            imeAction = ImeAction.Done,
            keyboardActions =
                KeyboardActions(
                    onDone = { uiEvents.onEvent(SignUpScreenUiEvents.Event.OnVerifyClicked) },
                ),
            modifier = Modifier.fillMaxWidth(),
            trailingModifier = Modifier.debugTestTag("phone_number_input"),
        )

        // The caption and its spacer exist only while errorText is non-null. getText() resolves
        // the text inside composition.
        uiState.errorText?.let { error ->
            TalaSpacer.Spacer()
            TalaText.CaptionText(
                text = error.getText(),
                color = TalaTextColor.Error,
                modifier = Modifier.debugTestTag("error_text_view"),
            )
        }
    }
}

@Composable
private fun AutoCompleteSuggestionChip(
    suggestion: SignUpViewModel.AutoCompleteSuggestion,
    onSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The chip shows displayLabel but sends nationalNumber, so the text written back into the
    // field can differ from what the user read on the chip.
    SuggestionChip(
        onClick = rememberDebouncedAction { onSelected(suggestion.nationalNumber) },
        label = {
            TalaText.Text(
                text = suggestion.displayLabel,
                color = TalaTextColor.PrimaryClickable,
            )
        },
        modifier = modifier,
    )
}

/**
 * Keeps the privacy text, the submit button and the trailing spacer size24 apart. The button's
 * enabled state comes only from isSubmitEnabled.
 */
@Composable
private fun BottomSection(
    isSubmitEnabled: Boolean,
    onVerifyClicked: () -> Unit,
    onPolicyLinkClicked: () -> Unit,
    privacyPolicyLink: ParsedPrivacyPolicyLink,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PrivacyPolicyText(
            parsed = privacyPolicyLink,
            onPolicyLinkClicked = onPolicyLinkClicked,
        )

        // remember has no keys because the resource id is constant, so the ResourceDisplayText is
        // built once while this section stays in composition.
        val buttonText =
            remember {
                ResourceDisplayText(resourceId = R.string.auth_sign_up_cta_text)
            }
        TalaButtons.LabeledButton(
            text = buttonText,
            onClick = rememberDebouncedAction(onVerifyClicked),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .debugTestTag("submit_button"),
            enabled = isSubmitEnabled,
        )

        TalaSpacer.VerticalSpacer()
    }
}

/**
 * Renders the privacy policy message with the link label styled as a
 * tappable link.
 */
@Composable
private fun PrivacyPolicyText(
    parsed: ParsedPrivacyPolicyLink,
    onPolicyLinkClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the lock icon as decorative for accessibility. The size4
        // top padding shifts it down within the vertically centred row.
        Image(
            painter = painterResource(R.drawable.ic_common_lock_rebranded),
            contentDescription = null,
            modifier = Modifier.padding(top = talaSpacerDimensions.size4),
        )
        // fullText is parsed.cleanedText, and the single Callback link, tagged "@privacy_policy",
        // uses parsed.linkLabel. It is drawn in PrimaryClickable with an underline against
        // Secondary caption text. weight(1f) gives the text all width left after the icon, so long
        // text wraps instead of pushing the icon out.
        TalaSpannable.LinkText(
            linkData =
                TextWithLinkUIState(
                    fullText = StringDisplayText(parsed.cleanedText),
                    textStyle = TalaTextStyle.Caption,
                    textColor = TalaTextColor.Secondary,
                    linksList =
                        listOf(
                            LinkUIState.Callback(
                                tag = "@privacy_policy",
                                linkText = StringDisplayText(parsed.linkLabel),
                                onClick = { onPolicyLinkClicked() },
                                textStyle = TalaTextStyle.Caption,
                                textColor = TalaTextColor.PrimaryClickable,
                                shouldUnderline = true,
                            ),
                        ),
                ),
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Renders the help action with asymmetric padding.
 */
@Composable
private fun NeedHelpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val buttonText =
        remember {
            ResourceDisplayText(resourceId = R.string.need_help_with_your_account)
        }
    // Start padding is size0, while end is size12 and top and bottom are size8, so the label has
    // no leading inset but keeps space after it.
    TalaButtons.PaddedButton(
        text = buttonText,
        onClick = rememberDebouncedAction(onClick),
        modifier = modifier,
        contentPadding =
            PaddingValues(
                start = talaSpacerDimensions.size0,
                top = talaSpacerDimensions.size8,
                end = talaSpacerDimensions.size12,
                bottom = talaSpacerDimensions.size8,
            ),
    )
}
