/*
 * Caches a single composable lambda that shows the common ID-capture issues screen with no-op
 * back, continue and help callbacks.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telrofen.welcome_sdk.commons.theme.localIncodeUxConfig
import com.telrofen.welcome_sdk.ui.id_capture.toAlignment

@Suppress("ktlint:standard:property-naming")
internal object IdCaptureCommonIssuesComposableSingletons {
    internal val lambda3: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -2002204381,
            false,
        ) @Composable {
            // Header alignment is not fixed here; it is read from the current UX config when the
            // lambda runs and converted with toAlignment.
            IdCaptureCommonIssuesScreen(
                onBackClick = { },
                onContinueClick = { },
                onHelpClick = { },
                headerAlignment = localIncodeUxConfig().current.headerAlignment.toAlignment(),
            )
        }
}
