/*
 * Loads the current person's LPS account and, depending on whether its status is Drawn, builds
 * either a full active-loan model or an empty-state model for the line details screen. execute
 * reads the person id, fetches the account and branches on its status. The active path then
 * gathers transactions, a borrowing history state, non-cash credit totals, agreement display, an
 * amount paid figure and an optional approved credit limit, while the empty path adds only
 * borrowing history. A missing account, missing transaction data or an unsupported product type
 * ends the whole fetch, whereas borrowing history, consents and the credit limit fall back to
 * hidden, empty or null values.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.IsAccountStatusWithLoanActiveUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCase
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryVisibilityType
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsBorrowingHistoryVisibilityChecker
import co.fentetia.atlas.lps.presentation.linedetails.model.AgreementsDisplay
import co.fentetia.atlas.lps.presentation.linedetails.model.BorrowingHistoryState
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsEmpty
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsModel
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.runRequestCatching
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import co.fentetia.useragreement.domain.usecase.GetApprovedCreditLimitMetadataUseCase
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCase

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Fetches all data required to render the LPS Line Details screen
 * and shapes it into a single [FetchLineDetailsUseCase.ResultType].
 *
 * ## Fetch flow
 *
 * 1. [getAccountUseCase] : get the [LpsAccount] of the current person.
 * 2. Drawn account: transactions, borrowing history, agreements, amount paid and the
 *    approved credit limit form a [FetchLineDetailsUseCase.ResultType.ActiveLoan].
 * 3. Otherwise the account and its borrowing history form a
 *    [FetchLineDetailsUseCase.ResultType.NoActiveLoan] ([LpsLineDetailsEmpty]).
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = FetchLineDetailsUseCase::class
)
/**
 * Holds only injected dependencies and no mutable state, so every execute call performs all of its
 * fetches again.
 */
class FetchLineDetailsUseCaseImpl @Inject constructor(
    private val domainConfig: LpsDomainConfig,
    private val getUserAgreementsUseCase: GetUserConsentsUseCase,
    private val getApprovedCreditLimitMetadataUseCase: GetApprovedCreditLimitMetadataUseCase,
    private val getAccountUseCase: LpsGetAccountUseCase,
    private val getTransactionsUseCase: LpsLineDetailsGetTransactionsUseCase,
    private val getBorrowingHistoryUseCase: LpsGetBorrowingHistoryUseCase,
    private val borrowingHistoryVisibilityChecker: LpsLineDetailsBorrowingHistoryVisibilityChecker,
    private val calculateNonCashCreditUseCase: LpsNonCashCreditCalculationUseCase,
    private val securitySettings: SecuritySettings,
    getAmountPaidUseCase: GetAmountPaidUseCase,
    private val isAccountStatusWithLoanActiveUseCase: IsAccountStatusWithLoanActiveUseCase
) : FetchLineDetailsUseCase {

    @Suppress("ComplexCondition")
    override suspend fun execute(): RequestResult<FetchLineDetailsUseCase.ResultType> = runRequestCatching {
        // The person id is the only input: the account lookup depends on it, and every later step
        // depends on the account.
        val personId = securitySettings.personId
        // A null account raises an IllegalArgumentException inside the runRequestCatching block,
        // ending the fetch before either branch runs.
        val account = getAccountUseCase(personId).unwrapOrThrow()
            ?: throw IllegalArgumentException(
                "LPS account is required to fetch line details but was null."
            )

        // A loan counts as active while the account is drawn.
        if (account.accountStatus is AccountStatus.Drawn) {
            // Each branch already returns a RequestResult, which becomes the value of the
            // runRequestCatching block.
            buildInfoObtainedResult(account)
        } else {
            buildEmptyStateResult(account)
        }
    }

    /**
     * The empty state needs only the account and borrowing history, so no transactions, agreements
     * or credit limit are fetched here.
     */
    private suspend fun buildEmptyStateResult(
        account: LpsAccount
    ): RequestResult<FetchLineDetailsUseCase.ResultType> {
        // Uses the same history request argument as buildBorrowingHistoryState. On success the
        // list is passed through unchanged, even when it is empty.
        val owedBorrowingHistory = when (
            val historyResult = getBorrowingHistoryUseCase.getBorrowingHistory(2)
        ) {
            is RequestResult.Success -> historyResult.data
            is RequestResult.Error -> {
                // Non-critical: history failure never blocks the empty state.
                Logger.reportMessage(
                    "Failed to fetch borrowing history for empty state.",
                    historyResult.throwable.message,
                    this
                )
                emptyList()
            }
        }

        // Always returns Success, because the account fetch has already succeeded and history
        // errors collapse to an empty list. The credit limit is copied from the account into its
        // own field.
        return RequestResult.Success(
            FetchLineDetailsUseCase.ResultType.NoActiveLoan(
                data = LpsLineDetailsEmpty(
                    account = account,
                    creditLimit = account.creditLimit,
                    borrowingHistory = owedBorrowingHistory
                )
            )
        )
    }

    /**
     * Steps run one after another, so an exception from the transactions fetch or the product type
     * check discards whatever was fetched before it.
     */
    private suspend fun buildInfoObtainedResult(
        account: LpsAccount
    ): RequestResult<FetchLineDetailsUseCase.ResultType> {
        // Transactions are mandatory: a null result throws and fails execute, unlike the optional
        // parts fetched after it.
        val owedTransactions = getTransactionsUseCase(account).unwrapOrThrow()
            ?: throw IllegalArgumentException("LPS transactions data is required but was null")
        // On this path borrowing history is requested exactly once, through
        // buildBorrowingHistoryState.
        val borrowingHistoryState = buildBorrowingHistoryState()
        // The non-cash credit total is derived only from the transactions fetched above.
        val out = calculateNonCashCreditUseCase.calculateTotalNonCashCreditAmount(
            transactions = owedTransactions
        )

        // Resolved per ConsentType.
        val owedAgreementsDisplay = resolveAgreementsDisplay(account)

        // The when is exhaustive over ProductType, so adding a product type forces a decision
        // here.
        val calculateAmountPaidFromTransactions = when (account.productType) {
            ProductType.ONE_DRAW -> {
                // Amount paid = everything accumulated so far minus the outstanding payoff amount.
                val payoffAmount = account.payoffAmount
                val accumulatedAmounts = account.accumulatedAmounts
                // Zero is created in the payoff currency, so the sum starts in the same currency
                // as the amount it is later reduced by.
                var accumulated = Money.fromMinorUnit(0L, payoffAmount.currency)
                if (accumulatedAmounts != null) {
                    // Example: principal 500.00, processing fee 10.00, interest 20.00, all other
                    // fees and taxes 0 and payoff 330.00 give accumulated 530.00 and amount paid
                    // 200.00. A null principal starts the sum from zero. Null accumulatedAmounts
                    // leaves the sum at zero, so the result is the payoff negated.
                    accumulated = (accumulatedAmounts.principalAccumulated ?: accumulated)
                        .plus(accumulatedAmounts.processingFeeAccumulated)
                        .plus(accumulatedAmounts.interestAccumulated)
                        .plus(accumulatedAmounts.lateFeeAccumulated)
                        .plus(accumulatedAmounts.taxOnProcessingFeeAccumulated)
                        .plus(accumulatedAmounts.taxOnInterestAccumulated)
                        .plus(accumulatedAmounts.taxOnLateFeeAccumulated)
                }
                accumulated.minus(payoffAmount)
            }

            // A drawn account of either of these types makes execute fail with this exception
            // instead of returning a model.
            ProductType.LOAN, ProductType.INSTALLMENTS -> {
                throw IllegalStateException(
                    "GetAmountPaidUseCase is not supported for product type: ${account.productType}"
                )
            }
        }

        // Fetched last and nullable, so a missing value never stops the model from being built.
        val owedApprovedCreditLimit = fetchApprovedCreditLimitIfNeeded()

        val domainModel = LpsLineDetailsModel(
            account = account,
            transactions = owedTransactions,
            borrowingHistoryState = borrowingHistoryState,
            nonCashCreditsApplied = out,
            agreementsDisplay = owedAgreementsDisplay,
            amountPaid = calculateAmountPaidFromTransactions,
            approvedCreditLimit = owedApprovedCreditLimit,
        )

        return RequestResult.Success(
            FetchLineDetailsUseCase.ResultType.ActiveLoan(data = domainModel)
        )
    }

    /**
     * Builds [BorrowingHistoryState] by combining the success/failure outcome
     * of [LpsGetBorrowingHistoryUseCase] with the configured visibility type.
     *
     * Outcome matrix (check-result mode):
     * - success, non-empty    → [Visible]
     * - success, empty        → [Hidden]
     * - failure               → [Failed]
     *
     * Outcome matrix (DO_NOT_SHOW mode):
     * - any outcome           → [Hidden]
     */
    @Suppress("ReturnCount")
    private suspend fun buildBorrowingHistoryState(): BorrowingHistoryState {
        // Requested before the visibility type is read, so the request is still made in
        // DO_NOT_SHOW mode and its result is then ignored.
        val historyResult = getBorrowingHistoryUseCase.getBorrowingHistory(2)

        // In CHECK_BORROWING_HISTORY_RESULT mode, isVisible is true for a non-empty success or for
        // any error. DO_NOT_SHOW returns Hidden early.
        val isVisible = when (borrowingHistoryVisibilityChecker.getVisibilityType()) {
            BorrowingHistoryVisibilityType.DO_NOT_SHOW -> return BorrowingHistoryState.Hidden
            BorrowingHistoryVisibilityType.CHECK_BORROWING_HISTORY_RESULT -> when (historyResult) {
                is RequestResult.Success -> historyResult.data.isNotEmpty()
                is RequestResult.Error -> true // default-visible on failure
            }
        }

        // The result is matched again because isVisible alone cannot tell whether there are items
        // to show or the fetch failed.
        return when (historyResult) {
            is RequestResult.Success -> {
                if (isVisible) {
                    BorrowingHistoryState.Visible(items = historyResult.data)
                } else {
                    BorrowingHistoryState.Hidden
                }
            }

            is RequestResult.Error -> {
                // In check mode an error always sets isVisible, so this branch yields Failed in
                // practice.
                if (isVisible) BorrowingHistoryState.Failed else BorrowingHistoryState.Hidden
            }
        }
    }

    /**
     * Fetches the partner's approved credit limit.
     * Returns null when no third-party credit limit is implemented or the fetch fails.
     */
    private suspend fun fetchApprovedCreditLimitIfNeeded(): Money? {
        val config = domainConfig.thirdPartyCreditLimitConfig
        // The smart cast to Implemented makes the configured currency available for the request
        // below.
        if (config !is LpsDomainConfig.ThirdPartyCreditLimitConfig.Implemented) return null

        // A failed metadata request is dropped without logging, unlike failed consent and
        // borrowing history requests.
        return when (
            val metaResult = getApprovedCreditLimitMetadataUseCase.execute(
                idPublic = APPROVED_CREDIT_LIMIT_CUSTOMER_KEY_DEFAULT,
                currency = config.currency
            )
        ) {
            is RequestResult.Success -> metaResult.data
            is RequestResult.Error -> null
        }
    }

    @SuppressWarnings("CyclomaticComplexMethod", "NestedBlockDepth")
    private suspend fun resolveAgreementsDisplay(account: LpsAccount): AgreementsDisplay {
        // Without consent-based configuration, agreements come from the account status alone and
        // no consent request is made.
        if (domainConfig.consentType !is LpsDomainConfig.ConsentType.ConsentBased) {
            return when (val status = account.accountStatus) {
                is AccountStatus.Drawn -> {
                    // Only a Drawn status carries userAgreementInfo. Its record type and id become
                    // a single action, and its absence means no agreements.
                    when (val userAgreementInfo = status.userAgreementInfo) {
                        null -> AgreementsDisplay.None
                        else -> AgreementsDisplay.SingleAction(
                            recordType = userAgreementInfo.recordType,
                            recordId = userAgreementInfo.recordId
                        )
                    }
                }

                else -> {
                    AgreementsDisplay.None
                }
            }
        }

        // Consent-based mode queries consents by account id and product name, with
        // onlySignRequired false so consents needing no signature are included.
        val productName = account.productType.productName
        val accountId = account.accountId

        // On success, keeps consents that are submitted or whose record type is partner-managed.
        // An empty filtered list becomes None, so Links never holds an empty list.
        return when (
            val uaResult = getUserAgreementsUseCase.execute(
                loanId = accountId,
                idPublic = productName,
                onlySignRequired = false
            )
        ) {
            is RequestResult.Error -> {
                val message =
                    "Failed to fetch user consents from UAS for account $accountId."
                Logger.reportMessage(message, uaResult.throwable?.message, this)
                // A consents failure is logged and hidden from the user, and it never fails the
                // line details fetch.
                AgreementsDisplay.None
            }

            is RequestResult.Success ->
                uaResult.data.consents
                    .filter { consent ->
                        consent.isSubmitted || consent.recordType?.isPartnerManaged == true
                    }.takeIf { it.isNotEmpty() }
                    ?.let { AgreementsDisplay.Links(consents = it) }
                    ?: AgreementsDisplay.None
        }
    }

    companion object {
        /**
         * Fixed key passed as idPublic on every approved credit limit request.
         */
        private const val APPROVED_CREDIT_LIMIT_CUSTOMER_KEY_DEFAULT = "cimbApprovedCreditLimit"
    }
}
