package co.fentetia.payment.plans.impl.create.domain

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.payment.plans.data.network.models.OfferDetailsResponse
import co.fentetia.payment.plans.data.network.models.RecoveryOfferResponse
import co.fentetia.payment.plans.data.network.models.RecoveryOffersDataResponse
import co.fentetia.payment.plans.data.network.models.RecoveryOffersResponseDto
import co.fentetia.payment.plans.domain.RecoveryOffersRepo
import co.fentetia.payment.plans.domain.models.OfferStatus
import co.fentetia.payment.plans.domain.models.OfferVariant
import co.fentetia.payment.plans.domain.models.OfferVariantOption
import co.fentetia.payment.plans.impl.create.domain.mappers.RecoveryOffersDomainMapper
import co.fentetia.payment.plans.impl.create.domain.usecases.GetOfferVariantsUseCaseImpl
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Personalized recovery offers: the server's offers become the variants the user may claim. */
@RunWith(RobolectricTestRunner::class)
class RecoveryOffersTest {

    private val claimWindowEnd = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5))
    private val dueInTenDays = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10) + TimeUnit.HOURS.toMillis(1))

    private fun offer(id: Int?, variant: String, status: String, toPay: Int) = RecoveryOfferResponse(
        offerId = id,
        variant = variant,
        status = status,
        discountAmount = MoneyAmount(100_000 - toPay, "MXn"),
        amountToPay = MoneyAmount(toPay, "MXn"),
        dueDate = dueInTenDays,
    )

    private val response = RecoveryOffersResponseDto(
        RecoveryOffersDataResponse(
            amountShown = MoneyAmount(100_000, "MXn"),
            offerDetails = OfferDetailsResponse(
                claimWindowEnd = claimWindowEnd,
                offers = listOf(
                    offer(1, "PAY_FAST", "AVAILABLE", 60_000),
                    offer(2, "PAY_FLEXIBLE", "CLAIMED", 80_000),
                    offer(3, "PAY_LATER", "AVAILABLE", 90_000),
                    offer(null, "PAY_FAST", "AVAILABLE", 60_000),
                ),
            ),
        )
    )

    @Test
    fun `offers map to variants with the balance, the saving and the days left to pay`() {
        val options = RecoveryOffersDomainMapper().mapDataToDomain(response)

        // The unknown variant and the offer without id are dropped.
        assertEquals(listOf(1, 2), options.map { it.offerId })
        val fast = options[0]
        assertEquals(OfferVariant.BIGGEST_SAVINGS, fast.variant)
        assertEquals("biggest_savings", fast.id)
        assertEquals(100_000L, fast.originalBalance.minorUnitAmount)
        assertEquals(60_000L, fast.discountedBalance.minorUnitAmount)
        assertEquals(40_000L, fast.savingsAmount.minorUnitAmount)
        assertEquals(10L, fast.payBackInDays)
        assertEquals(dueInTenDays, fast.payByDate)
        assertEquals(claimWindowEnd, fast.offerExpirationDate)
        assertEquals(OfferVariant.MORE_TIME, options[1].variant)
        assertEquals(OfferStatus.CLAIMED, options[1].status)
    }

    @Test
    fun `only available offers are offered to the user`() = runBlocking {
        val repo = object : RecoveryOffersRepo {
            override suspend fun claimOffer(offerId: Int): RequestResult<Unit> = error("not claimed here")
            override suspend fun getOfferVariants(): RequestResult<List<OfferVariantOption>> =
                RequestResult.Success(RecoveryOffersDomainMapper().mapDataToDomain(response))
        }

        val result = GetOfferVariantsUseCaseImpl(repo).execute()

        assertEquals(listOf(1), (result as RequestResult.Success).data.map { it.offerId })
    }

    @Test
    fun `no offer details give no offers`() {
        val empty = RecoveryOffersResponseDto(RecoveryOffersDataResponse(amountShown = null, offerDetails = null))

        assertTrue(RecoveryOffersDomainMapper().mapDataToDomain(empty).isEmpty())
    }
}
