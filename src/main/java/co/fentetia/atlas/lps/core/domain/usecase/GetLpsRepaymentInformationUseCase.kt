/*
 * Contract mapping a Drawn account status to repayment info; the one-draw and installments
 * contracts extend it.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentInfo

interface GetLpsRepaymentInformationUseCase {

    fun getRepaymentInformation(accountStatus: AccountStatus.Drawn): LpsRepaymentInfo
}
