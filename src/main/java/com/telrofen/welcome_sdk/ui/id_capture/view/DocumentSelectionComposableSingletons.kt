/*
 * Caches two composable lambda instances. Each renders the document selection screen with no-op
 * back and continue callbacks, the limited-capture hint turned on and three document types
 * offered. Both bodies pass identical arguments; only the key given to composableLambdaInstance
 * differs.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming")
internal object DocumentSelectionComposableSingletons {
    // Cache du lambda au niveau class object, comme fait par Compose.
    internal val lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -1552026321,
            false,
        ) @Composable {
            // The list sets both which document types reach the screen and the order in which they
            // are passed: digital ID, identity card, then passport.
            DocumentSelectionScreen(
                onBackClick = {},
                onContinueClick = {},
                showLimitedCaptureHint = true,
                availableDocuments =
                    listOf(
                        DocumentSelectionType.DigitalId,
                        DocumentSelectionType.IdentityCard,
                        DocumentSelectionType.Passport,
                    ),
            )
        }

    /**
     * Like lambda1, this is built once when the object is first accessed, so each read of the
     * property returns the same instance.
     */
    internal val lambda2: (Composer, Int) -> Any? =
        composableLambdaInstance(
            86483309,
            false,
        ) @Composable {
            DocumentSelectionScreen(
                onBackClick = {},
                onContinueClick = {},
                showLimitedCaptureHint = true,
                availableDocuments =
                    listOf(
                        DocumentSelectionType.DigitalId,
                        DocumentSelectionType.IdentityCard,
                        DocumentSelectionType.Passport,
                    ),
            )
        }
}
