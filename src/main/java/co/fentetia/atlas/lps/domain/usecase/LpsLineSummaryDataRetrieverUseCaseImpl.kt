/*
 * Builds the line summary in order: it loads the LPS account for the person id in SecuritySettings
 * and requires its status to be DrawConsent. It then asks TotalAmountCalculationUseCase for the
 * projected fee on the consented amount, due date and cycle count. A failed load, a wrong status
 * and a failed calculation each come back as LineSummaryDataRetrieveResult.Error.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.AccountInWrongStateException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings

import com.squareup.anvil.annotations.ContributesBinding

import java.util.Date

import javax.inject.Inject

import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult

/**
 * shouldGetPartnershipInfo is an injected Boolean, passed on as shouldSyncAccount when the account
 * is loaded.
 */
@ContributesBinding(boundType = LpsLineSummaryDataRetrieverUseCase::class, scope = ActivityScope::class)
class LpsLineSummaryDataRetrieverUseCaseImpl @Inject constructor(
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val totalAmountCalculationUseCase: TotalAmountCalculationUseCase,
    private val securitySettings: SecuritySettings,
    private val shouldGetPartnershipInfo: Boolean
) : LpsLineSummaryDataRetrieverUseCase {

    override suspend operator fun invoke(): LineSummaryDataRetrieveResult {
        val account = retrieveLpsAccount()

        // A failed load and a wrong status both arrive here as RequestResult.Error, and only the
        // throwable is kept.
        if (account is RequestResult.Error) {
            return LineSummaryDataRetrieveResult.Error(account.throwable)
        }

        val lpsAccount = (account as RequestResult.Success).data
        // retrieveLpsAccount has already turned any Success that is not DrawConsent into Error, so
        // this cast sees only accounts that passed that check.
        val accountStatus = lpsAccount.accountStatus as AccountStatus.DrawConsent

        return retrieveProjectedFee(lpsAccount, accountStatus.amount, accountStatus.dueDate)
    }

    private suspend fun retrieveLpsAccount(): RequestResult<LpsAccount> {
        val personId = securitySettings.personId

        // The product type and the user info update keep their default values
        val account = lpsGetAccountUseCase(
            personId,
            shouldSyncAccount = shouldGetPartnershipInfo
        )

        // Only a Success is inspected, so an Error from lpsGetAccountUseCase is returned
        // unchanged.
        if (account is RequestResult.Success) {
            val accountStatus = account.data.accountStatus
            if (accountStatus !is AccountStatus.DrawConsent) {
                // The message names the class found: a status of class X gives "Expected
                // DrawConsent but found X".
                return RequestResult.Error(
                    AccountInWrongStateException("Expected DrawConsent but found ${accountStatus::class.java.simpleName}")
                )
            }
        }

        return account
    }

    private suspend fun retrieveProjectedFee(
        account: LpsAccount,
        consentAmount: Money,
        consentDate: Date
    ): LineSummaryDataRetrieveResult {
        // The cast works only on accounts that invoke has already checked for DrawConsent.
        val cycleCount = (account.accountStatus as AccountStatus.DrawConsent).cycleCount
        val result = totalAmountCalculationUseCase(
            amount = consentAmount,
            date = consentDate,
            account = account,
            numInstallments = cycleCount,
        )

        // Success puts the account and its projectedFee into LpsLineSummaryData, and Error passes
        // its throwable on.
        return when (result) {
            is TotalAmountCalculationUseCase.TotalAmountCalculationResult.Success ->
                LineSummaryDataRetrieveResult.Success(
                    LpsLineSummaryData(
                        lpsAccount = account,
                        projectedFee = result.projectedFee,
                    )
                )
            is TotalAmountCalculationUseCase.TotalAmountCalculationResult.Error ->
                LineSummaryDataRetrieveResult.Error(result.throwable)
        }
    }
}
