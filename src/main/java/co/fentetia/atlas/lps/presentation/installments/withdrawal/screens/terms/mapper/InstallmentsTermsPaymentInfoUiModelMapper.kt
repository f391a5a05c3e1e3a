/*
 * Declares the contract that turns an installment, its projected fees and an optional loan
 * partnership into the immutable list of label-and-value rows for the payment breakdown on the
 * terms screen.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.LpsLoanPartnership
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Anvil binds this to its Impl in ActivityScope.
 */
interface InstallmentsTermsPaymentInfoUiModelMapper {
    fun map(
        installment: LpsInstallment,
        projectedFee: ProjectedFee,
        loanPartnership: LpsLoanPartnership?,
    ): ImmutableList<InstallmentsTermsUiModel.LabelWithValue>
}
