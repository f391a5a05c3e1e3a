package co.fentetia.atlas.status.ui

import co.fentetia.atlas.status.dagger.experiment.StatusExperiment
import co.fentetia.atlas.status.dagger.experiment.StatusExperimentProvider
import co.fentetia.atlas.status.dagger.experiment.StatusExperimentProviderImpl
import co.fentetia.atlas.status.ui.models.StatusDesign
import co.fentetia.atlas.status.ui.models.StatusTier
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The status screen's rules: the tier that a loan limit reaches, and no screen without a design group. */
@RunWith(RobolectricTestRunner::class)
class TalaStatusViewModelImplTest {
    private fun pesos(amount: Int) = Money(Decimal.fromInt(amount), CURRENCY_MX)

    @Test
    fun `a loan limit reaches the tier whose bounds hold it, a shared bound the lower tier`() {
        val viewModel = TalaStatusViewModelImpl(object : StatusExperimentProvider {
            override fun currentExperiment() = StatusExperiment.GROUP(StatusDesign.DESIGN_B)
        })
        assertEquals(StatusDesign.DESIGN_B, viewModel.design)
        assertEquals(StatusTier.entries, viewModel.tiers)

        fun tierOf(amount: Int) = viewModel.apply { setLoanLimit(pesos(amount)) }.currentTier.value
        assertEquals(StatusTier.BRONZE, tierOf(500))
        assertEquals(StatusTier.BRONZE, tierOf(799))
        assertEquals(StatusTier.GOLD, tierOf(2500))
        assertEquals(StatusTier.DIAMOND, tierOf(9000))
        assertEquals(pesos(9000), viewModel.loanLimit.value)
        // A limit with cents between the platinum top and the next whole peso.
        assertEquals(StatusTier.DIAMOND, viewModel.apply { setLoanLimit(Money(Decimal.fromString("5199.50"), CURRENCY_MX)) }.currentTier.value)
    }

    @Test
    fun `with no design group assigned (the experiment's flag off) the screen's view model refuses to be made`() {
        assertThrows(UnsupportedOperationException::class.java) { TalaStatusViewModelImpl(StatusExperimentProviderImpl()) }
    }
}
