package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import java.util.Date
import io.reactivex.Single

/**
 * Starts a repayment of an LPS account: resolves where the cash-in flow goes for the amounts and
 * product in [Params].
 */
interface LpsPaymentHooks {
    fun launchCashInFlow(params: Params): Single<CashInDestination>

    data class Params(
        val maxPayoffAmount: Money,
        val payoffAmount: Money,
        val accountId: Long,
        val dueDate: Date,
        val productType: ProductType,
    )
}
