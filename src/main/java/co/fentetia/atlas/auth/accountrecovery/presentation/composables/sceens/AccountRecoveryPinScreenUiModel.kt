/*
 * Immutable UI model for the account-recovery PIN screen, holding display texts, an Int topImage,
 * an optional error and flags for the button and keyboard.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import co.fentetia.m3.theme.models.DisplayText

/**
 * Only error may be null; every other text is required.
 */
data class AccountRecoveryPinScreenUiModel(
        val topImage: Int,
        val toolbarTitle: DisplayText,
        val title: DisplayText,
        val buttonText: DisplayText,
        val showPinTextWhenVisible: DisplayText,
        val showPinTextWhenInvisible: DisplayText,
        val error: DisplayText?,
        val enabledButton: Boolean,
        val showKeyboard: Boolean
)
