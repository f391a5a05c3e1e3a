/*
 * Gathers the data for the cash-in category list screen by starting four lookups at once in one
 * coroutine scope: the pay-another-amount flag, the section options for the product, the loan
 * account and the cashback redemption status. Only the section options are required, and an error
 * there makes the whole result an error. A drawn account supplies the outstanding balance used as
 * the amount to pay; in every other case the amounts come from the screen parameters. That amount
 * then feeds the payment-instructions lookup for the default-selected channel, if there is one.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.domain.experiment.GetCashInCategoryOrSectionDataUseCase
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus
import co.fentetia.cashback.domain.usecase.GetCashbackRedemptionStatusUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Bound in ActivityScope as the GetCashInCategoryListDataUseCase, so screenParameters are those of
 * the screen that owns this activity.
 */
@ContributesBinding(ActivityScope::class, GetCashInCategoryListDataUseCase::class)
class GetCashInCategoryListDataUseCaseImpl @Inject constructor(
  private val screenParameters: CashInCategoryListScreenParameters,
  private val getOutstandingBalanceUseCase: GetOutstandingBalanceUseCase,
  private val getCashbackRedemptionStatusUseCase: GetCashbackRedemptionStatusUseCase,
  private val getCashInCategoryOrSectionDataUseCase: GetCashInCategoryOrSectionDataUseCase,
  private val lpsGetAccountUseCase: LpsGetAccountUseCase,
  private val securitySettings: SecuritySettings,
  private val showPayAnotherAmountUseCase: ShowPayAnotherAmountUseCase,
  private val getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase
) : GetCashInCategoryListDataUseCase {
    @Suppress("MagicNumber")
    override suspend fun invoke(product: String?): RequestResult<CashInCategoryListData> {
        // The resolved value shadows the parameter, so every later use of product in this method,
        // including the cashback check and the instructions lookup, sees the fallback from
        // screenParameters when null was passed.
        val product = product ?: screenParameters.product
        return coroutineScope {
            val showPayAnotherAmountDeferred = async {
                // Any exception collapses to false, so this optional flag can never fail the
                // screen.
                runCatching { showPayAnotherAmountUseCase.execute().toBoolean() }
                    .getOrDefault(false)
            }

            val cashInOptionsDataDeferred = async {
                getCashInCategoryOrSectionDataUseCase.execute(product)
            }

            val fetchAccount = async {
                // When payment details are not requested the deferred yields null, which later
                // counts as neither drawn nor closed and so selects the default details.
                if (screenParameters.shouldFetchCashInPaymentDetails) {
                    lpsGetAccountUseCase(securitySettings.personId)
                } else {
                    null
                }
            }

            val cashbackRedemptionStatusDeferred = async {
                // A loan product skips the cashback call entirely and is reported as NotEligible.
                if (product == ProductType.LOAN.productName) {
                    CashbackRedemptionStatus.NotEligible
                } else {
                    getCashbackRedemptionStatusUseCase.execute(screenParameters.loanId)
                }
            }

            // Awaited first because it is the only mandatory input; on Error the scope returns
            // early, though coroutineScope still waits for the other async children to finish
            // before the result is handed back.
            val cashInDataResult = cashInOptionsDataDeferred.await()
            val cashInOptionsData = when (cashInDataResult) {
                is RequestResult.Success -> cashInDataResult.data
                is RequestResult.Error -> return@coroutineScope RequestResult.Error(cashInDataResult.throwable)
            }
            val accountResult = fetchAccount.await()

            // False for an error, a null result or any status other than Closed.
            val isLoanClosed = accountResult is RequestResult.Success && accountResult.data.accountStatus is AccountStatus.Closed

            val cashInPaymentDetails = when {
                // Only a successful account in Drawn status replaces the screen amounts. For
                // example, if the computed balance is 500, both amountToPay and outstandingBalance
                // become 500, while maxPaymentAmount is taken from the account's maxPayoffAmount.
                accountResult is RequestResult.Success && accountResult.data.accountStatus is AccountStatus.Drawn ->
                    with(accountResult.data) {
                        val outstandingBalance = getOutstandingBalanceUseCase.calculateOutstandingBalance(
                            productType = productType,
                            payoffAmount = payoffAmount,
                            maxPaymentAmount = maxPayoffAmount
                        )

                        CashInPaymentDetails(
                            product = screenParameters.product,
                            amountToPay = outstandingBalance,
                            loanId = screenParameters.loanId,
                            cashInV3FeatureFlag = screenParameters.cashInV3FeatureFlag,
                            outstandingBalance = outstandingBalance,
                            maxPaymentAmount = accountResult.data.maxPayoffAmount,
                            moneyFormat = screenParameters.moneyFormat
                        )
                    }

                else -> getDefaultPaymentDetails()
            }

            // Runs after the payment details are known, because the instructions are requested for
            // exactly the amount shown to pay.
            val fetchDefaultSelectionPaymentData = fetchDefaultSelectionPaymentData(
                cashInOptionsData,
                cashInPaymentDetails.amountToPay,
                product
            )

            RequestResult.Success(
                CashInCategoryListData(
                    sectionOptions = cashInOptionsData,
                    showPayAnotherAmount = showPayAnotherAmountDeferred.await(),
                    cashbackRedemptionStatus = cashbackRedemptionStatusDeferred.await(),
                    cashInPaymentDetails = cashInPaymentDetails,
                    defaultSelectionPaymentData = fetchDefaultSelectionPaymentData,
                    isLoanClosed = isLoanClosed
                )
            )
        }
    }

    /**
     * Yields null when the section options have no default selection or when the instructions
     * request returns Error, so a missing default never turns the screen result into an error.
     */
    private suspend fun fetchDefaultSelectionPaymentData(
        cashInOptionsData: SectionOptions,
        amountToPay: Money,
        product: String
    ): PaymentData? = cashInOptionsData.defaultSelection?.let { optionData ->
        when (
            val paymentInstructions = getPaymentInstructionsUseCase.getPaymentInstructions(
                categoryType = optionData.channelTypeInfo.type,
                channelId = optionData.channelId,
                amount = amountToPay,
                loanId = screenParameters.loanId,
                product = product,
                requiredData = optionData.requiredData
            )
        ) {
            is RequestResult.Success -> paymentInstructions.data

            is RequestResult.Error -> null
        }
    }

    /**
     * Used for every account outcome except a drawn Success, including null, errors and closed
     * loans, and mirrors the amounts the screen was opened with.
     */
    private fun getDefaultPaymentDetails() = CashInPaymentDetails(
        product = screenParameters.product,
        amountToPay = screenParameters.amountToPay,
        loanId = screenParameters.loanId,
        cashInV3FeatureFlag = screenParameters.cashInV3FeatureFlag,
        outstandingBalance = screenParameters.outstandingBalance,
        maxPaymentAmount = screenParameters.maxPaymentAmount,
        moneyFormat = screenParameters.moneyFormat
    )
}
