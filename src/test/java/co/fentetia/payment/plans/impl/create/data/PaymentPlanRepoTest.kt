package co.fentetia.payment.plans.impl.create.data

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.payment.plans.data.network.PaymentPlanApi
import co.fentetia.payment.plans.data.network.models.CalculatePaymentPlanDataResponse
import co.fentetia.payment.plans.data.network.models.CalculatePaymentPlanResponseDto
import co.fentetia.payment.plans.data.network.models.ClaimOfferRequestDto
import co.fentetia.payment.plans.data.network.models.ClaimOfferResponseDto
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanDataResponse
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanRequestDto
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanResponseDto
import co.fentetia.payment.plans.data.network.models.Installment
import co.fentetia.payment.plans.data.network.models.PaymentPlanOptionsResponseDto
import co.fentetia.payment.plans.data.network.models.RecoveryOffersResponseDto
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentPlanRequestMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentResultDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanDetailDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanOptionsDomainMapper
import co.fentetia.atlas.common.data.model.toMoneyAmount
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment plan creation: the chosen option is priced by the server, then created from its installments. */
@RunWith(RobolectricTestRunner::class)
class PaymentPlanRepoTest {

    /** The server side of the plan endpoints, answering from what the test gives it. */
    private class ServerApi : PaymentPlanApi {
        var detailQuery: List<Any>? = null
        var created: CreatePaymentPlanRequestDto? = null
        var createdId: Int? = 31
        var failDetail = false

        override suspend fun getPaymentPlanOptions() = PaymentPlanOptionsResponseDto()

        override suspend fun confirmPaymentPlanDetails(
            balance: Int,
            firstPaymentDate: String,
            frequencyOption: String,
            numOfInstallments: Int,
        ): CalculatePaymentPlanResponseDto {
            if (failDetail) throw IllegalStateException("server down")
            detailQuery = listOf(balance, firstPaymentDate, frequencyOption, numOfInstallments)
            return CalculatePaymentPlanResponseDto(
                CalculatePaymentPlanDataResponse(
                    installments = listOf(
                        Installment(MoneyAmount(45_000, "MXn"), "2026-02-01"),
                        Installment(MoneyAmount(45_000, "MXn"), "2026-03-01"),
                    ),
                    totalBalance = MoneyAmount(90_000, "MXn"),
                )
            )
        }

        override suspend fun getRecoveryOffers() = RecoveryOffersResponseDto()

        override suspend fun createPaymentPlan(request: CreatePaymentPlanRequestDto): CreatePaymentPlanResponseDto {
            created = request
            return CreatePaymentPlanResponseDto(CreatePaymentPlanDataResponse(createdId))
        }

        override suspend fun claimRecoveryOffer(request: ClaimOfferRequestDto) = ClaimOfferResponseDto()
    }

    private val api = ServerApi()

    private val repo = PaymentPlanRepoImpl(
        remoteDataSource = PaymentPlanRemoteDataSourceImpl(api),
        optionsMapper = PaymentPlanOptionsDomainMapper(),
        createRequestMapper = CreatePaymentPlanRequestMapper(),
        detailMapper = PaymentPlanDetailDomainMapper(),
        createResultMapper = CreatePaymentResultDomainMapper(),
        ioDispatcher = Dispatchers.Unconfined,
    )

    private val option = PlanOption(
        dueDate = Calendar.getInstance().apply { clear(); set(2026, Calendar.FEBRUARY, 1) }.time,
        frequency = PaymentPlanFrequency.MONTHLY,
        installmentAmount = MoneyAmount(45_000, "MXn").toMoneyAmount(),
        numOfInstallments = 2,
        totalDue = MoneyAmount(90_000, "MXn").toMoneyAmount(),
        productId = "loan-7",
        productType = ProductType.LOAN,
    )

    @Test
    fun `the chosen option is priced and the plan is created from its installments`() = runBlocking {
        val detail = (repo.getPaymentPlanDetail(option) as RequestResult.Success).data

        assertEquals(listOf(90_000, "2026-02-01", "MONTHLY", 2), api.detailQuery)
        assertEquals(listOf(45_000L, 45_000L), detail.installments.map { it.amount.minorUnitAmount })
        assertEquals(90_000L, detail.totalBalance.minorUnitAmount)
        assertSame(option, detail.planOption)

        val result = repo.createPaymentPlan(detail)

        assertEquals(true, (result as RequestResult.Success).data)
        val request = api.created!!
        assertEquals("MONTHLY", request.frequencyOption)
        assertEquals("loan-7", request.productId)
        assertEquals(ProductType.LOAN.productName, request.productType)
        assertEquals(listOf("2026-02-01", "2026-03-01"), request.planInstallments.map { it.date })
        assertEquals(MoneyAmount(45_000, "MXn"), request.planInstallments.first().amount)
    }

    @Test
    fun `a plan the server gives no id is not created, and a failed pricing is an error`() = runBlocking {
        api.createdId = null
        val detail = (repo.getPaymentPlanDetail(option) as RequestResult.Success).data
        assertEquals(false, (repo.createPaymentPlan(detail) as RequestResult.Success).data)

        api.failDetail = true
        assertTrue(repo.getPaymentPlanDetail(option) is RequestResult.Error)
    }
}
