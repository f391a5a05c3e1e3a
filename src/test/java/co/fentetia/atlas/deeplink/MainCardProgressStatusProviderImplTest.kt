package co.fentetia.atlas.deeplink

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider.Priority
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider.Status
import org.junit.Assert.assertEquals
import org.junit.Test

/** The main card's progress indicator while a deep link is consumed: the higher priority request wins. */
class MainCardProgressStatusProviderImplTest {
    private val provider = MainCardProgressStatusProviderImpl()

    @Test
    fun `a medium request cannot hide what a high request showed`() {
        provider.setStatus(Status.Visible, Priority.High)
        provider.setStatus(Status.Hidden)

        assertEquals(Status.Visible, provider.statusFlow.value)
    }

    @Test
    fun `a hidden indicator takes any request, and the last of equal priority wins`() {
        provider.setStatus(Status.Hidden, Priority.High)
        provider.setStatus(Status.Visible)
        assertEquals(Status.Visible, provider.statusFlow.value)

        provider.setStatus(Status.Hidden)
        assertEquals(Status.Hidden, provider.statusFlow.value)
    }
}
