/*
 * Builds the starting data for the amount selection screen from a DrawAvailableData. It first asks
 * the repository for valid due dates and turns them into selectable days. It then loads
 * installment offers for the default due date and derives the amount range from the first offer's
 * step. The steps must run in this order: the offers need the default date, and the range needs
 * the step. Missing data makes the code throw inside the runRequestCatching block, and a full run
 * returns Success.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase.GetInstallmentsOffersUseCase
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInitialData
import co.fentetia.calendar.domain.GetDaysUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.getDataOrNull
import co.fentetia.common.core.data.network.runRequestCatching
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetAmountSelectionInitialDataUseCase::class)
class GetAmountSelectionInitialDataUseCaseImpl @Inject constructor(
    private val calculateAmountRangeUseCase: CalculateAmountRangeUseCase,
    private val getDaysUseCase: GetDaysUseCase,
    private val installmentsOffersUseCase: GetInstallmentsOffersUseCase,
    private val lpsRepo: LpsRepo,
) : GetAmountSelectionInitialDataUseCase {

    /**
     * The account id and available amount from drawAvailableData feed every request. The minimum
     * draw amount and product type are used only for the range.
     */
    override suspend fun execute(
        drawAvailableData: DrawAvailableData,
    ): RequestResult<AmountSelectionInitialData> = runRequestCatching {
        val defaultDueDates = calculateDefaultDueDate(
            availableAmount = drawAvailableData.availableAmount,
            accountId = drawAvailableData.accountId
        )
        val selectableDays = getDaysUseCase(
            allDates = defaultDueDates.dueDates,
            selectedDate = defaultDueDates.defaultDueDate
        )
        // This only rules out an empty list. The first { it.isSelected } below still throws
        // NoSuchElementException if no day is marked selected.
        require(selectableDays.isNotEmpty()) { "selectable days is empty" }
        // Offers are requested for the whole available amount at the default due date, not at a
        // user-chosen date or amount.
        val installmentsOffers = retrieveInstallments(
            availableAmount = drawAvailableData.availableAmount,
            accountId = drawAvailableData.accountId,
            defaultDate = defaultDueDates.defaultDueDate
        )
        // The step comes only from the first offer. An empty offer list or a null step throws
        // IllegalArgumentException before any range is calculated.
        val step = requireNotNull(installmentsOffers.firstOrNull()?.amountStep)
        val amount =
            calculateAmountRange(
                availableAmount = drawAvailableData.availableAmount,
                minimumDrawAmount = drawAvailableData.minimumDrawAmount,
                productType = drawAvailableData.productType,
                amountStep = step
            )
        // The explicit label is needed because the Success is the value of the runRequestCatching
        // lambda, not of execute itself.
        return@runRequestCatching RequestResult.Success(
            AmountSelectionInitialData(
                availableAmounts = amount,
                installments = installmentsOffers,
                defaultDay = selectableDays.first { it.isSelected },
                installmentType = installmentsOffers.toInstallmentType(),
            )
        )
    }

    /**
     * The available amount is passed as creditLimit and the minimum draw amount as
     * distanceToLimit. A Success yields its amounts, and an Error becomes an IllegalStateException
     * whose cause carries the CreditLimitLessThanMinimum text.
     */
    private suspend fun calculateAmountRange(
        availableAmount: Money,
        minimumDrawAmount: Money,
        productType: ProductType,
        amountStep: Money
    ) = when (
        val amountRange =
            calculateAmountRangeUseCase.calculateRange(
                creditLimit = availableAmount,
                distanceToLimit = minimumDrawAmount,
                amountStep = amountStep
            )
    ) {
        is CalculateAmountRangeUseCase.AmountRangeResult.Success -> amountRange.amounts
        is CalculateAmountRangeUseCase.AmountRangeResult.Error ->
            throw IllegalStateException(
                "Error calculating amount range",
                Error(CalculateAmountRangeUseCase.AmountRangeError.CreditLimitLessThanMinimum.toString())
            )
    }

    /**
     * If getDataOrNull yields null for the V2 due dates response, requireNotNull throws
     * IllegalArgumentException with the given message. That stops execute before the days are
     * built.
     */
    private suspend fun calculateDefaultDueDate(
        availableAmount: Money,
        accountId: Long
    ): DefaultDateWithDueDates =
        requireNotNull(
            lpsRepo.getValidDueDatesV2(
                accountId = accountId, amount = availableAmount
            ).getDataOrNull()
        ) { "valid due dates v2 can not retrieved" }

    /**
     * installmentsCount is passed as null, and a null offer list throws IllegalArgumentException.
     */
    private suspend fun retrieveInstallments(
        availableAmount: Money,
        accountId: Long,
        defaultDate: Date
    ): List<LpsInstallment> =
        requireNotNull(
            installmentsOffersUseCase.execute(
                accountId = accountId,
                amount = availableAmount,
                date = defaultDate,
                installmentsCount = null
            ).getDataOrNull()
        ) { "installments list can not be retrieved" }
}
