/*
 * Builds the installments terms data for an account in draw-consent status by chaining two
 * lookups: the line summary first, then the installment offers for that account's amount, due date
 * and cycle count. An error result from either lookup, or a broken precondition on the account,
 * becomes a failed Result rather than a thrown exception, because the whole second stage runs
 * inside runCatching.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult
import co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase.GetInstallmentsOffersUseCase
import co.fentetia.atlas.lps.presentation.installments.withdrawal.model.InstallmentsTermsData
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetInstallmentsTermsDataUseCase::class)
class GetInstallmentsTermsDataUseCaseImpl @Inject constructor(
    private val offersUseCase: GetInstallmentsOffersUseCase,
    private val lineSummaryDataRetrieverUseCase: LpsLineSummaryDataRetrieverUseCase,
) : GetInstallmentsTermsDataUseCase {

    override suspend fun execute(): Result<InstallmentsTermsData> {
        // When the line summary error carries no throwable, a generic exception stands in for it,
        // so the failed Result always has a cause.
        return when (val lineSummaryDataRetrieveResult = lineSummaryDataRetrieverUseCase()) {
            is LineSummaryDataRetrieveResult.Error -> Result.failure(
                lineSummaryDataRetrieveResult.throwable ?: Exception("Unknown error while fetching line summary data")
            )
            is LineSummaryDataRetrieveResult.Success -> runCatching {
                // Exceptions thrown inside handleLineSummaryDataSuccess are caught here and
                // returned as Result.failure: the require check, the requireNotNull check, the
                // offers error and the missing-offer case.
                handleLineSummaryDataSuccess(lineSummaryDataRetrieveResult.data)
            }
        }
    }

    private suspend fun handleLineSummaryDataSuccess(lineSummaryData: LpsLineSummaryData): InstallmentsTermsData {
        val accountStatus = lineSummaryData.lpsAccount.accountStatus
        // The smart cast from require is what lets the code below read cycleCount, amount and
        // dueDate from the status.
        require(accountStatus is AccountStatus.DrawConsent) { "Account status is not DrawConsent" }
        // A null cycleCount fails fast here, since it is the key used to pick the offer.
        val cycleCount = requireNotNull(accountStatus.cycleCount)

        val withdrawalOffers = when (val offersResult = offersUseCase.execute(
            accountId = lineSummaryData.lpsAccount.accountId,
            amount = accountStatus.amount,
            date = accountStatus.dueDate,
            installmentsCount = accountStatus.cycleCount
        )) {
            is RequestResult.Error -> throw offersResult.throwable ?: Exception("Unknown error while fetching installments offers")
            is RequestResult.Success -> offersResult.data
        }

        // Takes the first offer whose cycleCount matches the account's. For example, with offers
        // for 3, 6 and 12 cycles and a cycleCount of 6, the 6-cycle offer is chosen; a cycleCount
        // of 9 throws instead.
        val selectedOffer = withdrawalOffers
            .find { it.cycleCount == cycleCount }
            ?: throw IllegalArgumentException("No installment found for terms data for cycleCount: $cycleCount")

        return InstallmentsTermsData(
            account = lineSummaryData.lpsAccount,
            projectedFee = lineSummaryData.projectedFee,
            installment = selectedOffer,
            drawConsentStatus = accountStatus,
        )
    }
}
