/*
 * Works out which lending details screen fits the current person's account and opens it. The
 * delegate runs it as a suspend task through its launch. The account is fetched through the
 * delegate's use case, and a drawn account's product type is mapped to a destination. That
 * destination is then sent to either the line details navigator or the credit details navigator.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.domain.usecase.ResolveLendingDetailDestinationUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the account and, for a drawn one, opens the details screen that fits its product type.
 */
internal class NavigateToLendingDetailsTask(
    private val delegate: LpsCardDelegateImpl,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is used only as the logging source when the product type is unsupported.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = delegate.getAccountUseCase(delegate.securitySettings.personId)
        if (result is RequestResult.Success) {
            val accountStatus = result.data.accountStatus
            // Only a Drawn status carries a product type. A failed request or any other status
            // ends silently, with no navigation and no logging.
            if (accountStatus is AccountStatus.Drawn) {
                // For example, INSTALLMENTS maps to CREDIT_DETAILS and opens credit details, while
                // ONE_DRAW maps to LINE_DETAILS and opens line details with an unknown due status.
                val destination = when (accountStatus.productType) {
                    ProductType.INSTALLMENTS -> ResolveLendingDetailDestinationUseCase.Destination.CREDIT_DETAILS
                    ProductType.ONE_DRAW -> ResolveLendingDetailDestinationUseCase.Destination.LINE_DETAILS
                    else -> ResolveLendingDetailDestinationUseCase.Destination.UNSUPPORTED
                }
                when (destination) {
                    ResolveLendingDetailDestinationUseCase.Destination.LINE_DETAILS -> delegate.lineDetailsNavigator.navigateToLineDetails(dueStatus = DueStatus.UNKNOWN)
                    ResolveLendingDetailDestinationUseCase.Destination.CREDIT_DETAILS -> delegate.creditDetailsNavigator.navigateToCreditDetails()
                    // Any other product type opens no screen; the exception is only created to be
                    // logged and is never thrown.
                    ResolveLendingDetailDestinationUseCase.Destination.UNSUPPORTED -> Logger.logException(
                        scope,
                        IllegalArgumentException("LaunchLendingDetailsUseCase: Unsupported product type: ${accountStatus.productType}"),
                        null
                    )
                }
            }
        }
    }
}
