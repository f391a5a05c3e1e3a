package co.fentetia.atlas.sdui.presentation.component

import co.fentetia.atlas.sdui.presentation.ComponentViewModel
import co.fentetia.atlas.sdui.presentation.ParameterizedComponentViewModel
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * Simlar to the [SDUIComponent]'s the implementations relies on [AbstractSDUIComponent]
 * but with the ability to configure a [T] typed data and use it on the [ParameterizedComponentViewModel.fetchWith] method
 */
abstract class ParameterizedSDUIComponent<T : Any, VM : ParameterizedComponentViewModel<T>>(private val config: T) :
    AbstractSDUIComponent<VM>() {

    /**
     * Passes the same config on every fetch, refetches included. Throws ClassCastException if the
     * view model is not parameterized.
     */
    final override fun fetchData(viewModel: ComponentViewModel) {
        @Suppress("UNCHECKED_CAST")
        val fetchWithViewModel = viewModel as ParameterizedComponentViewModel<T>
        fetchWithViewModel.fetchWith(config)
    }

    /**
     * Index 1 is VM. For class X : ParameterizedSDUIComponent<Cfg, XVm>(cfg) this yields XVm. It
     * only works when the concrete class extends this one directly with concrete type arguments;
     * otherwise a cast throws.
     */
    final override fun getViewModelClass(): KClass<out ComponentViewModel> {
        val superClass = this::class.java.genericSuperclass
        @Suppress("UNCHECKED_CAST")
        val clazz =
            (superClass as ParameterizedType)
                .actualTypeArguments[1] as Class<VM>

        return clazz.kotlin
    }

}
