package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.InstallmentsTourExperience
import co.fentetia.atlas.lps.core.domain.usecase.CheckIsCreditLimitIncreasedUseCase
import co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase.GetInstallmentsOffersUseCase
import co.fentetia.atlas.producttour.domain.model.ProductTourData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.runRequestCatching
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = GetLPSProductTourDataUseCase::class, scope = ActivityScope::class)
class GetLPSProductTourDataUseCaseImpl @Inject constructor(
    val lpsRepo: LpsRepo,
    val getInstallmentsOffersUseCase: GetInstallmentsOffersUseCase,
    val checkIsCreditLimitIncreasedUseCase: CheckIsCreditLimitIncreasedUseCase,
) : GetLPSProductTourDataUseCase {

    /**
     * Steps run in order: limit check, then offers. The first unwrapOrThrow or thrown exception
     * stops the rest, and runRequestCatching turns it into the returned result.
     */
    override suspend fun execute(
        installmentsTourExperience: InstallmentsTourExperience,
        creditLimit: Money,
        accountId: Long,
        availableAmount: Money,
    ): RequestResult<ProductTourData.LPSProductTourData> = runRequestCatching {
        val isCreditLimitIncrease =
            unwrapOrThrow(checkIsCreditLimitIncreasedUseCase.execute(creditLimit))
        // Offers are looked up with availableAmount, not creditLimit; only how many there are is
        // kept.
        val installmentsOffers = getInstallments(accountId, availableAmount)
        RequestResult.Success(
            ProductTourData.LPSProductTourData(
                experience = installmentsTourExperience,
                isLimitIncreased = isCreditLimitIncrease,
                creditLimit = creditLimit,
                installmentOptions = installmentsOffers.size,
            ),
        )
    }

    /**
     * Throws rather than returning a result, so a caller outside runRequestCatching gets the
     * exceptions directly. Its creditLimit parameter receives availableAmount from execute.
     */
    internal suspend fun getInstallments(
        accountId: Long,
        creditLimit: Money,
    ): List<*> {
        // Due dates must load first because the offers request needs their defaultDueDate; a null
        // payload throws IllegalArgumentException.
        val defaultDateWithDueDates = unwrapOrThrow(
            lpsRepo.getValidDueDatesV2(
                accountId = accountId,
                amount = creditLimit
            )
        ) ?: throw IllegalArgumentException("valid due dates v2 can not retrieved for product tour")

        // A null offers list throws; an empty list passes and gives totalLoanOptions of 0.
        val installmentList = unwrapOrThrow(
            getInstallmentsOffersUseCase.execute(
                accountId = accountId,
                amount = creditLimit,
                date = defaultDateWithDueDates.defaultDueDate,
                installmentsCount = null,
            )
        ) ?: throw IllegalArgumentException("installments list can not be retrieved for product tour")

        return installmentList
    }

}
