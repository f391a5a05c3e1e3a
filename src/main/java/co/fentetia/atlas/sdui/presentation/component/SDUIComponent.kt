package co.fentetia.atlas.sdui.presentation.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.presentation.ComponentViewModel
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.components.loading.TalaDialog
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

@Composable
fun DataWrapper<Any?>.Render(
    modifier: Modifier = Modifier,
    actionSink: (Action) -> Unit,
) {
    // Only Loading and Loaded draw anything. Every other wrapper state leaves the slot empty, so
    // no error or placeholder appears here.
    when (this) {
        is DataWrapper.Loading -> {
            // While loading, a transparent loading dialog is shown instead of the node tree.
            TalaDialog.Loading(
                modifier = modifier.heightIn(max = 250.dp),
                backgroundColor = Color.Transparent,
                isVisible = true
            )
        }

        // Loaded data here is the node tree that the SDUI repository maps.
        is DataWrapper.Loaded -> (data as UiNode).Render(modifier = modifier, actionSink = actionSink)

        // Other wrapper states do not require any rendering
        else -> {}
    }
}
