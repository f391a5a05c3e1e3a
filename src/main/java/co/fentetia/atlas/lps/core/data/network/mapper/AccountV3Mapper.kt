/*
 * Converts an account response into the domain LpsAccount, using only the first result.
 * mapDataToDomain checks the envelope and takes the credit limit's ISO code as the default
 * currency for optional balances. It then fills the flat account fields. mapAccountStatus turns
 * the raw status string into an AccountStatus subtype and hands the drawn and delinquent states to
 * mapDrawn. Cover sheets, accumulated amounts, dates and alerts go to helper mappers, and
 * mapLoanPartnership builds the partner data. Apart from an empty result list, every failure
 * leaves mapDataToDomain as an InvalidResponseException.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.AccountV3DataResponse
import co.fentetia.atlas.lps.core.data.network.model.response.AccountV3Response
import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse
import co.fentetia.atlas.lps.core.data.network.model.response.ApplicationTaskType
import co.fentetia.atlas.lps.core.data.network.model.response.LoanPartnershipDto
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsLoanPartnership
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.AccountNotFoundException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.loan.domain.acceptance.models.LoanPartnershipType

/**
 * Keeps no mutable state of its own; product types are parsed through the static
 * ProductTypeMapper.parseProductType.
 */
class AccountV3Mapper(
    productTypeMapper: ProductTypeMapper, // TODO Check if can be taken out and tested
    private val coverSheetInfoMapper: CoverSheetInfoMapper,
    private val accumulatedAmountsMapper: AccumulatedAmountsMapper,
    private val dateStringMapper: DateStringMapper,
) : DataToDomainMapper<AccountV3Response, LpsAccount> {
    /**
     * Returns a fully built account or throws. An empty result list gives
     * AccountNotFoundException. Anything else that goes wrong gives InvalidResponseException,
     * including errors raised in mapAccountStatus, mapDrawn and the helper mappers.
     */
    override fun mapDataToDomain(input: AccountV3Response): LpsAccount {
        // The try wraps every step. IllegalArgumentException, IllegalStateException from error(),
        // failed requireNotNull checks and a NullPointerException from the !! below all reach the
        // generic catch.
        try {
            if (input.data == null) {
                throw IllegalArgumentException("AccountV3Response is null")
            }
            // A null results list passes this check, because a null isEmpty() result is not equal
            // to true. It then fails at the !! below and is reported as an invalid response, not
            // as a missing account.
            if (input.data?.results?.isEmpty() == true) {
                throw AccountNotFoundException()
            }

            // Only the first account is mapped; any further results are ignored.
            val accountV3DataResponse: AccountV3DataResponse = input.data?.results!!.first()

            // The credit limit and its ISO code are mandatory even though most fields below
            // tolerate nulls, because this code is the default currency passed to every
            // toMoneyOrZero call.
            val isoCode = (accountV3DataResponse.creditLimit ?: throw IllegalArgumentException("creditLimit is null"))
                .isoCode
                ?: throw IllegalArgumentException("isoCode is null")

            // Named arguments are evaluated in the order written, so accountStatus is mapped first
            // and its failures surface before those of the id fields. Rates missing from feeRates
            // become 0.0 and needKyc defaults to false. payoffAmount and maxPayoffAmount both come
            // from the total balance. drawCount is fixed at 0 and lastInterestAccrualDate at null.
            return LpsAccount(
                accountStatus = mapAccountStatus(accountV3DataResponse),
                accountId = accountV3DataResponse.accountId?.toLong()
                    ?: throw IllegalArgumentException("accountId should not be null"),
                productType = ProductTypeMapper.parseProductType(accountV3DataResponse.productType),
                userId = accountV3DataResponse.userId?.toLong()
                    ?: throw IllegalArgumentException("userId should not be null"),
                lateFeeRate = accountV3DataResponse.feeRates?.lateFeeRate?.toDouble() ?: 0.0,
                fixedInterestRate = accountV3DataResponse.feeRates?.fixedInterestRate?.toDouble() ?: 0.0,
                interestRate = accountV3DataResponse.feeRates?.interestRate?.toDouble() ?: 0.0,
                availableAmount = accountV3DataResponse.availableAmount.toMoney(),
                creditLimit = accountV3DataResponse.creditLimit.toMoney(),
                principalBalance = accountV3DataResponse.outstandingBalances?.principalBalance.toMoney(),
                minimumDrawAmount = accountV3DataResponse.minimumDrawAmount.toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
                targetDueDate = accountV3DataResponse.dueSchedule?.firstOrNull()?.targetDueDate?.let {
                    // The first due-schedule entry's target date is used first. If the schedule is
                    // missing or empty, or that date is null, the draw request's due date is
                    // tried. With neither, the target date stays null.
                    dateStringMapper.parseDate(it)
                } ?: accountV3DataResponse.drawRequest?.dueDate?.let {
                    dateStringMapper.parseDate(it)
                },
                payoffAmount = accountV3DataResponse.outstandingBalances?.totalBalance.toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
                maxPayoffAmount = accountV3DataResponse.outstandingBalances?.totalBalance.toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
                needKyc = accountV3DataResponse.userState?.needKyc ?: false,
                interestBalance = accountV3DataResponse.outstandingBalances?.interestBalance.toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
                taxBalance = accountV3DataResponse.outstandingBalances?.getTaxBalance().toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
                feeBalance = accountV3DataResponse.outstandingBalances?.getFeeBalance().toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
                drawCount = 0,
                lastInterestAccrualDate = null,
                processingFeeRate = accountV3DataResponse.feeRates?.processingFeeRate?.toDouble() ?: 0.0,
                processingFeeAmount = accountV3DataResponse.outstandingBalances?.processingFeeBalance.toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
                processingFeeTaxRate = accountV3DataResponse.feeRates?.taxOnProcessingFeeRate?.toDouble() ?: 0.0,
                interestTaxRate = accountV3DataResponse.feeRates?.taxOnInterestRate?.toDouble() ?: 0.0,
                repaidOn = accountV3DataResponse.repaidOn,
                rawAccountStatus = accountV3DataResponse.accountStatus,
                loanPartnership = accountV3DataResponse.loanPartnership?.mapLoanPartnership(),
                accumulatedAmounts = accountV3DataResponse.accumulatedAmounts?.let {
                    // Accumulated amounts are mapped only when present, otherwise the field is
                    // null. Alerts go to a new AlertMapper on each call.
                    accumulatedAmountsMapper.mapDataToDomain(it)
                },
                alertData = AlertMapper().map(accountV3DataResponse.alerts),
            )
        } catch (e: AccountNotFoundException) {
            // Rethrown unchanged so callers can tell a missing account from a malformed one. This
            // catch must stay before the Exception catch, which would otherwise take it.
            throw e
        } catch (e: Exception) {
            // Only the original message is carried over. An InvalidResponseException raised inside
            // mapAccountStatus is wrapped again, so its text appears after this prefix.
            throw InvalidResponseException("Error mapping AccountV3Response | ${e.message}")
        }
    }

    /**
     * Matches the raw status string exactly. pre_approval, waiting_compliance, waiting_approval
     * and data_processing all become DecisionPending. drawn and delinquent share mapDrawn and
     * differ only in isDelinquent. A rejected account can reapply exactly when canReapplyAfter is
     * present. For draw_available, hasInterestTaxToApply is true only when the tax-on-interest
     * rate is above zero, so a missing rate gives false. A null or unrecognised status reaches the
     * else branch and yields Unknown instead of failing.
     */
    fun mapAccountStatus(
        response: AccountV3DataResponse,
    ): AccountStatus =
        when (response.accountStatus) {
            "application" -> {
                // A null task list becomes an empty list. A single malformed task fails the whole
                // mapping, so an application never carries a partial task list.
                val tasks: List<AccountStatus.Application.AccountApplicationTask> =
                    response.applicationTasks?.map {
                        // error() throws IllegalStateException, which mapDataToDomain wraps like
                        // any other failure.
                        val currentTaskType = it.type ?: error("ApplicationTask type is null")

                        // The when is an expression over ApplicationTaskType with no else, so a
                        // new task type will not compile until it gets a branch here.
                        return@map when (currentTaskType) {
                            ApplicationTaskType.SURVEY -> {
                                // Copying into a local lets the isNullOrBlank check smart-cast
                                // surveyUrl to a non-null String for the constructor below.
                                val surveyUrl = it.surveyUrl
                                if (surveyUrl.isNullOrBlank()) {
                                    throw InvalidResponseException("Survey Url cannot be null or blank")
                                }

                                AccountStatus.Application.AccountApplicationTask.ApplicationSurvey(
                                    surveyUrl = surveyUrl,
                                )
                            }

                            ApplicationTaskType.DOCUMENT -> {
                                // As with surveys, a name made only of whitespace is rejected
                                // along with a null one.
                                val documentName = it.documentName
                                if (documentName.isNullOrBlank()) {
                                    throw InvalidResponseException("Document name cannot be null or blank")
                                }

                                AccountStatus.Application.AccountApplicationTask.DocumentUpload(
                                    documentName = documentName,
                                )
                            }
                        }
                    }.orEmpty()

                // Checked after the tasks, so a bad task is reported before a missing account id.
                val accountId =
                    response.accountId?.toLong()
                        ?: throw IllegalArgumentException("accountId is null")

                AccountStatus.Application(
                    tasks = tasks,
                    accountId = accountId,
                )
            }

            "rejected" ->
                AccountStatus.Rejected(
                    canReapply = response.canReapplyAfter != null,
                    canReapplyAfter = response.canReapplyAfter,
                    productType = ProductTypeMapper.parseProductType(response.productType),
                )

            "closed" ->
                AccountStatus.Closed(
                    accountId =
                        response.accountId?.toLong()
                            ?: throw IllegalArgumentException("accountId cannot be null"),
                    creditLimit = response.creditLimit.toMoney(),
                    productType = ProductTypeMapper.parseProductType(response.productType),
                )

            "canceled" -> AccountStatus.Canceled
            "expired" -> AccountStatus.Expired
            "verifying_kyc" -> AccountStatus.VerifyingKyc
            "pre_approval" -> AccountStatus.DecisionPending
            "rescoring" -> AccountStatus.Rescoring
            "delinquent" -> mapDrawn(response, isDelinquent = true)
            "drawn" -> mapDrawn(response, isDelinquent = false)
            "draw_available" ->
                AccountStatus.DrawAvailable(
                    accountId =
                        response.accountId?.toLong()
                            ?: throw IllegalArgumentException("accountId cannot be null"),
                    creditLimit = response.creditLimit.toMoney(),
                    availableAmount = response.availableAmount.toMoney(),
                    principalBalance = response.outstandingBalances?.principalBalance.toMoney(),
                    payoffAmount = response.outstandingBalances?.totalBalance.toMoney(),
                    dueDate = null,
                    lastRepaymentOn = null,
                    productType = ProductTypeMapper.parseProductType(response.productType),
                    minimumDrawAmount = response.minimumDrawAmount.toMoney(),
                    loanPurposeSurveyUrl = null,
                    hasInterestTaxToApply = (response.feeRates?.taxOnInterestRate?.toDouble() ?: 0.0) > 0.0,
                )

            "draw_consent" -> {
                // The draw-consent state needs both the draw request and the application metadata.
                // Every money value built from the draw request uses its own currency code, not
                // the credit limit's.
                val drawRequest = response.drawRequest ?: throw IllegalArgumentException("drawRequest cannot be null")
                val applicationMetadata =
                    response.applicationMetadata ?: throw IllegalArgumentException("applicationMetadata cannot be null")
                // Overpayment and total default to 0.0 when absent. Amount, interest and tax are
                // passed through as received. The processing fee stays null when missing.
                AccountStatus.DrawConsent(
                    amount = AmountWithIsoCodeResponse(
                        drawRequest.amount,
                        drawRequest.currencyCode,
                    ).toMoney(),
                    payoffAmount = response.outstandingBalances?.totalBalance.toMoney(),
                    interest = AmountWithIsoCodeResponse(
                        drawRequest.interest,
                        drawRequest.currencyCode,
                    ).toMoney(),
                    tax = AmountWithIsoCodeResponse(
                        drawRequest.tax,
                        drawRequest.currencyCode,
                    ).toMoney(),
                    dueDate = dateStringMapper.parseDate(drawRequest.dueDate),
                    overpaymentAmount =
                        AmountWithIsoCodeResponse(
                            amount = drawRequest.overpayment?.toDouble() ?: 0.0,
                            isoCode = drawRequest.currencyCode,
                        ).toMoney(),
                    taxRate = response.feeRates?.taxOnInterestRate?.toDouble() ?: 0.0,
                    drawCount = 0,
                    total = AmountWithIsoCodeResponse(
                        amount = drawRequest.total?.toDouble() ?: 0.0,
                        isoCode = drawRequest.currencyCode,
                    ).toMoney(),
                    processingFee = drawRequest.processingFee?.run {
                        AmountWithIsoCodeResponse(
                            amount = this,
                            isoCode = drawRequest.currencyCode,
                        ).toMoney()
                    },
                    userAgreementInfo =
                        applicationMetadata.userAgreement?.run {
                            // A user agreement is optional, but once present it must carry both a
                            // record id and a record type.
                            AccountStatus.DrawConsent.UserAgreementInfo(
                                recordId =
                                    this
                                        .recordId ?: throw IllegalArgumentException("recordId cannot be null"),
                                recordType = this.recordType
                                    ?: throw IllegalArgumentException("recordType cannot be null"),
                            )
                        },
                    coverSheetInfo = applicationMetadata.coverSheet?.let { coverSheetDto ->
                        coverSheetInfoMapper.toCoverSheetInfo(coverSheetDto)
                    },
                    cycleCount = drawRequest.cycleCount,
                )
            }

            "waiting_compliance" -> AccountStatus.DecisionPending
            "waiting_approval" -> AccountStatus.DecisionPending
            "approved" -> AccountStatus.Approved(credit = response.creditLimit.toMoney())
            "declined" -> AccountStatus.Declined
            "data_processing" -> AccountStatus.DecisionPending
            "disbursement" -> {
                // Disbursement builds its draw amounts in the credit limit's currency, while the
                // processing fee uses the draw request's currency code. The combined amount adds
                // draw amount, tax and interest, and a missing part counts as 0.0. For example,
                // 1000, 12 and 100 give 1112.
                val creditLimit = response.creditLimit ?: throw IllegalArgumentException("creditLimit is null")
                val isoCode = creditLimit.isoCode ?: throw IllegalArgumentException("isoCode is null")
                val drawRequest = response.drawRequest ?: throw IllegalArgumentException("drawRequest is null")
                // payoffAmount and maxPayOffAmount both come from the total balance; only the
                // latter gets a default currency. drawId and the plain draw amount are required,
                // so a missing amount fails here even though the sum treated it as zero.
                // shouldShowExtraBottomCard is always false from this mapper.
                AccountStatus.Disbursement(
                    payoffAmount =
                        response.outstandingBalances?.totalBalance.toMoney(),
                    maxPayOffAmount =
                        response.outstandingBalances
                            ?.totalBalance.toMoneyOrZero(defaultIsoCode = isoCode),
                    currentDrawAmountWithTaxAndInterest = AmountWithIsoCodeResponse(
                        amount = (drawRequest.amount?.toDouble() ?: 0.0) +
                            (drawRequest.tax?.toDouble() ?: 0.0) +
                            (drawRequest.interest?.toDouble() ?: 0.0),
                        isoCode = isoCode,
                    ).toMoney(),
                    drawId = requireNotNull(drawRequest.rasDrawId?.toLong()) {
                        "rasDrawId cannot be null in disbursement state"
                    },
                    currentDrawAmount =
                        AmountWithIsoCodeResponse(
                            amount = requireNotNull(drawRequest.amount) { "Amount cannot be null in drawRequest" },
                            isoCode = isoCode,
                        ).toMoney(),
                    overpaymentAmount =
                        AmountWithIsoCodeResponse(
                            amount = drawRequest.overpayment?.toDouble() ?: 0.0,
                            isoCode = isoCode,
                        ).toMoney(),
                    processingFee =
                        drawRequest.processingFee?.let {
                            AmountWithIsoCodeResponse(
                                amount = it,
                                isoCode = drawRequest.currencyCode,
                            ).toMoney()
                        },
                    shouldShowExtraBottomCard = false,
                    productType = ProductTypeMapper.parseProductType(response.productType),
                )
            }

            else ->
                run {
                    // The unknown status is logged with the whole data response as sender, then
                    // mapped to Unknown, so the surrounding account mapping still succeeds.
                    Logger.logException(
                        exception = IllegalStateException(
                            "Unknown BE status: ${response.accountStatus} received in AccountV3 response",
                        ),
                        sender = response,
                        extra = null,
                    )

                    // cannot parse the account status
                    AccountStatus.Unknown
                }
        }

    // TODO Account for different states which falls under mDrawn
    fun mapDrawn(
        response: AccountV3DataResponse,
        isDelinquent: Boolean,
    ): AccountStatus.Drawn {
        // Each check here throws IllegalArgumentException, which mapDataToDomain turns into
        // InvalidResponseException. The ISO code is the default currency for the optional balances
        // below.
        val isoCode =
            requireNotNull(response.creditLimit?.isoCode) {
                "creditLimit does not have isoCode"
            }

        val applicationMetadata =
            response.applicationMetadata ?: throw IllegalArgumentException("applicationMetadata cannot be null")

        // Unlike mapDataToDomain, the drawn states require a target date on the first due-schedule
        // entry and do not fall back to the draw request.
        val targetDueDate = response.dueSchedule?.firstOrNull()?.targetDueDate
            ?: throw IllegalArgumentException("targetDueDate should not be null")

        // totalServicesFees is taken from the accumulated interest. lateFeeOn comes from the first
        // late-fee entry of the first due-schedule entry, and it must be present.
        return AccountStatus.Drawn(
            accountId =
                response.accountId?.toLong()
                    ?: throw IllegalArgumentException("accountId cannot be null"),
            targetDueDate = dateStringMapper.parseDate(targetDueDate),
            payoffAmount =
                response.outstandingBalances?.totalBalance.toMoney(),
            maxPayoffAmount = response.outstandingBalances?.totalBalance.toMoney(),
            totalServicesFees =
                response.accumulatedAmounts?.interestAccumulated.toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
            lateFeeOn = requireNotNull(
                response
                    .dueSchedule
                    ?.firstOrNull()
                    ?.lateFeeSchedule
                    ?.firstOrNull()
                    ?.lateFeeOnDate,
            ),
            lateFee =
                response.outstandingBalances?.getTotalLateFeeBalance().toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
            taxOnLateFeeBalance =
                response.outstandingBalances?.taxOnLateFeeBalance.toMoneyOrZero(
                    defaultIsoCode = isoCode,
                ),
            isDelinquent = isDelinquent,
            userAgreementInfo = applicationMetadata.userAgreement?.run {
                // Same rule as in draw consent: the agreement may be absent, but one that is
                // present needs both record fields.
                AccountStatus.Drawn.UserAgreementInfo(
                    recordId = this.recordId ?: throw IllegalArgumentException("recordId cannot be null"),
                    recordType = this.recordType ?: throw IllegalArgumentException("recordType cannot be null"),
                )
            },
            productType = ProductTypeMapper.parseProductType(response.productType),
            coverSheetInfo = applicationMetadata.coverSheet?.let { coverSheetDto ->
                coverSheetInfoMapper.toCoverSheetInfo(coverSheetDto)
            },
        )
    }

    /**
     * Declared as a member extension, so it can only be called inside this mapper, as
     * mapDataToDomain does. It returns null when no partner is given or
     * LoanPartnershipType.fromString returns null for it. For a recognised partner, the fees, the
     * disclaimer URL and both fee rates are required, and a missing one throws
     * IllegalArgumentException.
     */
    fun LoanPartnershipDto.mapLoanPartnership(): LpsLoanPartnership? {
        return partner?.let { raw ->
            LoanPartnershipType.fromString(raw)?.let { partner ->
                val partnerFees = requireNotNull(fees)
                val termsUrl = requireNotNull(disclaimerUrl)
                LpsLoanPartnership(
                    type =
                        when (partner) {
                            // Each partner type maps to the domain type of the same name. The when
                            // has no else, so a new LoanPartnershipType value needs a branch here.
                            LoanPartnershipType.MAYA -> LpsLoanPartnership.Type.MAYA
                            LoanPartnershipType.GOTYME -> LpsLoanPartnership.Type.GOTYME
                        },
                    disclaimerUrl = termsUrl,
                    partnershipInterestFee = partnerFees.partnerInterestFee?.fee.toMoney(),
                    partnershipFeeRate = requireNotNull(partnerFees.partnerInterestFee?.rate).toDouble(),
                    talaInterestFee = partnerFees.talaInterestFee?.fee.toMoney(),
                    talaFeeRate = requireNotNull(partnerFees.talaInterestFee?.rate).toDouble(),
                )
            }
        }
    }
}
