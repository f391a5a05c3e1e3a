package co.fentetia.common.mvvm.viewmodels

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateViewModelFactoryTest {

    open class StepViewModel(val handle: SavedStateHandle) : ViewModel()
    class DetailStepViewModel(handle: SavedStateHandle) : StepViewModel(handle)
    class OtherViewModel : ViewModel()

    private val factory: ViewModelFactoryWithSavedStateHandle = ViewModelFactoryWithSavedStateHandleImpl(
        mapOf(
            DetailStepViewModel::class.java to Provider<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>> {
                object : ViewModelAssistedFactoryWithSavedStateHandle<DetailStepViewModel> {
                    override fun create(savedStateHandle: SavedStateHandle) = DetailStepViewModel(savedStateHandle)
                }
            }
        )
    )

    private fun provider(): ViewModelProvider {
        val intent = Intent().putExtra("loan_id", "L-7")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, intent).create().get()
        return ViewModelProvider(activity.viewModelStore, factory.asSavedStateFactory(), activity.defaultViewModelCreationExtras)
    }

    @Test
    fun `a screen's view model gets the handle of the screen's arguments`() {
        val viewModel = provider()[DetailStepViewModel::class.java]

        assertEquals("L-7", viewModel.handle.get<String>("loan_id"))
    }

    @Test
    fun `a parent class is served by the factory of its subclass`() {
        val viewModel = provider()[StepViewModel::class.java]

        assertEquals(DetailStepViewModel::class.java, viewModel.javaClass)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a view model with no factory is refused`() {
        provider()[OtherViewModel::class.java]
    }
}
