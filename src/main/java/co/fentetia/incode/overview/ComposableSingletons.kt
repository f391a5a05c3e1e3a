package co.fentetia.incode.overview

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda that draws the close icon.
 */
internal object ComposableSingletons {
    /**
     * One instance is shared by every use. With a null contentDescription, accessibility services
     * skip the icon.
     */
    internal val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }
}
