package co.fentetia.common.payments.options.presentation.mapper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.platform.Platform
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentChannelFeeTextComposerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val composer = PaymentChannelFeeTextComposer(context, StringResourceResolver(context), Platform.ATLAS)

    private fun pesos(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_PH)

    @Test
    fun `the first rule that covers the amount decides the label`() {
        val rules = listOf(
            PaymentChannelFeeRule.ZeroFee(pesos(0.0), pesos(500.0), false),
            PaymentChannelFeeRule.VariesByLocation(pesos(0.0), pesos(5000.0), false),
        )
        assertEquals(context.getString(R.string.payment_options_fee_free), composer.composeFeeText(rules, pesos(100.0)))
        assertEquals(
            context.getString(R.string.payment_options_fee_varies_by_location),
            composer.composeFeeText(rules, pesos(1000.0)),
        )
        assertEquals("", composer.composeFeeText(rules, pesos(9000.0)))
    }

    @Test
    fun `a fixed plus percentage fee is held to the rule's maximum`() {
        // 10 + 2% of 1000 = 30, above the maximum of 25.
        val rule = PaymentChannelFeeRule.ExactFee(
            pesos(0.0), pesos(0.0), true,
            minMoneyAmountValue = pesos(5.0),
            maxMoneyAmountValue = pesos(25.0),
            fixedFeeMoneyAmount = pesos(10.0),
            dynamicFee = 0.02,
        )
        assertEquals(
            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(pesos(25.0), MoneyAmountFormatPattern.WITHOUT_DECIMALS),
            composer.composeFeeText(listOf(rule), pesos(1000.0)),
        )
    }
}
