/*
 * Requests focus on the given requester only when the flag is true; otherwise it does nothing.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.ui.focus.FocusRequester

internal fun requestInputFocus(
    requestFocus: Boolean,
    focusRequester: FocusRequester,
) {
    if (requestFocus) {
        focusRequester.requestFocus()
    }
}
