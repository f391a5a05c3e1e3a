package co.fentetia.payment.plans.impl.create.domain

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.payment.plans.data.network.models.InstallmentOptionResponse
import co.fentetia.payment.plans.data.network.models.PaymentPlanOptionsDataResponse
import co.fentetia.payment.plans.data.network.models.PaymentPlanOptionsResponseDto
import co.fentetia.payment.plans.data.network.models.PlanFrequencyOption
import co.fentetia.payment.plans.data.network.models.PlanOptionResponse
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanOptionsDomainMapper
import co.fentetia.payment.plans.impl.create.domain.models.PaymentPlanCreationRoute
import co.fentetia.payment.plans.impl.create.domain.usecases.DeterminePaymentPlanCreationRouteUseCaseImpl
import co.fentetia.payment.plans.impl.create.domain.usecases.FindFewestInstallmentsOptionUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment plan creation: the server's plan options become the dates, frequencies and plans the user picks from. */
@RunWith(RobolectricTestRunner::class)
class PaymentPlanOptionsTest {

    private val mapper = PaymentPlanOptionsDomainMapper()

    private fun money(minor: Int) = MoneyAmount(minor, "MXn")

    private fun installments(vararg counts: Int) = counts.map { count ->
        InstallmentOptionResponse(
            adjustments = null,
            installmentAmount = money(90_000 / count),
            installmentDetails = null,
            numOfInstallments = count,
            totalDue = money(90_000),
        )
    }

    private fun response(vararg planOptions: PlanOptionResponse) = PaymentPlanOptionsResponseDto(
        PaymentPlanOptionsDataResponse(
            balance = money(90_000),
            balanceOnLateFeeDate = null,
            dueDate = "2026-01-10",
            lateFeeDates = null,
            planOptions = planOptions.toList(),
            productId = "loan-7",
            productType = ProductType.LOAN.productName,
            waiver = null,
        )
    )

    @Test
    fun `plan options are grouped by first payment date and frequency, and several options lead to frequency selection`() {
        val options = mapper.mapDataToDomain(
            response(
                PlanOptionResponse(
                    "2026-01-15",
                    listOf(
                        PlanFrequencyOption("MONTHLY", installments(3, 6)),
                        PlanFrequencyOption("WEEKLY", installments(12)),
                    )
                ),
                PlanOptionResponse("2026-01-20", listOf(PlanFrequencyOption("MONTHLY", installments(3)))),
            )
        )

        val first = mapper.parseDate("2026-01-15")
        val second = mapper.parseDate("2026-01-20")
        assertEquals(listOf(first, second), options.availableDates)
        assertEquals(first, options.selectedDate)
        val firstDate = options.installmentOptions.getValue(first).installmentOptionsByFrequency
        assertEquals(listOf(PaymentPlanFrequency.MONTHLY, PaymentPlanFrequency.WEEKLY), firstDate.keys.toList())
        assertEquals(listOf(3, 6), firstDate.getValue(PaymentPlanFrequency.MONTHLY).map { it.numOfInstallments })
        assertEquals(first, firstDate.getValue(PaymentPlanFrequency.WEEKLY).single().dueDate)

        // Three installments on both dates: the later first payment wins the tie.
        val fewest = FindFewestInstallmentsOptionUseCaseImpl().findFewestInstallmentsOption(options)
        assertEquals(3, fewest?.numOfInstallments)
        assertEquals(second, fewest?.dueDate)

        assertSame(
            PaymentPlanCreationRoute.FrequencySelection,
            DeterminePaymentPlanCreationRouteUseCaseImpl().determineRoute(options),
        )
    }

    @Test
    fun `a single plan option is created directly`() {
        val options = mapper.mapDataToDomain(
            response(PlanOptionResponse("2026-01-15", listOf(PlanFrequencyOption("BIWEEKLY", installments(4))))),
        )

        val route = DeterminePaymentPlanCreationRouteUseCaseImpl().determineRoute(options)

        val planOption = (route as PaymentPlanCreationRoute.DirectCreation).planOption
        assertEquals(PaymentPlanFrequency.BIWEEKLY, planOption.frequency)
        assertEquals(4, planOption.numOfInstallments)
        assertEquals("loan-7", planOption.productId)
    }

    @Test
    fun `an unknown product type is rejected`() {
        val dto = PaymentPlanOptionsResponseDto(
            PaymentPlanOptionsDataResponse(money(1), null, "2026-01-10", null, emptyList(), "p", "CARD", null)
        )

        assertThrows(IllegalArgumentException::class.java) { mapper.mapDataToDomain(dto) }
    }
}
