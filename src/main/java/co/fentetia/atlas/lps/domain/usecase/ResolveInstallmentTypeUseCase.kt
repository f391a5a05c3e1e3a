/*
 * Declares how the installment type for an account, amount and date is obtained, as a
 * RequestResult holding either an InstallmentType or an error.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import java.util.Date

interface ResolveInstallmentTypeUseCase {
    suspend fun execute(accountId: Long, amount: Money, date: Date): RequestResult<InstallmentType>
}
