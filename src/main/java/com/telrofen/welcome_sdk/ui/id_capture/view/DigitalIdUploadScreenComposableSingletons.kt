/*
 * Holds one cached composable lambda that renders the digital ID upload screen with no-op
 * callbacks, an empty image URI and zero crop progress, so every read of lambda1 gets the same
 * instance.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object DigitalIdUploadScreenComposableSingletons {
    internal val lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            656526900,
            false,
        ) @Composable {
            DigitalIdUploadScreen(
                onBackClick = { },
                onConfirm = { },
                imageUri = Uri.EMPTY,
                cropProgress = 0f,
            )
        }
}
