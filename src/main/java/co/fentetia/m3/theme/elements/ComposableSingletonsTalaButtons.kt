/*
 * Holds one composable lambda that is built on first access to the object and reused after that;
 * the integer is its key, and false marks it as untracked.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ui.PreviewContentLambda

internal object ComposableSingletonsTalaButtons {
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        -1243336057,
        false,
        PreviewContentLambda(1)
    )
}
