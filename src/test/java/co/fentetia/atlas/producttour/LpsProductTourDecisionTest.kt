package co.fentetia.atlas.producttour

import co.fentetia.atlas.lps.core.domain.model.InstallmentsTourExperience
import co.fentetia.atlas.producttour.domain.ProductTourRepo
import co.fentetia.atlas.producttour.domain.model.LpsProductTourAction
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.domain.usecase.GetInstallmentsTourExperienceUseCaseImpl
import co.fentetia.atlas.producttour.domain.usecase.HandleLpsProductTourUseCase
import co.fentetia.atlas.producttour.domain.usecase.HandleLpsProductTourUseCaseImpl
import co.fentetia.atlas.producttour.domain.usecase.ShouldShowProductTourUseCaseImpl
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Installments withdrawal: the product tour shows once per tour, and never without installment options. */
@RunWith(RobolectricTestRunner::class)
class LpsProductTourDecisionTest {

    /** Remembers shown tours in memory, as the stored flag would. */
    private class SeenTours : ProductTourRepo {
        val shown = mutableSetOf<ProductTourType>()
        override suspend fun getHasBeenShown(productTourType: ProductTourType) = productTourType in shown
        override suspend fun saveAsShown(productTourType: ProductTourType) {
            shown += productTourType
        }
    }

    private val limit = Money.fromMinorUnit(500000, Currency.fromIsoCode("MXn"))
    private val available = Money.fromMinorUnit(200000, Currency.fromIsoCode("MXn"))
    private val seen = SeenTours()
    private val useCase: HandleLpsProductTourUseCase =
        HandleLpsProductTourUseCaseImpl(GetInstallmentsTourExperienceUseCaseImpl(), ShouldShowProductTourUseCaseImpl(seen))

    @Test
    fun `the tour shows the first time only`() = runBlocking {
        val first = useCase.execute(installmentsNumber = 2, creditLimit = limit, accountId = 9, currentAvailableCredit = available)
        assertTrue(first is LpsProductTourAction.ShowProductTour)
        val type = (first as LpsProductTourAction.ShowProductTour).type as ProductTourType.Installments
        assertEquals(InstallmentsTourExperience.LEVEL_2, type.experience)
        assertEquals(9L, type.accountId)
        assertEquals(available, type.availableAmount)

        val second = useCase.execute(installmentsNumber = 2, creditLimit = limit, accountId = 9, currentAvailableCredit = available)
        assertEquals(LpsProductTourAction.ProceedToWithdraw, second)
    }

    @Test
    fun `no installment options means no tour and nothing is marked as seen`() = runBlocking {
        assertEquals(
            LpsProductTourAction.ProceedToWithdraw,
            useCase.execute(installmentsNumber = 0, creditLimit = limit, accountId = 9, currentAvailableCredit = available),
        )
        assertTrue(seen.shown.isEmpty())
        val many = useCase.execute(installmentsNumber = 7, creditLimit = limit, accountId = 9, currentAvailableCredit = available)
        assertEquals(InstallmentsTourExperience.LEVEL_3, ((many as LpsProductTourAction.ShowProductTour).type as ProductTourType.Installments).experience)
    }
}
