/*
 * Holds the composer's text, focus and send flag in saveable state, and shows nothing while
 * isVisible is false. Local edits update composerText at once, and TypingDebouncer passes the text
 * to onTextChanged once it has stayed unchanged for 20 ms. Sending forwards the text, clears the
 * field and clears the send flag, which SendButtonDebouncer sets back after 500 ms.
 */
package zendesk.messaging.android.internal.conversationscreen.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import zendesk.ui.compose.android.composer.b

@Composable
fun MessageComposerContent(
    isVisible: Boolean,
    initialText: String,
    onTextChanged: (String) -> Unit,
    enabled: Boolean,
    showAttachment: Boolean,
    defaultColor: Color,
    backgroundColor: Color,
    focusColor: Color,
    onAttachButtonClicked: () -> Unit,
    onSendButtonClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is declared inside this branch, so hiding the composer drops it, and showing it
    // again starts from initialText.
    if (isVisible) {
        var focusState by rememberSaveable { mutableStateOf(false) }
        var composerText by rememberSaveable { mutableStateOf(initialText) }

        // Keyed on initialText, so this reruns when initialText changes, but it only fills an
        // empty field and never overwrites typed text.
        LaunchedEffect(initialText) {
            // Restore the initial text when the saved composer text is empty.
            if (composerText.isEmpty() && initialText.isNotEmpty()) {
                composerText = initialText
            }
        }

        var isSendButtonActive by rememberSaveable { mutableStateOf(true) }
        TypingDebouncer(composerText, onTextChanged)
        SendButtonDebouncer(isSendButtonActive, { isSendButtonActive = true })

        // For example, an unfocused field holding "a" still uses focusColor; only an empty,
        // unfocused field falls back to defaultColor.
        val effectiveTextColor = if (focusState || composerText.isNotEmpty()) {
            focusColor
        } else {
            defaultColor
        }

        b(
            text = composerText,
            onTextChanged = { composerText = it },
            enabled = enabled,
            showAttachmentButton = showAttachment,
            textColor = effectiveTextColor,
            placeholderTextColor = defaultColor,
            labelColor = defaultColor,
            containerColor = backgroundColor,
            attachmentButtonIconColor = defaultColor,
            sendButtonIconColor = defaultColor,
            onAttachmentButtonClicked = { onAttachButtonClicked() },
            onSendTextButtonClicked = {
                onSendButtonClicked(it)
                composerText = ""
                isSendButtonActive = false
            },
            onFocusChange = { newFocusState -> focusState = newFocusState },
            modifier = modifier.background(backgroundColor)
        )
    }
}

/**
 * Sets the send button back to the active state once [minimumIntervalMillis] milliseconds
 * have elapsed after it was deactivated.
 *
 * @param minimumIntervalMillis Minimum debounce interval in milliseconds.
 */
@Composable
private fun SendButtonDebouncer(
    isSendButtonActive: Boolean,
    setSendButtonActive: () -> Unit,
    minimumIntervalMillis: Long = 500
) {
    // rememberUpdatedState lets the pending delay call the latest callback without restarting the
    // effect.
    val updateButton by rememberUpdatedState(setSendButtonActive)

    // If the flag turns true before the delay ends, the effect is cancelled and updateButton is
    // not called.
    LaunchedEffect(isSendButtonActive) {
        if (!isSendButtonActive) {
            delay(minimumIntervalMillis)
            updateButton()
        }
    }
}

/**
 * Take care of debouncing input text changes when typing.
 *
 * @param minimumIntervalMillis Minimum debounce interval in milliseconds.
 */
@Composable
private fun TypingDebouncer(
    composerText: String,
    onTextChanged: (String) -> Unit,
    minimumIntervalMillis: Long = 20
) {
    // rememberUpdatedState keeps a changed callback from restarting the effect and resetting the
    // timer.
    val onComposerTextChanged by rememberUpdatedState(onTextChanged)

    // Each new text cancels the pending coroutine, so "a" then "ab" within 20 ms reports only
    // "ab"; the first composition also reports the starting text.
    LaunchedEffect(composerText) {
        delay(minimumIntervalMillis)

        onComposerTextChanged(composerText)
    }
}
