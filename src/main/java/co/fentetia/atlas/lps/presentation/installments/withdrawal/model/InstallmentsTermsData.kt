/*
 * Groups what the installment terms need: the account, its projected fee, the chosen installment
 * and the draw consent status. As a data class, it is compared and copied by value.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.model

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee

data class InstallmentsTermsData(
    val account: LpsAccount,
    val projectedFee: ProjectedFee,
    val installment: LpsInstallment,
    val drawConsentStatus: AccountStatus.DrawConsent,
)
