package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * Starts the repayment of [paymentAmount] on the line [accountId], which owes [outstandingBalance]:
 * succeeds with where the payment goes next, or fails with the reason.
 */
interface LpsPaymentUseCase {
    suspend fun execute(
        outstandingBalance: Money,
        paymentAmount: Money,
        accountId: Long,
        dueDate: Date,
        productType: ProductType,
    ): Result<CashInDestination>
}
