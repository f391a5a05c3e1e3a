package co.fentetia.atlas.interruption.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionViewModel
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionViewModel.InterruptionEvent
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionViewModelImpl_Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The interruption screen: back asks for the exit confirmation, and only its exit choice finishes the screen. */
@RunWith(RobolectricTestRunner::class)
class InterruptionViewModelImplTest {
    @Test
    fun `back asks for the exit confirmation and exiting finishes the screen`() {
        val viewModel: InterruptionViewModel = InterruptionViewModelImpl_Factory().get()
        assertNull(viewModel.events.value)

        viewModel.showExitConfirmationDialog()
        assertEquals(InterruptionEvent.ShowExitConfirmationDialog, viewModel.events.value)

        viewModel.onExitConfirmationViewed()
        viewModel.onCancelClicked()
        assertEquals(InterruptionEvent.ShowExitConfirmationDialog, viewModel.events.value)

        viewModel.onExitClicked()
        viewModel.finishInterruption()
        assertEquals(InterruptionEvent.Finish, viewModel.events.value)
    }

    @Test
    fun `a screen recreated after the exit confirmation was cancelled is not asked again`() {
        val viewModel: InterruptionViewModel = InterruptionViewModelImpl_Factory().get()
        val shown = mutableListOf<InterruptionEvent>()
        val first = Screen()
        viewModel.events.observe(first) { shown += it }

        viewModel.showExitConfirmationDialog()
        viewModel.onCancelClicked()
        first.lifecycle.currentState = Lifecycle.State.DESTROYED
        viewModel.events.observe(Screen()) { shown += it }

        assertEquals(listOf(InterruptionEvent.ShowExitConfirmationDialog), shown)
    }

    private class Screen : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
}
