package co.fentetia.atlas.cashout.confirmdetails.data

import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash out, confirm details: the account the user enters must be a CLABE or debit card with a right check digit. */
@RunWith(RobolectricTestRunner::class)
class ClabeAndDebitCardParserTest {
    private val parser: ClabeAndDebitCardParser = ClabeAndDebitCardParserImpl()

    @Test
    fun `an 18 digit CLABE is valid only with its weighted check digit`() {
        // 03218000011835971 weighted 3,7,1 and kept mod 10 sums to 61, so the check digit is 9
        assertEquals(InputType.Valid.Clabe, parser.validate("032180000118359719"))
        assertEquals(InputType.Invalid, parser.validate("032180000118359718"))
        assertEquals("clabe", (parser.validate("032180000118359719") as InputType.Valid).fieldName)
    }

    @Test
    fun `a 16 digit card number is valid only with its Luhn check digit`() {
        assertEquals(InputType.Valid.DebitCard, parser.validate("4111111111111111"))
        assertEquals(InputType.Valid.DebitCard, parser.validate("5555555555554444"))
        assertEquals(InputType.Invalid, parser.validate("4111111111111112"))
    }

    @Test
    fun `any other length is invalid`() {
        assertEquals(InputType.Invalid, parser.validate(""))
        assertEquals(InputType.Invalid, parser.validate("41111111111111111"))
    }
}
