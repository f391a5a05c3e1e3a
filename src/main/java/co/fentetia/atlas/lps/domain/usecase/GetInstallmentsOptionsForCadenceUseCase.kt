/*
 * Declares the contract for loading installment options for one account, amount, date and
 * InstallmentsCadence, returned as a RequestResult wrapping a list of LpsInstallment.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import java.util.Date

interface GetInstallmentsOptionsForCadenceUseCase {
    suspend fun execute(
        accountId: Long,
        amount: Money,
        date: Date,
        cadence: InstallmentsCadence
    ): RequestResult<List<LpsInstallment>>
}
