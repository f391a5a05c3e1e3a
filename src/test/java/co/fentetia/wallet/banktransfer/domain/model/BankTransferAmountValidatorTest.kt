package co.fentetia.wallet.banktransfer.domain.model

import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet's bank-transfer amount limits per market. */
@RunWith(RobolectricTestRunner::class)
class BankTransferAmountValidatorTest {

    private fun php(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_PH)

    @Test
    fun `the Philippine limits and the balance are checked, each bound itself allowed`() {
        val validator = BankTransferAmountValidator(BankTransferConfigPh)
        assertTrue(validator.validateAmount(php(100.0), php(100.0)).isValid())
        assertEquals(
            AmountValidatorStates(isBelowMinAmount = true, isExceedingMaxAmount = false, isAmountExceedingBalance = false),
            validator.validateAmount(php(99.0), php(1000.0)),
        )
        assertEquals(
            AmountValidatorStates(isBelowMinAmount = false, isExceedingMaxAmount = true, isAmountExceedingBalance = true),
            validator.validateAmount(php(50001.0), php(20000.0)),
        )
    }

    @Test
    fun `without limits only the balance counts`() {
        val validator = BankTransferAmountValidator(BankTransferConfigMx)
        val mxn = { amount: Double -> Money.fromMajorUnit(amount, CURRENCY_MX) }
        assertTrue(validator.validateAmount(mxn(1.0), mxn(10.0)).isValid())
        assertFalse(validator.validateAmount(mxn(11.0), mxn(10.0)).isValid())
    }
}
