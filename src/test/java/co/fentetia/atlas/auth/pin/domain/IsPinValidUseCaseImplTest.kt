package co.fentetia.atlas.auth.pin.domain

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The PIN screen takes each change of the PIN field only when this rule accepts it: digits only, so
 * that a cleared field still resets the input.
 */
class IsPinValidUseCaseImplTest {
    private val isPinValid: IsPinValidUseCase = IsPinValidUseCaseImpl()

    @Test
    fun `digits and a cleared field are accepted`() {
        assertTrue(isPinValid("0479"))
        assertTrue(isPinValid("12"))
        assertTrue(isPinValid(""))
    }

    @Test
    fun `letters, spaces and signs are refused`() {
        assertFalse(isPinValid("12a4"))
        assertFalse(isPinValid("1 34"))
        assertFalse(isPinValid("-123"))
    }
}
