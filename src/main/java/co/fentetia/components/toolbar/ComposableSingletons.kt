/*
 * Holds shared empty composable lambdas that serve as do-nothing defaults, such as the toolbar's
 * actions slot.
 */
package co.fentetia.components.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal val contextMenuLambda: @Composable RowScope.() -> Unit = {}

    internal val trailingIconLambda: @Composable () -> Unit = {}
}
