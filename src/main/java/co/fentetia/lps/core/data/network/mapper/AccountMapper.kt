/*
 * Converts a network account response into the domain LpsAccount, turning the raw status string
 * into a typed AccountStatus and each raw alert into AlertData. mapDataToDomain reads the nested
 * data object and requires the identifiers. It defaults optional rates, counts and flags, and
 * sends money fields to MoneyMapper, the status to mapAccountStatus and the alerts to mapAlerts.
 * Any exception thrown while building the account, including one from status or task mapping, is
 * rethrown as InvalidResponseException. Alert failures are instead logged per alert and that alert
 * is dropped, so a bad alert does not fail the account.
 */
package co.fentetia.lps.core.data.network.mapper

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.data.network.model.response.AccountDataResponse
import co.fentetia.lps.core.data.network.model.response.AccountResponse
import co.fentetia.lps.core.data.network.model.response.Alerts
import co.fentetia.lps.core.data.network.model.response.AmountWithIsoCodeResponse
import co.fentetia.lps.core.data.network.model.response.ApplicationTaskType
import co.fentetia.lps.core.data.network.model.response.DisbursementFailed
import co.fentetia.lps.core.data.network.model.response.Payment
import co.fentetia.lps.core.domain.model.AccountStatus.Application
import co.fentetia.lps.core.domain.model.AccountStatus.Approved
import co.fentetia.lps.core.domain.model.AccountStatus.Canceled
import co.fentetia.lps.core.domain.model.AccountStatus.DataProcessing
import co.fentetia.lps.core.domain.model.AccountStatus.Declined
import co.fentetia.lps.core.domain.model.AccountStatus.Delinquent
import co.fentetia.lps.core.domain.model.AccountStatus.Disbursed
import co.fentetia.lps.core.domain.model.AccountStatus.Disbursement
import co.fentetia.lps.core.domain.model.AccountStatus.DrawAvailable
import co.fentetia.lps.core.domain.model.AccountStatus.DrawConsent
import co.fentetia.lps.core.domain.model.AccountStatus.Expired
import co.fentetia.lps.core.domain.model.AccountStatus.PreApproval
import co.fentetia.lps.core.domain.model.AccountStatus.Rejected
import co.fentetia.lps.core.domain.model.AccountStatus.Rescoring
import co.fentetia.lps.core.domain.model.AccountStatus.Unknown
import co.fentetia.lps.core.domain.model.AccountStatus.VerifyingKyc
import co.fentetia.lps.core.domain.model.AlertData
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.lps.core.domain.model.Type
import co.fentetia.mobile.core.data.mapper.DataToDomainMapper
import javax.inject.Inject

/**
 * Keeps no mutable state; the injected productTypeMapper is used only for the product type field.
 */
class AccountMapper @Inject constructor(
    private val productTypeMapper: ProductTypeMapper
) : DataToDomainMapper<AccountResponse, LpsAccount> {
    /**
     * with(input.data) makes the data object the receiver, so bare names below are its fields, and
     * this@with hands the same object to mapAccountStatus.
     */
    override fun mapDataToDomain(input: AccountResponse) = with(input.data) {
        try {
            // The check sits inside try, so a missing data object ends up as
            // InvalidResponseException carrying this message.
            requireNotNull(this) { "AccountResponse cannot be null" }
            // A null account id, product id or user id throws here. Absent rates and counts fall
            // back to 0.0 or 0, and absent user state flags to false, while interestPerDay stays
            // null when absent.
            LpsAccount(
                id = requireNotNull(accountId).toLong(),
                productId = requireNotNull(productId).toInt(),
                productType = productTypeMapper.map(productType),
                userId = requireNotNull(userId).toLong(),
                status = mapAccountStatus(this@with),
                lateFeeRate = lateFeeRate ?: 0.0,
                interestRate = interestRate ?: 0.0,
                interestPerDay = interestPerDay?.let { MoneyMapper.map(it) },
                taxRate = taxRate ?: 0.0,
                creditLimit = MoneyMapper.map(creditLimit),
                availableAmount = MoneyMapper.map(availableAmount),
                principalBalance = MoneyMapper.map(principalBalance),
                dueOn = dueOn,
                payoffAmount = MoneyMapper.map(payoffAmount),
                maxPayoffAmount = MoneyMapper.map(maxPayoffAmount),
                alerts = mapAlerts(alerts),
                needKyc = userState?.needKyc ?: false,
                needDisbursementTrigger = userState?.needDisbursementTrigger ?: false,
                interestBalance = MoneyMapper.map(interestBalance),
                taxBalance = MoneyMapper.map(taxBalance),
                feesBalance = MoneyMapper.map(feeBalance),
                drawCount = drawCount ?: 0,
                lastInterestAccrualDate = lastInterestAccrualDate,
                userAgreementId = userAgreementId
            )
        } catch (e: Exception) {
            // Only the original message text is carried into the new exception, prefixed so the
            // mapping step is identifiable.
            throw InvalidResponseException("Error mapping AccountResponse | ${e.message}")
        }
    }

    /**
     * Matches exact lowercase status strings. Statuses with a payload require their own fields and
     * throw when those are missing, which the caller converts to InvalidResponseException.
     * Statuses without a payload map to shared objects.
     */
    private fun mapAccountStatus(response: AccountDataResponse) = when (response.accountStatus) {
        "declined" -> Declined
        "data_processing" -> DataProcessing
        "canceled" -> Canceled
        "expired" -> Expired
        "pre_approval" -> PreApproval
        "verifying_kyc" -> VerifyingKyc
        "rescoring" -> Rescoring
        "draw_available" -> DrawAvailable(
            accountId = requireNotNull(response.accountId) {
                "AccountId cannot be null for LPS"
            }.toLong(),
            principalBalance = MoneyMapper.map(response.principalBalance),
            availableAmount = MoneyMapper.map(response.availableAmount),
            payoffAmount = MoneyMapper.map(response.payoffAmount),
            maxPayoffAmount = MoneyMapper.map(response.maxPayoffAmount),
            dueOn = response.dueOn,
            lastRepaymentOn = response.lastRepaymentOn,
            drawCount = response.drawCount ?: 0
        )
        "delinquent" -> Delinquent(
            payoffAmount = MoneyMapper.map(response.payoffAmount),
            dueOn = response.dueOn,
            lateFeeOn = response.lateFeeOn,
            accountId = requireNotNull(response.accountId) {
                "AccountId cannot be null for LPS"
            }.toLong(),
            availableAmount = MoneyMapper.map(response.availableAmount),
            maxPayoffAmount = MoneyMapper.map(response.maxPayoffAmount),
            lastRepaymentOn = response.lastRepaymentOn,
            drawCount = response.drawCount ?: 0
        )
        "approved" -> with(response) {
            // Only the credit limit is carried for an approved account.
            Approved(
                creditLimit = MoneyMapper.map(creditLimit)
            )
        }
        "application" -> {
            // A null task list yields an empty list, but one task with a null type or a blank
            // required field fails the whole account.
            val tasks = response.applicationTasks?.map {
                when (it.type) {
                    // error throws IllegalStateException, which mapDataToDomain wraps like any
                    // other failure.
                    null -> error("Multidraw Application task type is null")
                    // Survey tasks need a non-blank survey url.
                    ApplicationTaskType.SURVEY -> {
                        Application.AccountApplicationTask.ApplicationSurvey(
                            surveyUrl = it.surveyUrl.validateNotBlank { "Survey Url cannot be null or blank" }
                        )
                    }
                    // Document tasks need a non-blank document name.
                    ApplicationTaskType.DOCUMENT -> {
                        Application.AccountApplicationTask.DocumentUpload(
                            documentName = it.documentName.validateNotBlank { "Document name cannot be null or blank" }
                        )
                    }
                }
            } ?: emptyList<Application.AccountApplicationTask>()
            // Unlike most payload statuses, an application only needs tasks and the account id.
            Application(
                tasks = tasks,
                accountId = requireNotNull(response.accountId) {
                    "AccountId cannot be null for multidraw"
                }.toLong()
            )
        }
        "disbursement" -> {
            // The generic payoffAmount and maxPayoffAmount fields are read here as fees and
            // maximum available amount.
            val fees = MoneyMapper.map(response.payoffAmount)
            val maxAvailableAmount = MoneyMapper.map(response.maxPayoffAmount)
            // The draw request is mandatory here because both the total and the draw plan id come
            // from it.
            val drawRequest = requireNotNull(response.drawRequest) {
                "DrawRequest cannot be null in disbursement state"
            }
            // Missing parts count as zero, so amount 1000.0, tax 16.0 and interest null give
            // 1016.0 to be repaid.
            val totalAmountToBeRepaid = with(drawRequest) {
                (amount ?: 0.0) + (tax ?: 0.0) + (interest ?: 0.0)
            }
            // The draw amount uses the draw request's own currency code, not the account's money
            // fields.
            Disbursement(
                fees = fees,
                maxAvailableAmount = maxAvailableAmount,
                draw = MoneyMapper.map(
                    AmountWithIsoCodeResponse(totalAmountToBeRepaid, drawRequest.currencyCode)
                ),
                drawPlanId = requireNotNull(drawRequest.rasDrawId) {
                    "rasDrawId cannot be null in disbursement state"
                }.toLong()
            )
        }
        "disbursed" -> Disbursed(
            maxAvailableAmount = MoneyMapper.map(response.maxPayoffAmount),
            repaymentOn = requireNotNull(response.dueOn),
            fees = MoneyMapper.map(response.payoffAmount)
        )
        "draw_consent" -> with(response) {
            // drawRequest is required once in the amount argument, and the later accesses rely on
            // that check. overpayment and total default to 0.0, and dueOn must be present.
            // maxAvailableAmount comes from drawRequest.total here, not from maxPayoffAmount as in
            // other statuses.
            DrawConsent(
                amount = MoneyMapper.map(
                    AmountWithIsoCodeResponse(
                        requireNotNull(drawRequest).amount,
                        drawRequest.currencyCode
                    )
                ),
                fee = MoneyMapper.map(payoffAmount),
                interest = MoneyMapper.map(
                    AmountWithIsoCodeResponse(
                        drawRequest.interest,
                        drawRequest.currencyCode
                    )
                ),
                tax = MoneyMapper.map(
                    AmountWithIsoCodeResponse(
                        drawRequest.tax,
                        drawRequest.currencyCode
                    )
                ),
                dueOn = requireNotNull(dueOn),
                overPayment = MoneyMapper.map(
                    AmountWithIsoCodeResponse(
                        drawRequest.overpayment ?: 0.0,
                        drawRequest.currencyCode
                    )
                ),
                taxRate = taxRate ?: 0.0,
                drawCount = drawCount ?: 0,
                maxAvailableAmount = MoneyMapper.map(
                    AmountWithIsoCodeResponse(
                        drawRequest.total ?: 0.0,
                        drawRequest.currencyCode
                    )
                )
            )
        }
        "rejected" -> with(response) {
            // A missing canReapply flag means the user cannot reapply; canReapplyAfter is passed
            // through even when null.
            Rejected(
                canReapply = canReapply ?: false,
                canReapplyAfter = canReapplyAfter
            )
        }
        else -> {
            // An unrecognised status string is reported rather than thrown, so the account still
            // maps.
            Logger.reportError(
                response,
                IllegalStateException(
                    "Unknown BE status: ${response.accountStatus} received for LocMultidraw"
                )
            )
            // Unknown is returned for every unmatched string, including a null status.
            Unknown
        }
    }

    /**
     * Maps each alert independently and returns only those that succeed, in input order; a null
     * list gives an empty list.
     */
    private fun mapAlerts(alerts: List<Alerts>?): List<AlertData> {
        val alertList = mutableListOf<AlertData>()
        alerts?.forEach { alert ->
            try {
                // Compares against enum constant names, so an incoming type must be the exact
                // uppercase name, for example "CREDIT_INCREASE".
                val result = when (alert.type) {
                    AlertType.DISBURSEMENT.name -> mapDisbursementAlert(alert)
                    AlertType.DISBURSEMENT_FAILED.name -> mapDisbursementFailedAlert(alert)
                    AlertType.PAYMENT.name -> mapPaymentAlert(alert)
                    AlertType.CREDIT_INCREASE.name -> mapCreditIncreaseAlert(alert)
                    else -> throw IllegalArgumentException("Invalid alert type: ${alert.type}")
                }
                // Reached only when the alert mapped without throwing.
                alertList.add(result)
            } catch (e: Exception) {
                // Any failure, including an unrecognised type or a missing required field, drops
                // just this alert.
                Logger.logError(this, e, "Can not map alert data correctly")
            }
        }
        // Returns the list of alerts that mapped.
        return alertList
    }

    /**
     * Requires the alert id plus a failed disbursement with both amount and currency code.
     */
    private fun mapDisbursementFailedAlert(alert: Alerts): AlertData {
        return AlertData(
            id = requireNotNull(alert.id),
            type = Type.DISBURSEMENT_FAILED,
            disbursementFailed = mapDisbursementFailedAmount(alert.disbursementFailed)
        )
    }

    /**
     * Requires the disbursement block with amount, currency code, bank name and account number,
     * plus the alert id.
     */
    private fun mapDisbursementAlert(alert: Alerts): AlertData {
        val disbursement = requireNotNull(alert.disbursement)
        return AlertData(
            id = requireNotNull(alert.id),
            amount = createMoney(disbursement.amount, disbursement.currencyCode),
            bankName = requireNotNull(disbursement.bankName),
            accountNumber = requireNotNull(disbursement.accountNumber),
            type = Type.DISBURSEMENT
        )
    }

    /**
     * Both amounts share the single currency code of the credit increase block.
     */
    private fun mapCreditIncreaseAlert(alert: Alerts): AlertData {
        val creditIncrease = requireNotNull(alert.creditIncrease)
        val oldAmount = createMoney(creditIncrease.previousAmount, creditIncrease.currencyCode)
        val newAmount = createMoney(creditIncrease.newAmount, creditIncrease.currencyCode)
        return AlertData(
            id = requireNotNull(alert.id),
            type = Type.CREDIT_INCREASE,
            creditIncreasePreviousAmount = oldAmount,
            creditIncreaseNewAmount = newAmount
        )
    }

    /**
     * Unlike the other alert mappers, the id is converted with toLong. A payment alert without an
     * overpayment amount is dropped entirely, even when its payment amount is present.
     */
    private fun mapPaymentAlert(alert: Alerts): AlertData {
        return AlertData(
            id = requireNotNull(alert.id).toLong(),
            type = Type.PAYMENT,
            paymentAmount = mapPaymentAmount(alert.payment),
            overPayment = mapOverPaymentAmount(alert.payment)
        )
    }

    /**
     * Requires both amount and iso code before building the money value.
     */
    private fun createMoney(amount: Double?, isoCode: String?) = MoneyMapper
        .map(
            AmountWithIsoCodeResponse(
                requireNotNull(amount) { "Amount can not be null" },
                requireNotNull(isoCode) { "Iso code can not be null" }
            )
        )

    /**
     * A null payment makes the safe call yield null, so requireNotNull throws with the amount
     * message.
     */
    private fun mapPaymentAmount(payment: Payment?) = MoneyMapper
        .map(
            AmountWithIsoCodeResponse(
                requireNotNull(payment?.amount) {
                    "Amount can not be null"
                },
                requireNotNull(payment?.currencyCode) {
                    "Iso code can not be null"
                }
            )
        )

    /**
     * Shares the payment currency code with mapPaymentAmount, so both values of one payment alert
     * are in the same currency.
     */
    private fun mapOverPaymentAmount(payment: Payment?) = MoneyMapper
        .map(
            AmountWithIsoCodeResponse(
                requireNotNull(payment?.overPaymentAmount) {
                    "OverPaymentAmount can not be null"
                },
                requireNotNull(payment?.currencyCode) {
                    "Iso code can not be null"
                }
            )
        )

    /**
     * A null failed disbursement block fails on the amount check first.
     */
    private fun mapDisbursementFailedAmount(failedDisbursement: DisbursementFailed?) = MoneyMapper
        .map(
            AmountWithIsoCodeResponse(
                requireNotNull(failedDisbursement?.amount) {
                    "Amount can not be null"
                },
                requireNotNull(failedDisbursement?.currencyCode) {
                    "Iso code can not be null"
                }
            )
        )

    /**
     * Returns the string, or throws [InvalidResponseException] with the lazily built message
     * when it is null or blank.
     */
    private fun String?.validateNotBlank(lazyErrorMessage: () -> String) =
        if (isNullOrBlank()) {
            // Thrown from inside task mapping, this is caught in mapDataToDomain and rethrown with
            // the mapping prefix.
            throw InvalidResponseException(lazyErrorMessage())
        } else {
            // Returns the string after the blank check, so callers receive a non-null value.
            this
        }
}
