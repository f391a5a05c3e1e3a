package co.fentetia.common.core.presentation.utils.phonenumberformatter

import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneNumberFormatterImplTest {

    private val mexico = PhoneNumberFormatterImpl(ApplicationProvider.getApplicationContext(), MxFormat)

    @Test
    fun `a number typed with its country code or its exit code normalizes to the national digits`() {
        // "+52 1 55..." loses its country code and then its exit code.
        assertEquals("5512345678", mexico.normalizeNumber("+52 155 1234 5678"))
        assertEquals("5512345678", mexico.normalizeNumber("1 5512345678"))
        // A national number that only starts with the country code's digits keeps them.
        assertEquals("5212345678", mexico.normalizeNumber("52 1234 5678"))
        assertTrue(mexico.isValid("+52 155 1234 5678"))
        assertFalse(mexico.isValid("123"))
    }

    @Test
    fun `a local number is shown with its country code in hyphenated groups`() {
        val philippines = PhoneNumberFormatterImpl(ApplicationProvider.getApplicationContext(), PhFormat)
        assertEquals("+63 917-123-4567", philippines.formatWithCountryCode("9171234567"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a number that already has its country code is refused`() {
        mexico.formatWithCountryCode("+525512345678")
    }

    @Test
    fun `text that is no phone number is shown as it was typed`() {
        assertEquals("call me", mexico.parseAndFormat("call me"))
    }
}
