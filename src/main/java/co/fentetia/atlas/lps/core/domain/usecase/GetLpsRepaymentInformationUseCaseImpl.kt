/*
 * Dispatches repayment info mapping by product type to the one-draw or installments
 * implementation. Both injected use cases are cast to their Impl classes before the call.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentInfo
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetLpsRepaymentInformationUseCase::class)
class GetLpsRepaymentInformationUseCaseImpl @Inject constructor(
    private val oneDrawUseCase: GetLpsRepaymentOneDrawInformationUseCase,
    private val installmentsUseCase: GetLpsRepaymentInstallmentsInformationUseCase
) : GetLpsRepaymentInformationUseCase {

    override fun getRepaymentInformation(accountStatus: AccountStatus.Drawn): LpsRepaymentInfo {
        // Any other product type throws IllegalStateException instead of falling back to a default
        // status.
        return when (accountStatus.productType) {
            // The cast succeeds only when the bound object is a
            // GetLpsRepaymentOneDrawInformationUseCaseImpl; otherwise a ClassCastException reaches
            // the caller.
            ProductType.ONE_DRAW -> (oneDrawUseCase as GetLpsRepaymentOneDrawInformationUseCaseImpl).getRepaymentInformation(accountStatus)
            ProductType.INSTALLMENTS -> (installmentsUseCase as GetLpsRepaymentInstallmentsInformationUseCaseImpl).getRepaymentInformation(accountStatus)
            else -> throw IllegalStateException(
                "Unsupported product type: ${accountStatus.productType}. Only ONE_DRAW & INSTALLMENTS is supported for repayment info mapping."
            )
        }
    }
}
