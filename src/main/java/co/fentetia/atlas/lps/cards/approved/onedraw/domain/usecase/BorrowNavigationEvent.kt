/*
 * Describes the two places a borrow action can lead. BorrowNavigationEventHandlerImpl matches on
 * these cases to pick the next screen.
 */
package co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent
import co.fentetia.common.core.domain.models.Money

sealed interface BorrowNavigationEvent {
    /**
     * Carries everything the offer details screen is launched with.
     */
    data class LaunchLpsOfferDetailsScreen(
        val amount: Money,
        val accountId: Long,
        val productType: ProductType
    ) : BorrowNavigationEvent

    data class PerformWithdrawNavigationEvent(val event: LpsWithdrawNavigationEvent) : BorrowNavigationEvent
}
