/*
 * Renders the default selection item of a lazy list as a QR code card or a CLABE card, depending
 * on the subtype of the captured DefaultSelectionUiModel. DefaultSelectionSection builds the
 * private class and runs its invoke with the caller's LazyItemScope as receiver.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Lazy list item content showing the default selection card (QR code or CLABE). */
private class DefaultSelectionItemLambda(
    private val uiModel: DefaultSelectionUiModel,
    private val remainingMillis: Long,
    private val uiAction: DefaultSelectionUiAction,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        when (uiModel) {
            is DefaultSelectionUiModel.QrCode -> {
                // Only the QR card gets remainingMillis; the action must be
                // DefaultSelectionUiAction.QrCode here, or the cast throws ClassCastException.
                QrDefaultSelectionCard(
                    uiModel = uiModel,
                    remainingMillis = remainingMillis,
                    uiAction = uiAction as DefaultSelectionUiAction.QrCode
                )
            }

            is DefaultSelectionUiModel.Clabe -> {
                // Here the action must be the Clabe subtype, and remainingMillis is not passed on.
                ClabeDefaultSelectionCard(
                    uiModel = uiModel,
                    uiAction = uiAction as DefaultSelectionUiAction.Clabe,
                )
            }
        }
    }
}

/** The default selection card of the list's default selection item. */
@Composable
internal fun LazyItemScope.DefaultSelectionSection(
    uiModel: DefaultSelectionUiModel,
    remainingMillis: Long,
    uiAction: DefaultSelectionUiAction,
) = with(DefaultSelectionItemLambda(uiModel, remainingMillis, uiAction)) { invoke() }
