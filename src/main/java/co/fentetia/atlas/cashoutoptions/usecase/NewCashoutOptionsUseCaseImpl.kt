/*
 * Builds the ready state for the cashout options screen from two CashoutDataSource calls. It first
 * requires that the loan id is a LoanIdAtlas. It then asks for disbursement data by product and
 * loan id, and for CiCo outlets by amount and product. Both results go to B_2.V, whose lambda
 * packs them into an AppIsReadyViewModel.
 */
package co.fentetia.atlas.cashoutoptions.usecase

import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.cashoutoptions.cashout.options.AppIsReadyViewModel
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.NewCashoutOptionsUseCase
import co.fentetia.common.core.domain.models.Money
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.atlas.cashout.data.CashoutDataSource
import io.reactivex.B_2
import javax.inject.Inject
import scope.ActivityScope

/**
 * Anvil contributes this class as the NewCashoutOptionsUseCase binding in ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = NewCashoutOptionsUseCase::class)
class NewCashoutOptionsUseCaseImpl @Inject constructor(
    private val cashoutDataSource: CashoutDataSource,
) : NewCashoutOptionsUseCase {
    override fun getCashoutOptions(
        amount: Money,
        product: String,
        loanDetails: LoanDetails
    ): B_2<AppIsReadyViewModel> {

        val loanId = loanDetails.loanId
        // Any other id type throws IllegalArgumentException before either data source call is
        // made. The smart cast is what lets loanId.value be read below.
        require(loanId is LoanIdAtlas) {
            "Unexpected type of loanId: $loanId"
        }

        // The lambda takes disbursement data first and outlets second, in source order, but
        // AppIsReadyViewModel takes them the other way round.
        return B_2.V(
            cashoutDataSource.getDisbursementData(product, loanId.value),
            cashoutDataSource.getCiCoOutlets(amount, product)
        ) { disbursementData: DisbursementData, cashoutOptions: List<CiCoOutletsItem.CiCoOutlets> ->
            AppIsReadyViewModel(cashoutOptions, disbursementData)
        }
    }
}
