package co.fentetia.cashin.presentation.review.view

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashin.analytics.ReviewDetailsAnalyticsImpl_Factory
import co.fentetia.cashin.domain.CashInResourceProviderImpl
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl
import co.fentetia.cashin.uxcam.ReviewDetailsUxCamEventLogger
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Cash in, review dialog: the chosen channel is shown with its fee and the total to pay. */
@RunWith(RobolectricTestRunner::class)
class ReviewDetailsViewModelImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val formatter = AtlasMoneyFormatter()

    private fun php(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_PH)

    private fun reviewed(option: PaymentOption): ReviewDetailsViewModel.ReviewDetailsUIModel {
        val viewModel = ReviewDetailsViewModelImpl(
            PaymentInstructionsNavigatorImpl(Robolectric.buildActivity(Activity::class.java).get()),
            ReviewDetailsAnalyticsImpl_Factory().get(),
            ReviewDetailsUiStateMapperImpl(CashInResourceProviderImpl(context, formatter), formatter),
            object : ReviewDetailsUxCamEventLogger {},
        )
        viewModel.loadDetails(ReviewDetailsParams(option))
        return viewModel.uiModel.value!!
    }

    @Test
    fun `a channel with a fee shows the fee and the total to pay`() {
        val model = reviewed(PaymentOption.QrCode("BDO QR", php(515.0), php(15.0), 0, loanId = 7L))

        assertEquals("BDO QR", model.channel)
        assertEquals(formatter.format(php(15.0), MoneyAmountFormatPattern.WITHOUT_DECIMALS), model.transferFee)
        assertEquals(formatter.format(php(515.0), MoneyAmountFormatPattern.WITHOUT_DECIMALS), model.totalAmount)
        assertEquals(context.getString(R.string.review_information_view_instructions), model.confirmButtonText)
    }

    @Test
    fun `a channel without a fee says that it is free`() {
        val model = reviewed(PaymentOption.QrCode("BDO QR", php(500.0), php(0.0), 0, loanId = 7L))

        assertEquals(context.getString(R.string.payment_instruction_free_fee), model.transferFee)
    }
}
