/*
 * Declares a use case that returns the bank data for a given category as a single RxJava result.
 */
package co.fentetia.cashoutoptions.cashout.banks.domain.usecase

import co.fentetia.cashoutoptions.cashout.banks.domain.BankData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import io.reactivex.Single

interface SelectBankUseCase {
    fun getPopularBanks(categoryDetails: CategoryDetails): Single<BankData>
}
