/*
 * Renders a phone number confirmation form entirely from the given uiState and reports every
 * change upward, so the screen holds no number state of its own. Each field's change callback
 * sends its new text together with the other field's current state value, so the caller always
 * gets both numbers. The system back action and the toolbar navigation icon both call onBackClick.
 * The Next button clears focus and hides the keyboard before calling onNextClick. Errors appear
 * only when uiState carries a non-null firstError or secondError.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction

import co.fentetia.components.texts.TalaTexts
import co.fentetia.components.utils.rememberImeState
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.spacerDimensions

/**
 * ConfirmNumberScreen - A screen for confirming that the entered phone number is correct.
 *
 * This screen lets users enter their phone number twice:
 * - First entry for the original number
 * - Second entry for confirmation
 */
@Composable
fun ConfirmNumberScreen(
    uiState: ConfirmNumberScreenUiState,
    onNextClick: () -> Unit,
    onEntered: (first: String, second: String) -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // Routes the system back gesture to the same callback as the toolbar icon, so both exits
    // behave the same.
    BackHandler {
        onBackClick.invoke()
    }

    TalaTheme {
        Scaffold(
            modifier = modifier,
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = uiState.toolbarTitle.getText(),
                    onNavigationClick = onBackClick,
                )
            },
        ) { padding ->
            val focusManager = LocalFocusManager.current
            // May be null when no software keyboard controller is available, which is why the
            // button calls hide() through a safe call.
            val keyboardController = LocalSoftwareKeyboardController.current

            // One remembered state is shared by the verticalScroll modifier and the keyboard
            // effect below, so the effect moves the same container the user scrolls. Remembering
            // it keeps the scroll position across recompositions.
            val scrollState = rememberScrollState()

            // The effect below is keyed on this value, so it restarts each time the keyboard state
            // changes.
            val ime = rememberImeState()

            // Keep the bottom of the content visible when the keyboard opens or closes
            LaunchedEffect(ime.value) {
                // Asks to scroll by the full scroll range rather than the remaining distance.
                // ScrollState clamps the result, so it always ends at the bottom. For example,
                // with maxValue 600 and the position at 200, the 600 request stops at 600.
                scrollState.scrollBy(scrollState.maxValue.toFloat())
            }

            // The Scaffold padding is applied outside the scroll so the top bar inset does not
            // scroll away. imePadding comes after verticalScroll, so the keyboard inset is added
            // to the scrollable content and the bottom can be scrolled above the keyboard.
            val textScreenModifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(scrollState)
                .imePadding()

            // Adds 16 units of inner padding on top of the scroll container's insets.
            Column(
                modifier = textScreenModifier.padding(spacerDimensions.size16),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Remembered so the same requester stays attached to the first field across
                // recompositions. The focus effect at the end relies on it.
                val focusRequester = remember { FocusRequester() }
                TalaSpacer.VerticalSpacer()

                TalaText.Title(
                    text = uiState.title.getText(),
                    modifier = Modifier
                        .padding(bottom = spacerDimensions.size12)
                        .padding(end = spacerDimensions.size12),
                )

                TalaText.Body(
                    text = uiState.description.getText(),
                    modifier = Modifier.padding(end = spacerDimensions.size16),
                )

                TalaSpacer.LargeSpacer()

                // First phone number entry (original number)
                TalaEntry.PhoneNumberField(
                    number = uiState.originalNumber,
                    label = uiState.firstTitle.getText(),
                    modifier = Modifier.focusRequester(focusRequester),
                    value = uiState.hint.getText(),
                    countryCode = uiState.countryCode.getText(),
                    onValueChange = { onEntered(it, uiState.confirmedNumber) },
                    imeAction = ImeAction.Next,
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                )

                // Error box for first entry
                Box(
                    modifier = Modifier.height(spacerDimensions.size40),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The surrounding box keeps a fixed height whether or not this error shows, so
                    // the second field does not jump when the error appears or clears.
                    if(uiState.firstError != null){
                        TalaTexts.error(
                            elementModifier = Modifier.padding(vertical = Spacers.small),
                            text = uiState.firstError.getText()
                        )
                    }
                }

                // Second phone number entry (confirmed number)
                TalaEntry.PhoneNumberField(
                    label = uiState.secondTitle.getText(),
                    number = uiState.confirmedNumber,
                    value = uiState.hint.getText(),
                    onValueChange = { onEntered.invoke(uiState.originalNumber, it) },
                    countryCode = uiState.countryCode.getText(),
                )

                // Error box for second entry
                if(uiState.secondError != null){
                    // This error has no reserved box, so it takes space only while present and
                    // pushes the content below it down.
                    TalaTexts.error(
                        elementModifier = Modifier.padding(vertical = Spacers.small),
                        text = uiState.secondError.getText()
                    )
                }

                // Takes the leftover vertical space so the button sits toward the bottom of the
                // column.
                Spacer(modifier = Modifier.weight(1f))

                // Focus is cleared with force and the keyboard is hidden before onNextClick runs,
                // so the keyboard is already closing when the caller acts.
                TalaButtons.PrimaryButton(
                    onClick = {
                        focusManager.clearFocus(true)
                        keyboardController?.hide()
                        onNextClick()
                    },
                    text = uiState.buttonText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .padding(horizontal = spacerDimensions.size8)
                        .padding(top = spacerDimensions.size8),
                )

                // Focus the first entry when the screen opens
                LaunchedEffect(Unit) {
                    // Keyed on Unit, so this runs once when the column enters composition. The
                    // requester was attached to the first field earlier in this composition, so it
                    // is ready by the time this call runs.
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
