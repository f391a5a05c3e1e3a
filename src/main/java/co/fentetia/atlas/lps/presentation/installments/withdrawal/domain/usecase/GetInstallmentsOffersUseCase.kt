/*
 * Declares the contract for fetching installment offers for an account, an amount and a date,
 * returned inside a RequestResult. Because installmentsCount is nullable, callers may omit it.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import java.util.Date

interface GetInstallmentsOffersUseCase {
    suspend fun execute(
        accountId: Long,
        amount: Money,
        date: Date,
        installmentsCount: Int?
    ): RequestResult<List<LpsInstallment>>
}
