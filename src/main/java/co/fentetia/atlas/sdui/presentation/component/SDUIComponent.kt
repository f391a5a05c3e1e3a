package co.fentetia.atlas.sdui.presentation.component

import co.fentetia.atlas.sdui.presentation.ComponentViewModel
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * Use the [AbstractSDUIComponent] with View Models that has,
 * - an init [ComponentViewModel.fetchData] immediately invoked after its created.
 * - an implementation of [getViewModelClass] to return appropriate view model
 * - an implementation of [createViewModelFactory] to return [SDUIViewModelFactory] dynamically
 * with the correct dependency binded.
 *
 * However, this only fetches data the first time the [androidx.compose.runtime.Composable] function is called.
 * If you need like the auto refresh behaviour, use the [AutoRefreshingSDUIComponent].
 */
abstract class SDUIComponent<VM : ComponentViewModel> : AbstractSDUIComponent<VM>() {

    // Always invokes [ComponentViewModel.fetchData]
    final override fun fetchData(viewModel: ComponentViewModel) {
        viewModel.fetchData()
    }

    // Resolves [VM] from the generic superclass of the concrete component
    final override fun getViewModelClass(): KClass<out ComponentViewModel> {
        // Index 0 is VM of the direct superclass. For class X : AutoRefreshingSDUIComponent<XVm>()
        // this still yields XVm. For a subclass of such an X, genericSuperclass is a plain Class
        // and the cast throws ClassCastException.
        val superClass = this::class.java.genericSuperclass
        @Suppress("UNCHECKED_CAST")
        val clazz =
            (superClass as ParameterizedType)
                .actualTypeArguments[0] as Class<VM>

        return clazz.kotlin
    }

}
