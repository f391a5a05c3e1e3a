package co.fentetia.atlas.sdui.presentation.component

import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.components.loading.TalaDialog
import i4.c0_2

@Composable
fun DataWrapper<UiNode>.Render(
    modifier: Modifier = Modifier,
    actionSink: (Action) -> Unit,
) {
    // Only Loading and Loaded draw anything. Every other wrapper state leaves the slot empty, so
    // no error or placeholder appears here.
    when (this) {
        is DataWrapper.Loading -> {
            // While loading, a transparent loading dialog is shown instead of the node tree.
            TalaDialog.Loading(
                modifier = w2_2.h(modifier, 0f, 250f, 1),
                c0_2.e,
                isTransparent = true
            )
        }

        is DataWrapper.Loaded -> data.render(modifier = modifier, actionSink = actionSink)

        // Other wrapper states do not require any rendering
        else -> {}
    }
}
