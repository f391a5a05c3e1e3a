package co.fentetia.cashin.presentation.enteramount.view

import co.fentetia.cashin.domain.model.AmountValidationStatus
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash-in amount rules that the enter-amount screen applies before it lets the user pay. */
@RunWith(RobolectricTestRunner::class)
class AmountValidatorImplTest {

    private val validator: AmountValidator =
        AmountValidatorImpl_Factory.newInstance(Money.fromMajorUnit(50.0, CURRENCY_PH), 8, Platform.ATLAS)

    private fun php(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_PH)

    @Test
    fun `an amount between the minimum and the balance is valid`() {
        assertEquals(AmountValidationStatus.Valid, validator.validate(php(120.0), php(500.0), "120"))
    }

    @Test
    fun `the first failing rule wins - minimum before input size before balance`() {
        // Below the minimum and above the balance: the minimum is reported.
        assertEquals(
            AmountValidationStatus.Invalid(AmountValidationStatus.Reason.MinimumAmount),
            validator.validate(php(10.0), php(5.0), "10"),
        )
        // "1000.50" formats to "1,000.50", 8 characters, the maximum input size, and is also above the balance.
        assertEquals(
            AmountValidationStatus.Invalid(AmountValidationStatus.Reason.ReachedMaximumInputSize),
            validator.validate(php(1000.5), php(100.0), "1000.50"),
        )
        assertEquals(
            AmountValidationStatus.Invalid(AmountValidationStatus.Reason.InsufficientBalance),
            validator.validate(php(600.0), php(500.0), "600"),
        )
    }

    @Test
    fun `a digit whose grouping separator takes the amount past the maximum input size is refused`() {
        // "100000" formats to "100,000", 7 characters; one more digit gives "1,000,000", 9, past the maximum of 8.
        assertEquals(
            AmountValidationStatus.Invalid(AmountValidationStatus.Reason.ReachedMaximumInputSize),
            validator.validate(php(1_000_000.0), php(2_000_000.0), "1000000"),
        )
    }
}
