package co.fentetia.cashoutoptions.cashout.options.domain.usecase

import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashoutoptions.cashout.options.CashoutOptionsData
import co.fentetia.common.core.domain.models.Money
import io.reactivex.Single

/**
 * A loan's disbursement data with the cash-out categories for its amount and product.
 */
interface NewCashoutOptionsUseCase {

    operator fun invoke(amount: Money, product: String?, details: LoanDetails): Single<CashoutOptionsData>
}
