/*
 * Converts an AccountResponse network payload into the LpsAccount domain model. mapDataToDomain
 * copies the top-level fields, filling absent rates, counts and flags with zero or false, and
 * hands the status to mapAccountStatus. mapAccountStatus picks an AccountStatus subtype from the
 * backend status string and reads the fields that subtype needs. Money values go through
 * MoneyMapper, while alerts and product type go through the injected mappers. The injected Country
 * changes the result of a few branches. Any Exception raised while mapping, including failed
 * requireNotNull checks, is rethrown as InvalidResponseException with the original message.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.config.Country
import co.fentetia.atlas.lps.core.data.network.model.response.AccountDataResponse
import co.fentetia.atlas.lps.core.data.network.model.response.AccountResponse
import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse
import co.fentetia.atlas.lps.core.data.network.model.response.ApplicationTaskType
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.utilities.logger.Logger
import mappers.DomainMapper

import javax.inject.Inject

/**
 * The country is compared only against KE and MX, to switch the expired status, the disbursement
 * trigger flag and the due-date flag.
 */
class AccountMapper @Inject constructor(
    private val alertMapper: AlertMapper,
    private val productTypeMapper: ProductTypeMapper,
    private val country: Country,
) :
    DomainMapper<AccountResponse, LpsAccount> {

    /**
     * Matches the raw status string exactly, so a differently cased or unlisted value goes to the
     * else branch and becomes Unknown instead of failing. Required fields that are missing throw
     * here, and the exception reaches the catch in mapDataToDomain.
     */
    @Suppress("ComplexMethod", "LongMethod")
    private fun mapAccountStatus(accountData: AccountDataResponse) = when (val status = accountData.accountStatus) {
        "data_processing" -> AccountStatus.DataProcessing
        "rescoring" -> AccountStatus.Rescoring
        "verifying_kyc" -> AccountStatus.VerifyingKyc
        "approved" -> with(accountData) {
            // An approved account carries only its credit limit; every other response field is
            // ignored for this status.
            AccountStatus.Approved(creditLimit = MoneyMapper.map(creditLimit))
        }
        "rejected" -> AccountStatus.Rejected(
            canReapply = accountData.canReapply ?: false,
            canReapplyAfterDate = accountData.canReapplyAfter,
        )
        "draw_consent" -> with(accountData) {
            // Both drawRequest and dueOn must be present for draw consent; if either is null,
            // requireNotNull throws IllegalArgumentException.
            val drawRequestResponse = requireNotNull(drawRequest)
            // Each draw-request number is wrapped with the draw request's own currencyCode, so
            // these amounts share one currency. A missing overpayment or total becomes 0.0, but a
            // missing processingFee stays null rather than zero.
            AccountStatus.DrawConsent(
                amount = MoneyMapper.map(
                    AmountWithIsoCodeResponse(drawRequestResponse.amount, drawRequestResponse.currencyCode),
                ),
                payoffAmount = MoneyMapper.map(payoffAmount),
                interest = MoneyMapper.map(
                    AmountWithIsoCodeResponse(drawRequestResponse.interest, drawRequestResponse.currencyCode),
                ),
                tax = MoneyMapper.map(
                    AmountWithIsoCodeResponse(drawRequestResponse.tax, drawRequestResponse.currencyCode),
                ),
                totalRepaidOn = requireNotNull(dueOn),
                overpayment = MoneyMapper.map(
                    AmountWithIsoCodeResponse(drawRequestResponse.overpayment ?: 0.0, drawRequestResponse.currencyCode),
                ),
                taxRate = taxRate ?: 0.0,
                currentDrawNumber = drawCount ?: 0,
                total = MoneyMapper.map(
                    AmountWithIsoCodeResponse(drawRequestResponse.total ?: 0.0, drawRequestResponse.currencyCode),
                ),
                processingFee = drawRequestResponse.processingFee?.let { processingFee ->
                    MoneyMapper.map(AmountWithIsoCodeResponse(processingFee, drawRequestResponse.currencyCode))
                },
            )
        }
        "disbursement" -> with(accountData) {
            val response = requireNotNull(drawRequest)
            // Checked first so that a missing amount fails with DRAW_AMOUNT_ERROR_MESSAGE rather
            // than a generic message.
            requireNotNull(response.amount) { DRAW_AMOUNT_ERROR_MESSAGE }
            // closeAccountPayoffAmount is the sum of amount, tax and interest in the draw
            // currency; for example, 1000 + 16 + 100 gives 1116. The processing fee is not added.
            // isDueDateEnabled is true only when the country is MX.
            AccountStatus.Disbursement(
                availableAmount = MoneyMapper.map(payoffAmount),
                maxPayoffAmount = MoneyMapper.map(maxPayoffAmount),
                closeAccountPayoffAmount = MoneyMapper.map(
                    AmountWithIsoCodeResponse(
                        amount = (response.amount ?: 0.0) + (response.tax ?: 0.0) + (response.interest ?: 0.0),
                        isoCode = response.currencyCode,
                    ),
                ),
                rasDrawId = requireNotNull(response.rasDrawId) { RAS_DRAW_ID_ERROR_MESSAGE }.toLong(),
                interest = MoneyMapper.map(
                    AmountWithIsoCodeResponse(
                        response.interest ?: 0.0,
                        response.currencyCode,
                    ),
                ),
                tax = MoneyMapper.map(AmountWithIsoCodeResponse(response.tax ?: 0.0, response.currencyCode)),
                processingFee = response.processingFee?.let { processingFee ->
                    MoneyMapper.map(AmountWithIsoCodeResponse(processingFee, response.currencyCode))
                },
                isDueDateEnabled = country == Country.MX,
            )
        }
        "disbursed" -> with(accountData) {
            // For disbursed, maxPayoffAmount is exposed as the close-account payoff and
            // payoffAmount as the available amount; dueOn is required.
            AccountStatus.Disbursed(
                closeAccountPayoffAmount = MoneyMapper.map(maxPayoffAmount),
                totalRepaidOn = requireNotNull(dueOn),
                availableAmount = MoneyMapper.map(payoffAmount),
            )
        }
        "draw_available" -> with(accountData) {
            // accountId is required here, but the due and last-repayment dates may stay null; a
            // missing drawCount becomes 0.
            AccountStatus.DrawAvailable(
                accountId = requireNotNull(accountId) { LPS_ACCOUNT_ID_ERROR_MESSAGE }.toLong(),
                creditLimit = MoneyMapper.map(creditLimit),
                principalBalance = MoneyMapper.map(principalBalance),
                availableAmount = MoneyMapper.map(availableAmount),
                payoffAmount = MoneyMapper.map(payoffAmount),
                closeAccountPayoffAmount = MoneyMapper.map(maxPayoffAmount),
                totalDueOn = dueOn,
                lastTotalRepaidOn = lastRepaymentOn,
                currentDrawNumber = drawCount ?: 0,
                loanPurposeSurveyUrl = loanPurposeSurveyUrl,
            )
        }
        "expired" -> when (country) {
            // Only KE gets a distinct Expired status. Every other country maps expired exactly
            // like rejected, with canReapply defaulting to false.
            Country.KE -> AccountStatus.Expired
            else -> AccountStatus.Rejected(
                canReapply = accountData.canReapply ?: false,
                canReapplyAfterDate = accountData.canReapplyAfter,
            )
        }
        "delinquent" -> with(accountData) {
            // In the delinquent state, payoffAmount is what the user currently owes, so it becomes
            // totalDueAmount.
            AccountStatus.Delinquent(
                totalDueAmount = MoneyMapper.map(payoffAmount),
                totalDueOn = dueOn,
                lateFeeOn = lateFeeOn,
                accountId = requireNotNull(accountId) { LPS_ACCOUNT_ID_ERROR_MESSAGE }.toLong(),
                availableAmount = MoneyMapper.map(availableAmount),
                closeAccountPayoffAmount = MoneyMapper.map(maxPayoffAmount),
                lastTotalRepaidOn = lastRepaymentOn,
                currentDrawNumber = drawCount ?: 0,
                interestAccruedOn = lastInterestAccrualDate,
                feeBalance = MoneyMapper.map(feeBalance),
                lastDrawnAt = lastDrawOn,
            )
        }
        "canceled" -> AccountStatus.Canceled
        "declined" -> AccountStatus.Declined
        "application" -> with(accountData) {
            // A null task list gives an empty list. A task with a null type throws
            // IllegalStateException through checkNotNull, which the outer catch turns into
            // InvalidResponseException.
            AccountStatus.Application(
                tasks = applicationTasks
                    ?.map { task ->
                        when (checkNotNull(task.type) { "Multidraw Application task type is null" }) {
                            // A document task needs a non-blank document name, or mapping fails.
                            ApplicationTaskType.DOCUMENT ->
                                AccountStatus.Application.AccountApplicationTask.DocumentUpload(
                                    task.documentName.requireNotNullOrBlank { DOCUMENT_NAME_ERROR_MESSAGE },
                                )

                            // A survey task needs a non-blank survey URL, or mapping fails.
                            ApplicationTaskType.SURVEY ->
                                AccountStatus.Application.AccountApplicationTask.ApplicationSurvey(
                                    task.surveyUrl.requireNotNullOrBlank { SURVEY_URL_ERROR_MESSAGE },
                                )
                        }
                    }
                    .orEmpty(),
                accountId = requireNotNull(accountId) { ACCOUNT_ID_ERROR_MESSAGE }.toLong(),
            )
        }
        "waiting_approval" -> AccountStatus.WaitingApproval
        "pre_approval" -> AccountStatus.PreApproval
        "awaiting_reapply" -> with(accountData) {
            // guaranteedAmount depends only on whether guaranteedPriorLoanLimit is present, not on
            // its value.
            AccountStatus.AwaitingReapply(
                creditLimit = MoneyMapper.map(creditLimit),
                guaranteedAmount = guaranteedPriorLoanLimit != null,
            )
        }
        else -> {
            // An unrecognised status is logged together with the whole response data instead of
            // being thrown, so the account still maps.
            Logger.l(
                accountData,
                IllegalStateException("Unknown BE status: $status received for LocMultidraw"),
            )

            AccountStatus.Unknown
        }
    }

    @Suppress("ComplexMethod", "LongMethod")
    override fun mapDataToDomain(input: AccountResponse) = try {
        val inputData = input.data
        // A response without a data object is rejected before any field is read.
        require(inputData != null) { "AccountResponse cannot be null" }

        // accountId, productId and userId are required and converted to numbers. minimumDrawAmount
        // takes its currency from creditLimit's isoCode, so a missing creditLimit or isoCode fails
        // the whole mapping.
        LpsAccount(
            accountId = requireNotNull(inputData.accountId).toLong(),
            productId = requireNotNull(inputData.productId).toInt(),
            productType = productTypeMapper.map(inputData.productType),
            userid = requireNotNull(inputData.userId).toLong(),
            status = mapAccountStatus(inputData),
            lateFeeRate = inputData.lateFeeRate ?: 0.0,
            interestRate = inputData.interestRate ?: 0.0,
            interestPerDay = inputData.interestPerDay?.let { MoneyMapper.map(it) },
            taxRate = inputData.taxRate ?: 0.0,
            creditLimit = MoneyMapper.map(inputData.creditLimit),
            availableAmount = MoneyMapper.map(inputData.availableAmount),
            minimumDrawAmount = MoneyMapper.mapWithIsoCode(
                inputData.minimumDrawAmount,
                inputData.creditLimit?.isoCode
                    ?: throw IllegalArgumentException(CREDIT_LIMIT_NO_ISOCODE),
            ),
            principalBalance = MoneyMapper.map(inputData.principalBalance),
            dueOn = inputData.dueOn,
            payoffAmount = MoneyMapper.map(inputData.payoffAmount),
            closeAccountPayoffAmount = MoneyMapper.map(inputData.maxPayoffAmount),
            alerts = alertMapper.map(inputData.alerts),
            needsToPerformKycSdk = inputData.userState?.needKyc ?: false,
            needsToTriggerDisbursement = when (country) {
                // KE never asks for a disbursement trigger; other countries follow the response's
                // user state, defaulting to false.
                Country.KE -> false
                else -> inputData.userState?.needDisbursementTrigger ?: false
            },
            interestBalance = MoneyMapper.map(inputData.interestBalance),
            taxBalance = MoneyMapper.map(inputData.taxBalance),
            feeBalance = MoneyMapper.map(inputData.feeBalance),
            currentDrawNumber = inputData.drawCount ?: 0,
            interestAccruedOn = inputData.lastInterestAccrualDate,
            userAgreementId = inputData.userAgreementId,
            lastDrawnAt = inputData.lastDrawOn,
            processingFeeRate = inputData.processingFeeRate ?: 0.0,
            processingFeeBalance = inputData.processingFeeBalance?.let { MoneyMapper.map(it) },
        )
    } catch (error: Exception) {
        // Only the message text of the original error is carried over, prefixed so the failure is
        // identifiable as an account mapping error.
        throw InvalidResponseException(
            "Error mapping AccountResponse | ${error.message}",
        )
    }

    /**
     * Returns the receiver narrowed to a non-null String. The message lambda is called only when
     * the check fails.
     */
    private fun String?.requireNotNullOrBlank(lazyMessage: () -> String): String {
        if (this == null || isBlank()) {
            // Blank covers empty and whitespace-only strings. This exception is caught again by
            // mapDataToDomain and rewrapped with the prefixed message.
            throw InvalidResponseException(lazyMessage())
        } else {
            return this
        }
    }

    /**
     * Failure messages for the required-field checks above.
     */
    companion object {
        private const val SURVEY_URL_ERROR_MESSAGE = "Survey Url cannot be null or blank"
        private const val DOCUMENT_NAME_ERROR_MESSAGE = "Document name cannot be null or blank"
        /**
         * Used for the application (multidraw) status, which is why it differs from
         * LPS_ACCOUNT_ID_ERROR_MESSAGE.
         */
        private const val ACCOUNT_ID_ERROR_MESSAGE = "AccountId cannot be null for multidraw"
        private const val LPS_ACCOUNT_ID_ERROR_MESSAGE = "AccountId cannot be null for LPS"
        private const val RAS_DRAW_ID_ERROR_MESSAGE = "rasDrawId cannot be null in disbursement state"
        private const val DRAW_AMOUNT_ERROR_MESSAGE = "Amount cannot be null in drawRequest"
        /**
         * Thrown when minimumDrawAmount has no currency to borrow from creditLimit.
         */
        private const val CREDIT_LIMIT_NO_ISOCODE = "creditLimit does not have isoCode"
    }
}
