package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.common.domain.ValidateAmountForChannelUseCase
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.views.resourceresolver.StringResourceResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result sheet's states: which buttons each debit's outcome offers, and what it tells. */
@RunWith(RobolectricTestRunner::class)
class DirectDebitBottomSheetUiModelMapperTest {

    private val mapper = DirectDebitBottomSheetUiModelMapperImpl(StringResourceResolver(ApplicationProvider.getApplicationContext()))

    private val amount = Money.fromMinorUnit(200_00, CURRENCY_MX)

    @Test
    fun `a debit that repaid the loan in full offers no other payment, a failed one offers it with its reason`() {
        val repaid = mapper.map(DirectDebitBottomSheetParams.PaymentStatus(DirectDebitStatus.Completed(amount, isFullRepayment = true)))!!
        assertFalse(repaid.isMakeOtherPaymentButtonVisible)
        assertTrue(repaid.doneButtonTitle != null)

        val failed = mapper.map(DirectDebitBottomSheetParams.PaymentStatus(DirectDebitStatus.Failed(amount, "insufficient funds")))!!
        assertTrue(failed.isMakeOtherPaymentButtonVisible)
        assertEquals("insufficient funds", failed.text2)
        assertTrue(failed.text, failed.text.contains("200.00"))
    }

    @Test
    fun `an amount under the minimum asks for another method, and a debit not initiated shows nothing`() {
        val low = mapper.map(DirectDebitBottomSheetParams.InvalidAmount(ValidateAmountForChannelUseCase.Result.BelowMinimum(amount)))!!
        assertTrue(low.isChooseOtherMethodButtonVisible)
        assertTrue(low.text, low.text.contains("200.00"))
        assertNull(mapper.map(DirectDebitBottomSheetParams.PaymentStatus(DirectDebitStatus.NotInitiated)))
        assertNull(mapper.map(null))
    }
}
