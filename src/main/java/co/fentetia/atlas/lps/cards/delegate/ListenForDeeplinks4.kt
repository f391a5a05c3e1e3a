package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.common.core.domain.models.DueStatus

/**
 * Deeplink action that opens the line details screen.
 */
internal class LineDetailsDeeplinkAction(
    private val delegate: LpsCardDelegateImpl,
) : () -> Unit {
    override fun invoke() {
        // This action has no input to derive a due status from, so UNKNOWN is always passed.
        delegate.lineDetailsNavigator.navigateToLineDetails(dueStatus = DueStatus.UNKNOWN)
    }
}
