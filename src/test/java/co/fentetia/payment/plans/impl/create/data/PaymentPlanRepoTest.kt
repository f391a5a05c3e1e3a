package co.fentetia.payment.plans.impl.create.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.LoanFactoryProducerImpl
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule_ProvideApiFactory
import co.fentetia.payment.plans.impl.data.network.PaymentPlansApiCreatorImpl_Factory
import standin.server.StandInServer
import standin.server.signedUpServices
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
import co.fentetia.payment.plans.domain.models.OfferVariant
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentPlanRequestMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentResultDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanDetailDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanOptionsDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.RecoveryOffersDomainMapper
import co.fentetia.payment.plans.impl.create.domain.usecases.ClaimOfferUseCaseImpl
import co.fentetia.payment.plans.impl.create.domain.usecases.GetOfferVariantsUseCaseImpl
import co.fentetia.atlas.common.data.model.toMoneyAmount
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment plans and recovery offers: a late loan's options, the chosen one priced by the server, then created from its installments; or a discount claimed. */
@RunWith(RobolectricTestRunner::class)
class PaymentPlanRepoTest {

    /** A server that answers as the test sets it, for the branches that the stand-in server does not take. */
    private class ServerApi : PaymentPlanApi {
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
    fun `a late loan's balance is split into the installments of the chosen option, and the plan is put in place`() = runBlocking {
        StandInServer().start().use { server ->
            val (loans, api) = services(server)
            val plans = PaymentPlanRepoImpl(PaymentPlanRemoteDataSourceImpl(api), PaymentPlanOptionsDomainMapper(), CreatePaymentPlanRequestMapper(),
                PaymentPlanDetailDomainMapper(), CreatePaymentResultDomainMapper(), Dispatchers.Unconfined)
            // 600.00 for 14 days owes 648.72; a loan repaid on time is offered no plan.
            val loanId = loans.createLoan().blockingGet().loanApplicationId
            loans.acceptLoan(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
            assertTrue(plans.getPaymentPlanOptions() is RequestResult.Error)

            server.today = server.today.plusDays(14 + 3 + 1)
            val options = (plans.getPaymentPlanOptions() as RequestResult.Success).data
            assertEquals(648_72L + 60_00L, options.balance.minorUnitAmount)
            val weekly = options.installmentOptions.getValue(options.availableDates.first())
                .installmentOptionsByFrequency.getValue(PaymentPlanFrequency.WEEKLY).single { it.numOfInstallments == 3 }

            val detail = (plans.getPaymentPlanDetail(weekly) as RequestResult.Success).data
            assertEquals(listOf(236_24L, 236_24L, 236_24L), detail.installments.map { it.amount.minorUnitAmount })
            assertEquals(listOf(0L, 7L, 14L), detail.installments.map { (it.dueDate.time - weekly.dueDate.time) / 86_400_000 })
            assertEquals(true, (plans.createPaymentPlan(detail) as RequestResult.Success).data)
            // A plan in place leaves nothing more to offer.
            assertTrue(plans.getPaymentPlanOptions() is RequestResult.Error)
        }
    }

    @Test
    fun `a late loan is offered a discount for paying soon, and once one is claimed none is left to take`() = runBlocking {
        StandInServer().start().use { server ->
            val (loans, api) = services(server)
            val offers = RecoveryOffersRepoImpl(PaymentPlanRemoteDataSourceImpl(api), RecoveryOffersDomainMapper(), Dispatchers.Unconfined)
            val variants = GetOfferVariantsUseCaseImpl(offers)
            val loanId = loans.createLoan().blockingGet().loanApplicationId
            loans.acceptLoan(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
            assertEquals(emptyList<Any>(), (variants.execute() as RequestResult.Success).data)

            // 708.72 owed: 20% off within a week, 10% off within fifteen days.
            server.today = server.today.plusDays(14 + 3 + 1)
            val options = (variants.execute() as RequestResult.Success).data
            assertEquals(listOf(OfferVariant.BIGGEST_SAVINGS, OfferVariant.MORE_TIME), options.map { it.variant })
            assertEquals(listOf(566_98L, 637_85L), options.map { it.discountedBalance.minorUnitAmount })
            assertEquals(listOf(141_74L, 70_87L), options.map { it.savingsAmount.minorUnitAmount })

            // The screen claims through the use case's repository.
            val claim = ClaimOfferUseCaseImpl(offers)
            assertTrue(claim.repository.claimOffer(options.first().offerId) is RequestResult.Success)
            assertEquals(emptyList<Any>(), (variants.execute() as RequestResult.Success).data)
            assertTrue(claim.repository.claimOffer(options.last().offerId) is RequestResult.Error)
        }
    }

    /** The app's loans data source and payment-plan API, as its modules build them, for a user signed up on [server]. */
    private fun services(server: StandInServer): Pair<LoansDataSourceAtlas, PaymentPlanApi> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val generator = server.signedUpServices(context)
        val loans = LoansDataSourceAtlas_Factory(
            { LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), { generator }).get() },
            { LoansResponseDataToLoanMapper(LoanFactoryProducerImpl()) },
            { ServerDateToDateMapper() },
            { AppVersionStorage(context) },
        ).get()
        val api = PaymentPlanServiceModule_ProvideApiFactory(
            PaymentPlanServiceModule(),
            PaymentPlansApiCreatorImpl_Factory(AppOkHttpDecorator_Factory.getInstance(), { SecuritySettingsLegacy.getInstance(context) }),
        ).get()
        return loans to api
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
