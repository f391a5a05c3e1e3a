package co.fentetia.support.zendesk.data

import co.fentetia.support.zendesk.data.responses.Topic
import co.fentetia.support.zendesk.model.ZendeskTopic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reasons for contact that the support ticket field offers, as a tree of topics. */
@RunWith(RobolectricTestRunner::class)
class TicketFieldMapperTest {

    @Test
    fun `topics keep their names and values, link back to their parent, and a missing list ends the tree`() {
        val root = ZendeskTopic(displayName = "root", value = "", parentTopic = null)
        val topics = listOf(
            Topic(
                displayName = "Payments",
                value = "payments",
                subtopics = listOf(Topic(displayName = "Late payment", subtopics = null, value = null)),
            ),
            Topic(displayName = "Account", subtopics = emptyList(), value = "account"),
        )

        val mapped = TicketFieldMapper().mapTopics(root, topics)

        assertEquals(listOf("Payments", "Account"), mapped.map { it.displayName })
        assertEquals(listOf("payments", "account"), mapped.map { it.value })
        assertSame(root, mapped[0].parentTopic)
        val late = mapped[0].subTopics.single()
        assertEquals("Late payment", late.displayName)
        assertEquals("", late.value)
        assertSame(mapped[0], late.parentTopic)
        assertTrue(late.subTopics.isEmpty())
        assertTrue(mapped[1].subTopics.isEmpty())
    }
}
