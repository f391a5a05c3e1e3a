/*
 * Builds fixed PIN screen states and renders each through pinScreen, with every event callback set
 * to a no-op so nothing reacts to input. Each rendering pairs a SuccessPinUiState, which holds the
 * header text, error, visibility-toggle and button settings, with a PingScreenUiEvents bundle of
 * seven empty lambdas. Three functions build their state inline for different locales, while the
 * offline one reuses the shared defaultUiState and defaultUiEvents values declared below. No state
 * is shared between the renderings, so they can run in any order.
 */
package co.fentetia.atlas.auth.pin.presentation.composables

import androidx.compose.runtime.Composable
import co.fentetia.atlas.auth.pin.presentation.PinToggleVisibilityUiState
import co.fentetia.atlas.auth.pin.presentation.SuccessPinUiState
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState

/**
 * Shows the toggle-free layout: toggleVisibilityPinUiState is null, a back error message is set
 * and the back button is hidden. The header carries one Callback link whose text is the same
 * number that ends the header text, so that part of the sentence is styled SecondaryClickable
 * while the rest stays Primary.
 */
@Composable
private fun KeEnterPinScreenPreview() =
    pinScreen(
        uiState = SuccessPinUiState(
            userNameText = TextWithLinkUIState(
                text = StringDisplayText("Enter PIN for 33-14-23-34"),
                style = TalaTextStyle.Header2,
                textColor = TalaTextColor.Primary,
                links = listOf(
                    LinkUIState.Callback(
                        linkId = "1",
                        text = StringDisplayText("33-14-23-34"),
                        onClick = {},
                        style = TalaTextStyle.Header2,
                        textColor = TalaTextColor.SecondaryClickable
                    )
                )
            ),
            pinErrorMessage = StringDisplayText("Some error"),
            isPinFieldFocused = true,
            pinErrorUiState = "01",
            toggleVisibilityPinUiState = null,
            backErrorMessage = StringDisplayText("Confirm"),
            isLoading = false,
            pinDigitsLength = 10,
            nextButtonText = StringDisplayText("Next"),
            help = StringDisplayText("Need Help with the account?"),
            isGetPinReceiptEnabled = true,
            isBackButtonVisible = false
        ),
        uiEvents = PingScreenUiEvents(
            onPinChange = {},
            onGetPinReceipt = {},
            onNextClick = {},
            onHasMissPinChange = {},
            onVisibilityUpdate = {},
            onBackRequest = {},
            onErrorAnimationStop = {}
        )
    )

/**
 * Differs from the first rendering in three ways: the texts are Spanish, a visibility toggle with
 * its two labels is supplied, and backErrorMessage is null. It also passes pinDigitsLength 0
 * instead of 10, which shows how pinScreen renders a zero-length PIN setting.
 */
@Composable
private fun MxPinScreenPreview() =
    pinScreen(
        uiState = SuccessPinUiState(
            userNameText = TextWithLinkUIState(
                text = StringDisplayText("Ingresa el código que recibiste 33-14-23-34"),
                style = TalaTextStyle.Header2,
                textColor = TalaTextColor.Primary,
                links = listOf(
                    LinkUIState.Callback(
                        linkId = "1",
                        text = StringDisplayText("33-14-23-34"),
                        onClick = {},
                        style = TalaTextStyle.Header2,
                        textColor = TalaTextColor.SecondaryClickable
                    )
                )
            ),
            pinErrorMessage = StringDisplayText("Some error"),
            isPinFieldFocused = true,
            pinErrorUiState = "01",
            toggleVisibilityPinUiState = PinToggleVisibilityUiState(
                showStatusChangeText = StringDisplayText("Esconder número "),
                hideStatusChangeText = StringDisplayText("Mostrar número")
            ),
            backErrorMessage = null,
            isLoading = false,
            pinDigitsLength = 0,
            nextButtonText = StringDisplayText("Next"),
            help = StringDisplayText("Need Help with the account?"),
            isGetPinReceiptEnabled = true,
            isBackButtonVisible = false
        ),
        uiEvents = PingScreenUiEvents(
            onPinChange = {},
            onGetPinReceipt = {},
            onNextClick = {},
            onHasMissPinChange = {},
            onVisibilityUpdate = {},
            onBackRequest = {},
            onErrorAnimationStop = {}
        )
    )

/**
 * Uses an empty links list, so the whole header is drawn in one style with no clickable part. It
 * is the only inline state that sets isBackButtonVisible to true, alongside English Show/Hide PIN
 * toggle labels.
 */
@Composable
private fun PhPinScreenPreview() =
    pinScreen(
        uiState = SuccessPinUiState(
            userNameText = TextWithLinkUIState(
                text = StringDisplayText("Enter your Acme Number"),
                style = TalaTextStyle.Header2,
                textColor = TalaTextColor.Primary,
                links = emptyList()
            ),
            pinErrorMessage = StringDisplayText("Some error"),
            isPinFieldFocused = true,
            pinErrorUiState = "01",
            toggleVisibilityPinUiState = PinToggleVisibilityUiState(
                showStatusChangeText = StringDisplayText("Show PIN"),
                hideStatusChangeText = StringDisplayText("Hide PIN")
            ),
            backErrorMessage = null,
            isLoading = false,
            pinDigitsLength = 10,
            nextButtonText = StringDisplayText("Next"),
            help = StringDisplayText("Need Help with the account?"),
            isGetPinReceiptEnabled = true,
            isBackButtonVisible = true
        ),
        uiEvents = PingScreenUiEvents(
            onPinChange = {},
            onGetPinReceipt = {},
            onNextClick = {},
            onHasMissPinChange = {},
            onVisibilityUpdate = {},
            onBackRequest = {},
            onErrorAnimationStop = {}
        )
    )

/**
 * Holds a neutral starting state: the field is not focused, there are no error messages,
 * pinErrorUiState is empty and PIN receipt is disabled. It is internal, so other code in the
 * module can derive variants from it. pinDigitsLength and isOffline are not passed, so the
 * constructor's default values apply to both.
 */
internal val defaultUiState = SuccessPinUiState(
    userNameText =   TextWithLinkUIState(
        text = StringDisplayText("Enter your PIN"),
        style = TalaTextStyle.Header2,
        textColor = TalaTextColor.Primary,
        links = emptyList()
    ),
    isPinFieldFocused = false,
    isLoading = false,
    pinErrorUiState = "",
    toggleVisibilityPinUiState = null,
    pinErrorMessage = null,
    backErrorMessage = null,
    nextButtonText = StringDisplayText("Next"),
    help = StringDisplayText("Need help with your account?"),
    isGetPinReceiptEnabled = false,
    isBackButtonVisible = true
)

/**
 * Covers all seven handlers with empty lambdas, so the screen can be built without any real
 * handler behind it.
 */
internal val defaultUiEvents = PingScreenUiEvents(
    onPinChange = { },
    onGetPinReceipt = { },
    onNextClick = { },
    onHasMissPinChange = { },
    onVisibilityUpdate ={ },
    onBackRequest = { },
    onErrorAnimationStop = { }
)

/**
 * Derives the offline state by copying defaultUiState with isOffline set to true. Every other
 * field keeps the value from defaultUiState, so this rendering isolates how the offline flag
 * changes the screen.
 */
@Composable
private fun PinScreenOfflinePreview() =
    pinScreen(
        uiState = defaultUiState.copy(isOffline = true),
        uiEvents = defaultUiEvents
    )
