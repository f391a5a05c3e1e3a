/*
 * Fetches cashout options, saved input, fees with recipient info, disbursement status and outlet
 * banks from a remote cashout API, and validates user input against it. Each public method follows
 * one chain: requestBuilder forms the request, cashoutApi sends it with the current locale string,
 * and mapDataOrDefineException handles the reply before a mapper builds the result. Disbursement
 * status adds two steps before its mapper: parsing the times, then checking the gap between them.
 * Input validation can return a local error before any request is made.
 */
package co.fentetia.legacy.cashout.datasource

import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.cashout.model.domain.CashOutOptionsItem
import co.fentetia.legacy.cashout.webapi.responses.CashoutDisbursementStatusData
import co.fentetia.legacy.cashout.webapi.responses.CashoutDisbursementStatusResponse
import co.fentetia.legacy.datasource.BaseDataSource2

import cashoutmapping.CashoutSavedInputMapper
import cashoutmapping.ChannelIdMapper
import cashoutmapping.LocalValidator
import cashoutmapping.UserInfoMapper
import cashoutmapping.ValidationMapper

import cashoutvalidation.CashoutInfoValidator

import locale.LocaleManager

import questions.QuestionsBuilder

import outlets.CashoutOutletsMapper

import options.OptionsMapper

import co.fentetia.atlas.cashout.data.CashoutApi
import co.fentetia.atlas.cashout.data.CashoutRequestBuilder

import z80.y

import time.TimeUtils

import javax.inject.Inject

import validation.ValidationResult

@Suppress("TooManyFunctions")
internal class CashoutDataSourceImpl @Inject constructor(
    private val requestBuilder: CashoutRequestBuilder,
    private val cashoutApi: CashoutApi,
    private val localeManager: LocaleManager,
    private val disbursementStatusMapper: CashoutDisbursementStatusMapper,
    private val cashoutOutletsMapper: CashoutOutletsMapper,
    private val savedInputMapper: CashoutSavedInputMapper,
    private val channelIdMapper: ChannelIdMapper,
    private val userInfoMapper: UserInfoMapper,
    private val optionsMapper: OptionsMapper,
    private val questionsBuilder: QuestionsBuilder,
    private val localValidator: LocalValidator,
    private val validationMapper: ValidationMapper
) : CashoutDataSource, CashoutInfoValidator, BaseDataSource2() {
    private fun currentLocale() = localeManager.currentLocaleAsString

    /**
     * Both time fields are converted with TimeUtils only when both are present. If either is null,
     * the data passes on unchanged, and validate then rejects it unless the status is
     * post-delayed.
     */
    private fun CashoutDisbursementStatusResponse.withParsedTimes() = with(data) {
        if (serverLocalTime != null && processingTime != null) {
            data.copy(
                serverLocalTime = TimeUtils.toDateTime(serverLocalTime),
                processingTime = TimeUtils.toDateTime(processingTime)
            )
        } else {
            data
        }
    }

    // Rejects pickup times that are less than a minute or at least a week after the server time
    private fun CashoutDisbursementStatusData.validate() {
        // A post-delayed status skips both the null check and the time window, so that data
        // reaches the mapper even when its times are missing.
        if (this.processingStatus == "post-delayed") {
            return
        }
        if (serverLocalTime == null || processingTime == null) {
            throw InvalidResponseException("Invalid data returned by backend: $this")
        } else {
            // A processing time 30 seconds after the server time gives 30_000 and is rejected. Two
            // days later gives 172_800_000 and passes. Exactly 604_800_000 is rejected because the
            // upper bound is exclusive.
            val diff = processingTime - serverLocalTime

            // one minute and one week in milliseconds
            if (diff < 60_000L ||
                diff >= 604_800_000L
            ) {
                throw InvalidResponseException("Pickup time is invalid: $this")
            }
        }
    }

    /**
     * The request carries the amount's major units as a Float.
     */
    override fun getCashoutOptions(amount: Money): y<List<CashOutOptionsItem.CashOutOption>> =
        requestBuilder.buildCashoutOptionsRequest(amount.majorUnitAmount.toFloat())
            .let { cashoutApi.getCashoutOptions(currentLocale(), it) }
            .mapDataOrDefineException()
            .A { optionsMapper.map(it.data) }

    override fun getCashoutSavedInput(cashoutOutlet: CashoutOutlet): y<CashoutSavedInput> = requestBuilder
        .buildSavedInputRequest(channelIdMapper.map(cashoutOutlet))
        .let { cashoutApi.getCashoutSavedInput(currentLocale(), it) }
        .mapDataOrDefineException()
        .A { savedInputMapper.map(it.data) }

    /**
     * Times must be parsed before validate compares them. Validate must run before mapping, so
     * invalid data throws InvalidResponseException instead of reaching disbursementStatusMapper.
     */
    override fun getCashoutDisbursementStatus(): y<CashoutDisbursementStatus> {
        return requestBuilder.buildDisbursementStatusRequest()
            .let { cashoutApi.getDisbursementStatus(currentLocale(), it) }
            .mapDataOrDefineException()
            .A { it.withParsedTimes() }
            .o { it.validate() }
            .A { disbursementStatusMapper.map(it) }
    }

    /**
     * The fee request carries the mapped channel id and the amount's major units converted with
     * toLong.
     */
    override fun getUserData(
        cashoutOutlet: CashoutOutlet,
        amount: Money
    ): y<RecipientInfo> =
        requestBuilder.buildCashOutFeeRequest(channelIdMapper.map(cashoutOutlet), amount.majorUnitAmount.toLong())
            .let { cashoutApi.getCashOutFee(currentLocale(), it) }
            .mapDataOrDefineException()
            .A { userInfoMapper.map(it.data) }

    override fun validateCashoutInfo(
        outlet: CashoutOutlet,
        input: String
    ): y<ValidationResult> {
        // Input that fails localValidator returns the InvalidId frontend error at once, and no
        // network call is made.
        if (!localValidator.isValid(input)) {
            return ValidationResult.FrontendError.InvalidId
                .let { y.z<ValidationResult>(it) }
        }

        // The questions use the outlet's raw cashoutChannelId, while the request below carries the
        // id produced by channelIdMapper.
        val questions = questionsBuilder.QuestionBuilder(input, outlet.cashoutChannelId).build()
        val cashoutChannelId = channelIdMapper.map(outlet)

        return requestBuilder.buildValidateCashOutRequest(questions, cashoutChannelId)
            .let { cashoutApi.validateCashOut(currentLocale(), it) }
            .mapDataOrDefineException()
            .A { validationMapper.map(it.data) }
    }

    /**
     * This reads the locale property directly, which is the same value currentLocale returns.
     */
    override fun getCashoutBanks(): y<List<Bank>> {
        return requestBuilder.buildCashoutOutletsRequest()
            .let { cashoutApi.getCashoutOutlets(localeManager.currentLocaleAsString, it) }
            .mapDataOrDefineException()
            .A { cashoutOutletsMapper.map(it.data) }
    }
}
