/*
 * Renders a PIN entry screen from a single PinUiState and passes every user action to callbacks
 * supplied by the caller, keeping no state of its own. PinScreen stacks a lock image, a title, an
 * optional description, the PIN field, an optional confirm button and a forgot-PIN link in a
 * column anchored to the top. An optional contact button sits outside that column, so
 * screenConstraints can pin it to the bottom. The layoutId strings on those two pieces must match
 * the ids created in screenConstraints. A preview composes the screen with sample text in an error
 * state.
 */
package co.fentetia.atlas.auth.presentation.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.models.LinkModel
import co.fentetia.m3.theme.models.PinHelperText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkModel
import co.fentetia.components.loading.TalaDialog
import resources.Drawables

/**
 * Typed input leaves through onPinChanged and comes back only as uiState.inputValue, so the caller
 * must feed an updated state back in for the field to change.
 */
@Composable
fun PinScreen(
    uiState: PinUiState,
    onConfirmButtonClicked: () -> Unit,
    onPinChanged: (String) -> Unit,
    onShowPinClicked: () -> Unit,
    onForgotYourPinClicked: () -> Unit,
    onContactTalaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    TalaComposeTheme {
        TalaSurface.Surface(
            modifier = modifier.fillMaxSize(),
            false,
            content = {
                TalaDialog.LoadingDialog(uiState.isLoading)
                ConstraintLayout(
                    constraintSet = screenConstraints()
                ) {
                    // The layoutId "main" is what screenConstraints links to the parent's top. If
                    // the string differs from the id in screenConstraints, that constraint no
                    // longer reaches this column.
                    Column(
                        modifier = Modifier
                            .layoutId("main")
                            .padding(
                                horizontal = spacerDimensions().screenPadding,
                                vertical = spacerDimensions().verticalPadding
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TalaSpacer.SectionSpacer()
                        Image(
                            painter = painterResource(id = Drawables.lock),
                            contentDescription = "lock"
                        )
                        TalaSpacer.IconSpacer()
                        TalaSpannable.SpannableText(textModel = uiState.title, textAlign = TextAlign.Center)
                        TalaSpacer.TextSpacer()
                        // Only the description text is conditional. The TextSpacer above it stays,
                        // so a hidden description still leaves that spacer in front of the next
                        // SectionSpacer.
                        if (uiState.isDescriptionVisible) {
                            TalaSpannable.SpannableText(textModel = uiState.description, textAlign = TextAlign.Center)
                        }
                        TalaSpacer.SectionSpacer()
                        Pin(
                            uiState = uiState,
                            onPinChanged = onPinChanged,
                            onShowPinClicked = onShowPinClicked
                        )
                        // A null confirmButtonText drops the whole ConfirmButton, including its
                        // leading ButtonSpacer, so no extra gap remains above the forgot-PIN link.
                        uiState.confirmButtonText?.let { confirmButtonText ->
                            ConfirmButton(it = confirmButtonText, onConfirmButtonClicked)
                        }
                        TalaButtons.LinkButton(
                            text = uiState.forgotPinText,
                            onTalaButtonClick = onForgotYourPinClicked
                        )
                    }
                    // The contact button is a direct child of the ConstraintLayout, not of the
                    // Column. That lets screenConstraints anchor it to the bottom however tall the
                    // column grows. A null contactButtonText removes it entirely.
                    uiState.contactButtonText?.let { contactButtonText ->
                        ContactButton(it = contactButtonText, onContactTalaClicked)
                    }
                }
            }
        )
    }
}

/**
 * The helper text is clickable only while uiState.isError is true, and tapping its toggle calls
 * onShowPinClicked.
 */
@Composable
private fun Pin(
    uiState: PinUiState,
    onPinChanged: (String) -> Unit,
    onShowPinClicked: () -> Unit
) {
    val pinHelperText = PinHelperText(
        isPinVisible = uiState.pinToggleLabel,
        hiddenText = uiState.pinToggleLabel,
        showClickableText = uiState.isError,
        onToggleClicked = onShowPinClicked
    )

    // The field displays uiState.inputValue and reports each edit through onPinChanged. How the
    // characters are presented follows uiState.inputType.
    TalaEntry.PinEntry(
        input = uiState.inputValue,
        onInputChanged = onPinChanged,
        isError = uiState.isError,
        helperText = pinHelperText,
        type = uiState.inputType
    )
}

@Composable
private fun ContactButton(it: String, onContactTalaClicked: () -> Unit) {
    // The id "contact_button" ties this button to the bottom constraint. It spans the full width,
    // with screen padding on the start, end and bottom edges and none on top.
    TalaButtons.SecondaryButton(
        text = it,
        onClick = onContactTalaClicked,
        modifier = Modifier
            .layoutId("contact_button")
            .fillMaxWidth()
            .padding(
                start = spacerDimensions().screenPadding,
                end = spacerDimensions().screenPadding,
                bottom = spacerDimensions().screenPadding
            )
    )
}

@Composable
private fun ConfirmButton(it: String, onConfirmButtonClicked: () -> Unit) {
    // The spacer lives inside ConfirmButton so that it appears and disappears together with the
    // button.
    TalaSpacer.ButtonSpacer()
    TalaButtons.PrimaryButton(
        text = it,
        onClick = onConfirmButtonClicked,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Creates refs for the two layout ids and gives each a single vertical link: main's top to the
 * parent's top, and contact_button's bottom to the parent's bottom.
 */
private fun screenConstraints(): ConstraintSet {
    return ConstraintSet {
        val main = createRefFor("main")
        val contactButton = createRefFor("contact_button")
        constrain(main) {
            top.linkTo(parent.top)
        }

        constrain(contactButton) {
            bottom.linkTo(parent.bottom)
        }
    }
}

/**
 * The sample state sets isDescriptionVisible to true and gives non-null confirm and contact texts,
 * so all three conditional branches of PinScreen render. It also sets isError to true with two
 * characters already entered.
 */
@Preview(device = "id:Nexus 5", group = "auth", name = "EnterPinScreen")
@Composable
fun EnterPinScreenPreview() {
    // Each linkText is copied verbatim from its model's text. Each onLinkClicked ignores its
    // argument, so tapping a link does nothing in the preview.
    val validatePinInstructions = TextWithLinkModel(
        text = "Ingresa el código que recibiste 12-34-56-78",
        bodyTextStyle = TalaTextStyle.Header2,
        bodyTextColor = TalaTextColor.Primary,
        textLinks = listOf(
            LinkModel(
                linkIdentifier = "1",
                linkText = "12-34-56-78",
                onLinkClicked = { _ -> },
                textStyle = TalaTextStyle.Header2,
                textColor = TalaTextColor.SecondaryClickable
            )
        )
    )

    val trouble = TextWithLinkModel(
        text = "Si este no es tu número, contacta a nuestro equipo de soporte",
        bodyTextStyle = TalaTextStyle.Body1,
        bodyTextColor = TalaTextColor.Primary,
        textLinks = listOf(
            LinkModel(
                linkIdentifier = "1",
                linkText = "nuestro equipo de soporte",
                onLinkClicked = { _ -> },
                textStyle = TalaTextStyle.Body1,
                textColor = TalaTextColor.PrimaryClickable
            )
        )
    )
    PinScreen(
        uiState = PinUiState(
            title = validatePinInstructions,
            description = trouble,
            isDescriptionVisible = true,
            inputValue = "01",
            hiddenText = "Esconder número",
            showingText = "Mostrar número",
            isError = true,
            forgotPinText = "¿Olvidaste tu pin?",
            isLoading = false,
            confirmButtonText = "Confirm",
            contactButtonText = "Contact Acme"
        ),
        onConfirmButtonClicked = {},
        onPinChanged = {},
        onShowPinClicked = {},
        onForgotYourPinClicked = {},
        onContactTalaClicked = {}
    )
}
