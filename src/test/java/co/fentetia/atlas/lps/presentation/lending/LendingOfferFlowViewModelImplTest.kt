package co.fentetia.atlas.lps.presentation.lending

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lending flow opens the draw screen or the installments screen, after the offer's product type. */
@RunWith(RobolectricTestRunner::class)
class LendingOfferFlowViewModelImplTest {
    private fun offer(productType: ProductType) = DrawAvailableData(
        accountId = 42L,
        creditLimit = Money.fromMajorUnit(5000.0, CURRENCY_PH),
        availableAmount = Money.fromMajorUnit(3000.0, CURRENCY_PH),
        minimumDrawAmount = Money.fromMajorUnit(500.0, CURRENCY_PH),
        productType = productType,
        loanPurposeSurveyUrl = null,
        hasInterestTaxToApply = false,
    )

    @Test
    fun `a one-draw offer starts on the draw screen and an installments offer on the installments screen`() {
        val viewModel = LendingOfferFlowViewModelImpl()
        assertNull(viewModel.uiState.value.navKey)

        val oneDraw = offer(ProductType.ONE_DRAW)
        viewModel.onStart(LendingOfferFlowViewModel.Event.OnStart(oneDraw))
        assertEquals(LendingDrawNavKey(oneDraw), viewModel.uiState.value.navKey)

        val installments = offer(ProductType.INSTALLMENTS)
        viewModel.onStart(LendingOfferFlowViewModel.Event.OnStart(installments))
        assertEquals(LendingInstallmentsNavKey(installments), viewModel.uiState.value.navKey)
    }

    @Test
    fun `an offer of another product type has no lending screen`() {
        val viewModel = LendingOfferFlowViewModelImpl()

        assertThrows(IllegalStateException::class.java) {
            viewModel.onStart(LendingOfferFlowViewModel.Event.OnStart(offer(ProductType.LOAN)))
        }
        assertNull(viewModel.uiState.value.navKey)
    }
}
