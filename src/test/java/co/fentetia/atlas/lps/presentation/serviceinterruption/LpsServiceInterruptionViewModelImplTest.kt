package co.fentetia.atlas.lps.presentation.serviceinterruption

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The service interruption screen: it waits until the user closes it, then tells the screen to finish. */
@RunWith(RobolectricTestRunner::class)
class LpsServiceInterruptionViewModelImplTest {
    @Test
    fun `closing the service interruption screen asks the screen to finish`() {
        val viewModel: LpsServiceInterruptionViewModel = LpsServiceInterruptionViewModelImpl()
        assertEquals(LpsServiceInterruptionViewModel.Effects.Idle, viewModel.effects.value)

        viewModel.onClose()

        assertEquals(LpsServiceInterruptionViewModel.Effects.Close, viewModel.effects.value)
    }
}
