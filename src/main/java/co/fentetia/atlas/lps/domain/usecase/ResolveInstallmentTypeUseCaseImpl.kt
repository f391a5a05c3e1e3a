/*
 * Decides whether the installments for an account, amount and date are single or multiple by
 * fetching the installment offers and counting them. A successful offer list goes through
 * toInstallmentType, and an error is rebuilt with the same throwable.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase.GetInstallmentsOffersUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date

/**
 * Anvil binds this class to ResolveInstallmentTypeUseCase in ActivityScope.
 */
@ContributesBinding(
    boundType = ResolveInstallmentTypeUseCase::class,
    scope = ActivityScope::class
)
class ResolveInstallmentTypeUseCaseImpl(
    private val getInstallmentsOffersUseCase: GetInstallmentsOffersUseCase
) : ResolveInstallmentTypeUseCase {
    override suspend fun execute(accountId: Long, amount: Money, date: Date): RequestResult<InstallmentType> =
        when (val result = getInstallmentsOffersUseCase.execute(accountId, amount, date, null)) {
            is RequestResult.Success -> RequestResult.Success(result.data.toInstallmentType())
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }
}
