package co.fentetia.atlas.loans.repayment.directdebit.presentation

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClabeMaskerTest {
    private val masker: ClabeMasker = ClabeMaskerImpl()

    @Test
    fun `a masked CLABE shows only its last four digits, grouped in fours from the end`() {
        assertEquals("•• •••• •••• •••• 4567", masker.maskClabe("012180001234564567", true))
    }

    @Test
    fun `an unmasked CLABE keeps every digit and the same grouping`() {
        assertEquals("01 2180 0012 3456 4567", masker.maskClabe("012180001234564567", false))
    }

    @Test
    fun `four digits or fewer are never masked`() {
        assertEquals("4567", masker.maskClabe("4567", true))
        assertEquals("567", masker.maskClabe("567", true))
    }
}
