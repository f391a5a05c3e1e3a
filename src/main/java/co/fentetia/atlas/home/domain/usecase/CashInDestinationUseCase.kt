package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.common.core.domain.models.Money

/**
 * Determines the destination for the cash-in flow based on the experiment flags.
 * Launches the CI flow directly if both the CI TIAB and the UX three-iteration experiments are enabled.
 * Otherwise shows the enter-amount screen.
 */
interface CashInDestinationUseCase {
    /**
     * The same params are returned whichever destination is chosen; only the wrapping destination
     * type depends on the experiment flags.
     */
    fun resolveDestination(
        payoffAmount: Money,
        maxPaymentAmount: Money,
        productId: Long,
        productType: ProductType,
    ): CashInDestination
}
