package co.fentetia.atlas.cashout.data

import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.cashout.common.data.responses.DisbursementResponse
import co.fentetia.atlas.cashout.confirmdetails.data.CashoutSaveInputDataToDomainMapper
import co.fentetia.atlas.cashout.confirmdetails.data.requests.DisbursementInfoOtpRequest
import co.fentetia.atlas.cashout.confirmdetails.data.requests.DisbursementInfoRequest
import co.fentetia.atlas.cashout.confirmdetails.data.requests.VerifyClabeRequest
import co.fentetia.atlas.cashout.confirmdetails.data.responses.CashoutSaveInputResponse
import co.fentetia.atlas.cashout.confirmdetails.data.responses.VerifyClabeResponse
import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.PhFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.preferences.PersonIdStorage
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** Cash out, confirm details: the repository saves the account for a loan or a draw and maps the server's answers. */
@RunWith(RobolectricTestRunner::class)
class CashoutDataSourceTest {

    /** The server side of CashoutApi as this test sees it: records each save and answers with [reply]. */
    private class Api(var reply: () -> Response<CashoutSaveInputResponse>) : CashoutApi {
        val saves = mutableListOf<Pair<String, DisbursementInfoRequest>>()
        override fun saveLoanDisbursementInfo(cashoutType: String, loanApplicationId: Long, disbursementInfoRequest: DisbursementInfoRequest) =
            Single.fromCallable { saves += "$cashoutType/loan/$loanApplicationId" to disbursementInfoRequest; reply() }
        override fun saveDisbursementInfo(drawId: Long, request: DisbursementInfoRequest, productType: String) =
            Single.fromCallable { saves += "bank/$productType/$drawId" to request; reply() }
        override fun requestDisbursementOtp(cashoutType: String, productType: String, advanceId: Long) = Single.fromCallable { reply() }
        override fun verifyDisbursementOtp(cashoutType: String, productType: String, advanceId: Long, request: DisbursementInfoOtpRequest) = Single.fromCallable { reply() }
        override fun getDisbursementIntentByDrawId(rasDrawId: Long, productType: String): Single<Response<DisbursementResponse>> = throw UnsupportedOperationException()
        override fun getDisbursementIntentByLoanId(loanApplicationId: Long): Single<Response<DisbursementResponse>> = throw UnsupportedOperationException()
        override fun saveOtcLoanDisbursementInfo(loanApplicationId: Long, disbursementInfoRequest: DisbursementInfoRequest) = throw UnsupportedOperationException()
        override suspend fun verifyClabe(verifyClabeRequest: VerifyClabeRequest): VerifyClabeResponse = throw UnsupportedOperationException()
    }

    private val ok = { Response.success(CashoutSaveInputResponse(metadata = ResponseMetaDataAtlas(errors = emptyList()))) }
    private val api = Api(ok)
    private val syncs = mutableListOf<Long>()
    private val repo = CashoutDataSource(
        api,
        CashoutRequestBuilder(),
        CashoutChannelIdDomainToDataMapper(),
        CashoutSaveInputDataToDomainMapper,
        CashoutDataToDomainMapper(),
        object : PersonIdStorage { override val personId = 42L },
        object : SyncLpsProductUseCase {
            override suspend fun sync(userId: Long) = throw UnsupportedOperationException()
            override fun syncRx(dispatcher: CoroutineDispatcher, userId: Long) = Single.fromCallable { syncs += userId; ProductType.ONE_DRAW }
        },
        Dispatchers.IO,
    )

    private fun details(type: co.fentetia.cashout.domain.CashoutType, outlet: CashoutOutlet = CashoutOutlet(Bank("40012", "Banco", Bank.Availability.Enabled, true))) =
        ConfirmDetailsData(
            cashoutDetails = CashoutDetail(0L, null, Money.fromMajorUnit(10.0, CURRENCY_MX), Money.fromMajorUnit(500.0, CURRENCY_MX)),
            cashoutType = type,
            cashoutOutlet = outlet,
            savedInput = CashoutSavedInput(CashoutSavedInput.Input.Empty),
            recipientInfo = RecipientInfo("Ana Cruz", PhoneNumber.create(PhFormat, "9171234567")),
        )

    private fun error(code: Int, errorCode: Int) = Response.error<CashoutSaveInputResponse>(
        code, """{"metadata":{"errors":["no"],"errorCode":$errorCode}}""".toResponseBody("application/json".toMediaType())
    )

    @Test
    fun `a loan's account is saved under the loan with the bank, and a draw's under its product after the product sync`() {
        val clabe = "002010077777777771"
        assertEquals(ValidationResult.Success, repo.saveCashoutInput(details(LoanDetails(7L, Money.fromMajorUnit(500.0, CURRENCY_MX))), clabe, InputType.Valid.Clabe, fetchToken = true).blockingGet())
        assertEquals(ValidationResult.Success, repo.saveCashoutInput(details(MultidrawCashoutDetails(1L, 9L)), clabe, InputType.Valid.Clabe, fetchToken = false).blockingGet())

        assertEquals(listOf("bank/loan/7", "bank/onedraw/9"), api.saves.map { it.first })
        val (loanSave, drawSave) = api.saves.map { it.second.disbursementInfo }
        assertEquals(listOf("clabe" to clabe, "cashOutItemId" to "40012"), loanSave.map { it.requestedData to it.value })
        assertEquals(listOf(true, true), loanSave.map { it.saveForNextTime })
        assertEquals(listOf(false, true), drawSave.map { it.saveForNextTime })
        assertEquals(listOf(42L), syncs)
    }

    @Test
    fun `the server's first error is the result, and known error codes and a locked user fail with their exceptions`() {
        val loan = details(LoanDetails(7L, Money.fromMajorUnit(500.0, CURRENCY_MX)))
        api.reply = { Response.success(CashoutSaveInputResponse(metadata = ResponseMetaDataAtlas(errors = listOf("CLABE invalida", "otra")))) }
        assertEquals(ValidationResult.BackendError("CLABE invalida"), repo.saveCashoutInput(loan, "1", InputType.Valid.Clabe, true).blockingGet())

        api.reply = { error(400, 80001) }
        repo.saveCashoutInput(loan, "1", InputType.Valid.Clabe, true).test().assertError(InvalidCredentialsException::class.java)

        api.reply = { error(429, 0) }
        repo.resendOtpForCashout(loan.cashoutOutlet, loan.cashoutType).test().assertError(UserLockedException::class.java)
    }

    @Test
    fun `only a bank outlet can be cashed out to, and the check comes before any request`() {
        val elsewhere = details(LoanDetails(7L, Money.fromMajorUnit(500.0, CURRENCY_MX)), CashoutOutlet(CashoutChannelId.values().first { it != CashoutChannelId.BANK }))
        assertThrows(IllegalArgumentException::class.java) { repo.saveCashoutInput(elsewhere, "1", InputType.Valid.Clabe, true) }
        assertThrows(IllegalArgumentException::class.java) { repo.resendOtpForCashout(elsewhere.cashoutOutlet, elsewhere.cashoutType) }
        assertEquals(emptyList<Any>(), api.saves)
    }
}
