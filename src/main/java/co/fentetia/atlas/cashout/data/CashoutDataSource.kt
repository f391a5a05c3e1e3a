/*
 * Implements the cash-out repositories on top of the disbursement API, turning Retrofit responses
 * into domain results or typed exceptions. Each chain runs in the same order: check the response
 * (throwing on failure), unwrap the body, map it to domain data, then resume with a known error.
 * Calls keyed by draw id, OTP resend, OTP verify and multidraw saves first run the LPS product
 * sync for the stored person id and pass the resulting product name to the endpoint. The private
 * transformers and mapErrorResponse turn failed responses into invalid-credential, locked-user or
 * generic exceptions.
 */
package co.fentetia.atlas.cashout.data

import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper
import co.fentetia.atlas.cashout.banks.domain.CashoutRepo
import co.fentetia.atlas.cashout.banks.domain.InternalCashoutRepo
import co.fentetia.atlas.cashout.common.data.responses.DisbursementResponse
import co.fentetia.atlas.cashout.confirmdetails.data.CashoutSaveInputDataToDomainMapper
import co.fentetia.atlas.cashout.confirmdetails.data.requests.DisbursementInfoOtpRequest
import co.fentetia.atlas.cashout.confirmdetails.data.requests.DisbursementInfoRequest
import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutType
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import retrofit2.Response

/**
 * Anvil binds this class to both CashoutRepo and InternalCashoutRepo in AppScope, so injecting
 * either interface yields this implementation.
 */
@ContributesBinding(AppScope::class, boundType = CashoutRepo::class)
@ContributesBinding(AppScope::class, boundType = InternalCashoutRepo::class)
class CashoutDataSource @Inject constructor(
    private val api: CashoutApi,
    private val requestBuilder: CashoutRequestBuilder,
    private val channelIdMapper: CashoutChannelIdDomainToDataMapper,
    private val saveInputMapper: CashoutSaveInputDataToDomainMapper,
    private val dataMapper: CashoutDataToDomainMapper,
    private val personIdStorage: PersonIdStorage,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
    private val scheduler: CoroutineDispatcher
) : RxDataSourceAtlas(), CashoutRepo, InternalCashoutRepo {

    /**
     * Hands out the same injected API instance on every read.
     */
    val cashoutApi: CashoutApi get() = api

    /**
     * The loan lookup needs no product name, so it skips the LPS sync. The error check runs before
     * toBody, so a failed response throws before its body is read, and the final resume sees
     * errors from both steps.
     */
    override fun getDisbursementData(loan: Loan): Single<DisbursementResponse> {
        return api.getDisbursementIntentByLoanId(loan.loanApplicationId)
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .compose(onErrorResumeWithKnownError())
    }

    /**
     * The sync must finish first because its product name goes into the request. The error resume
     * sits inside flatMap, so a failing sync reaches the subscriber without passing through
     * onErrorResumeWithKnownError.
     */
    override fun getDisbursementDataByDrawId(rasDrawId: Long): Single<DisbursementResponse> {
        return syncLpsProductUseCase
            .syncRx(dispatcher = scheduler, userId = personIdStorage.personId)
            .flatMap { productType ->
                api.getDisbursementIntentByDrawId(rasDrawId, productType.productName)
                    .compose(onSuccessCheckAndThrowResponseError())
                    .map { it.toBody() }
                    .compose(onErrorResumeWithKnownError())
            }
    }

    /**
     * Fetches the same draw-based intent as getDisbursementDataByDrawId but returns mapped
     * CashOutData instead of the raw response.
     */
    override fun getLpsCashoutInfo(accountId: Long, drawId: Long): Single<CashOutData> {
        return syncLpsProductUseCase
            .syncRx(dispatcher = scheduler, userId = personIdStorage.personId)
            .flatMap { productType ->
                api.getDisbursementIntentByDrawId(drawId, productType.productName)
                    .compose(onSuccessCheckAndThrowResponseError())
                    .map { it.toBody() }
                    .map { response ->
                        response.data?.apply {
                            // Overwrites the loan application id with the given account id before
                            // mapping; when data is null this step is skipped and the mapper still
                            // runs.
                            loanApplicationId = accountId
                        }
                        // The mapper also receives both ids directly, so it has them even when the
                        // response has no data.
                        dataMapper.toCashOutData(response, accountId, drawId)
                    }
                    .compose(onErrorResumeWithKnownError())
            }
    }

    override fun resendOtpForCashout(
        cashoutOutlet: CashoutOutlet,
        cashoutType: CashoutType
    ): Completable {
        // Runs when the method is called, before any subscription, so its effect happens even if
        // the Completable is never subscribed.
        CashoutChannelIdDomainToDataMapper.checkSupportedChannel(cashoutOutlet)

        // A loan uses its loan id and a multidraw draw uses its draw id as the product id sent to
        // the OTP endpoint.
        val productId = when (cashoutType) {
            is LoanDetails -> cashoutType.loanId
            is MultidrawCashoutDetails -> cashoutType.drawId
        }

        // The channel is fixed to "bank" here. The response body is unwrapped and then dropped by
        // toCompletable, so callers only learn success or the mapped error.
        return syncLpsProductUseCase
            .syncRx(dispatcher = scheduler, userId = personIdStorage.personId)
            .flatMap { productType ->
                api.requestDisbursementOtp("bank", productType.productName, productId)
                    .compose(onSuccessCheckResendOtpOrThrowResponseError())
                    .map { it.toBody() }
                    .compose(onErrorResumeWithKnownError())
            }
            .toCompletable()
    }

    override fun saveCashoutInput(
        data: ConfirmDetailsData,
        input: String,
        secondaryInput: InputType.Valid?,
        fetchToken: Boolean
    ): Single<ValidationResult> {
        // secondaryInput is forced non-null, so passing null throws at call time before any
        // request. clearValue is the inverse of fetchToken: fetchToken true gives clearValue
        // false.
        val request = DisbursementInfoRequest(
            requestBuilder.buildDisbursementInfos(
                input = data,
                value = input,
                fieldType = secondaryInput!!,
                clearValue = !fetchToken
            )
        )

        // Both branches yield a Single of the save response, so the check, mapping and error
        // handling below are shared.
        val apiCall = when (val cashoutType = data.cashoutType) {
            is LoanDetails -> {
                // Only the loan branch checks the outlet channel; the multidraw branch does not.
                CashoutChannelIdDomainToDataMapper.checkSupportedChannel(data.cashoutOutlet)
                api.saveLoanDisbursementInfo(
                    "bank",
                    cashoutType.loanId,
                    request)
            }
            is MultidrawCashoutDetails -> {
                // Only the multidraw save needs the synced product name; here the sync sits inside
                // apiCall, so its errors do reach onErrorResumeWithKnownError.
                syncLpsProductUseCase
                    .syncRx(dispatcher = scheduler, userId = personIdStorage.personId)
                    .flatMap { productType ->
                        api.saveDisbursementInfo(
                            cashoutType.drawId,
                            request,
                            productType.productName)
                    }
            }
        }

        // Uses the cash-out check, so HTTP 429 gets no special case here and goes through
        // mapErrorResponse like any other failure.
        return apiCall.compose(onSuccessCheckCashOutOrThrowResponseError())
            .map { it.toBody() }
            .map { saveInputMapper.toValidationResult(it) }
            .compose(onErrorResumeWithKnownError())
    }

    override fun verifyOtpForCashout(
        data: ConfirmDetailsData,
        primaryInput: String?,
        secondaryInput: InputType.Valid?,
        fetchToken: Boolean,
        otpCode: String
    ): Single<ValidationResult> {
        // Both primaryInput and secondaryInput are forced non-null, so either being null throws
        // before the channel check or any network call.
        val request = DisbursementInfoOtpRequest(
            requestBuilder.buildDisbursementInfos(
                input = data,
                value = primaryInput!!,
                fieldType = secondaryInput!!,
                clearValue = !fetchToken),
            otpCode)

        // Runs only after the request has been built, so a null input fails before this check.
        CashoutChannelIdDomainToDataMapper.checkSupportedChannel(data.cashoutOutlet)

        val productId = when (val cashoutType = data.cashoutType) {
            is LoanDetails -> cashoutType.loanId
            is MultidrawCashoutDetails -> cashoutType.drawId
        }

        // The OTP code travels in the request body, and the product id and product name identify
        // the disbursement.
        return syncLpsProductUseCase
            .syncRx(dispatcher = scheduler, userId = personIdStorage.personId)
            .flatMap { productType ->
                api.verifyDisbursementOtp(
                    "bank",
                    productType.productName,
                    productId,
                    request)
                    .compose(onSuccessCheckCashOutOrThrowResponseError())
                    .map { it.toBody() }
                    .map { saveInputMapper.toValidationResult(it) }
                    .compose(onErrorResumeWithKnownError())
            }
    }

    /**
     * Throws the mapped error when the cash-out response is not successful.
     */
    private fun <T> onSuccessCheckCashOutOrThrowResponseError() =
        SingleTransformer<Response<T>, Response<T>> { upstream ->
            upstream.doOnSuccess { r ->
                if (!r.isSuccessful) throw mapErrorResponse(ParsedResponse(r))
            }
        }

    /**
     * Same as the cash-out check, but an HTTP 429 response means the user is locked.
     */
    private fun <T> onSuccessCheckResendOtpOrThrowResponseError() =
        SingleTransformer<Response<T>, Response<T>> { upstream ->
            upstream.doOnSuccess { r ->
                if (!r.isSuccessful) {
                    // Checked before the body's internal code, so any 429 means a locked user
                    // whatever the body holds.
                    if (r.code() == 429) throw UserLockedException()
                    // Any other failed status falls back to the shared internal-code mapping.
                    throw mapErrorResponse(ParsedResponse(r))
                }
            }
        }

    /**
     * Maps by internal error code: 80001 gives InvalidCredentialsException, 42900 gives
     * UserLockedException, and any other code, such as 50000, goes to the inherited
     * buildErrorResponseException.
     */
    private fun mapErrorResponse(response: ParsedResponse<*>): Exception {
        return when (response.internalErrorCode) {
            80001 -> InvalidCredentialsException()
            42900 -> UserLockedException()
            else -> buildErrorResponseException(response)
        }
    }

}
