/*
 * Declares the contract that turns a loan's projected fees and its optional partnership into the
 * ordered list of title-and-description disclosure rows shown on the installments terms screen.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsLoanPartnership
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel

/**
 * Anvil binds this to its Impl in ActivityScope.
 */
interface InstallmentsTermsDisclosuresUiModelMapper {
    fun map(
        projectedFee: ProjectedFee,
        loanPartnership: LpsLoanPartnership?,
    ): List<InstallmentsTermsUiModel.TitleWithDescription>
}
