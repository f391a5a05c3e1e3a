package co.fentetia.sdui.component

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import util.ActivityFinder
import viewmodel.ViewModelFactory

/*
 * Base class for rendering SDUI components as native Jetpack Compose UI.
 *
 * Each concrete implementation provides its view model factory and the content to display.
 */
abstract class SDUIComponent<VM : SDUIViewModel> : RenderableComponent {
    private lateinit var viewModelProvider: ViewModelFactory

    // Resolves the concrete view model class from the subclass's type argument.
    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): KClass<VM> {
        // Reads the type argument from the direct superclass, so a subclass must extend
        // SDUIComponent directly with a concrete view model class.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return (type as Class<VM>).kotlin
    }

    @Composable
    override fun Render(modifier: Modifier) {
        val activity: Activity? = ActivityFinder.findActivity(LocalContext.current)
        // The context must resolve to an AppCompatActivity; otherwise this throws.
        val appCompatActivity: AppCompatActivity = activity!! as AppCompatActivity

        // The factory is built once, on first render, and reused by later renders of this
        // instance.
        if (!::viewModelProvider.isInitialized) viewModelProvider = createViewModelProvider(appCompatActivity)

        val provider: ViewModelFactory = viewModelProvider
        renderContent(modifier, getViewModel(provider))
    }

    @Composable
    protected fun getViewModel(factory: ViewModelProvider.Factory): VM {
        // viewModel() scopes the instance to the current ViewModelStoreOwner, so recomposition
        // gets the same view model.
        return viewModel(viewModelClass().java, factory = factory)
    }

    protected abstract fun createViewModelProvider(activity: AppCompatActivity): ViewModelFactory

    @Composable
    protected abstract fun renderContent(modifier: Modifier, vm: VM)
}
