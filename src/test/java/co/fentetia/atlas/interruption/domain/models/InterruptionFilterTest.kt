package co.fentetia.atlas.interruption.domain.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterruptionFilterTest {
    private fun interruption(id: Int, category: String?, subCategory: String?) =
        Interruption(id, Category.fromString(category), SubCategory.fromString(subCategory), "message $id")

    private val interruptions = listOf(
        interruption(1, "REPAYMENTS", "FIRST"),
        interruption(2, "APPLICATIONS", "ALL"),
        interruption(3, "APPLICATIONS", "REPEAT"),
        interruption(4, "unknown", null),
    )

    @Test
    fun `an interruption marked ALL matches any subcategory of its category, first match wins`() {
        assertEquals(2, interruptions.filterInterruptions(Category.APPLICATIONS, SubCategory.REPEAT)?.serviceInterruptionId)
        assertEquals(1, interruptions.filterInterruptions(Category.REPAYMENTS, SubCategory.FIRST)?.serviceInterruptionId)
        assertNull(interruptions.filterInterruptions(Category.REPAYMENTS, SubCategory.REPEAT))
    }

    @Test
    fun `unknown names parse as GENERIC, never as the ALL wildcard`() {
        assertEquals(4, interruptions.filterInterruptions(Category.GENERIC, SubCategory.GENERIC)?.serviceInterruptionId)
        assertNull(interruptions.filterInterruptions(Category.GENERIC, SubCategory.FIRST))
    }

    @Test
    fun `filtering by category alone ignores the subcategory`() {
        assertEquals(2, interruptions.filterInterruptionsByCategory(Category.APPLICATIONS)?.serviceInterruptionId)
        assertNull(interruptions.filterInterruptionsByCategory(Category.GLOBAL_LOC))
        assertNull(emptyList<Interruption>().filterInterruptionsByCategory(Category.GLOBAL))
    }
}
