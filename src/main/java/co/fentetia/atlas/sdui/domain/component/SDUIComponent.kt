/*
 * Base for server-driven components whose view model type is their generic argument. On render it
 * finds the hosting AppCompatActivity, creates the subclass's view model factory once and caches
 * it, then obtains the view model through Compose's viewModel and hands it to renderContent.
 */
package co.fentetia.atlas.sdui.domain.component

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import provider.ComponentViewModelProvider
import util.findActivity

abstract class SDUIComponent<VM : AppIsReadyViewModel> : SduiComponent {
    private lateinit var viewModelProvider: ComponentViewModelProvider

    // Resolves the VM type argument declared by the concrete subclass.
    private val viewModelClass: KClass<VM>
        get() {
            // Needs the concrete class's direct superclass to be parameterized, e.g. class X :
            // SDUIComponent<FooViewModel>; otherwise the cast throws.
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
            return type.kotlin
        }

    @Composable
    override fun render(modifier: Modifier) {
        // The !! and cast throw unless the composition's context resolves to an AppCompatActivity.
        val ac = LocalContext.current.findActivity()!! as AppCompatActivity

        // The factory is created on the first render and reused for recompositions of this
        // instance.
        if (!::viewModelProvider.isInitialized) {
            viewModelProvider = createViewModelProvider(ac)
        }

        renderContent(modifier, getViewModel(viewModelProvider))
    }

    @Composable
    protected fun getViewModel(factory: ViewModelProvider.Factory): VM = viewModel(viewModelClass.java, factory = factory)

    @Composable
    protected abstract fun renderContent(
        modifier: Modifier,
        viewModel: VM,
    )

    protected abstract fun createViewModelProvider(ac: AppCompatActivity): ComponentViewModelProvider
}
