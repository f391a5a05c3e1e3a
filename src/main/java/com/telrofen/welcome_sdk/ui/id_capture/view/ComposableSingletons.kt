/*
 * Holds shared singleton instances for the ID capture UI: a handler that discards every screen
 * event, and prebuilt composable lambdas that render the common-issues screen and the help dialog
 * with empty callbacks. Each lambda is created once, when its holder object is first accessed, and
 * is then reused. Each takes the usual Composer and change-flags arguments.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telrofen.welcome_sdk.commons.theme.LocalIncodeUXConfig
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.toAlignment

object ComposableSingletons {
    /**
     * invoke has an empty body, so handing this object to a screen as its event callback drops
     * every IdCaptureUiEvent it sends.
     */
    object IdCaptureScreenEventHandler : Function1<IdCaptureUiEvent, Unit> {
        override fun invoke(uiEvent: IdCaptureUiEvent) {
        }
    }

    // Untracked composable lambda instances holding screen content with no-op callbacks.
    object IdCaptureCommonIssuesKt {
        /**
         * Shows only the privacy note. It reads the header alignment from LocalIncodeUXConfig each
         * time it composes, so the alignment follows whatever config is provided at that point.
         */
        internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
            -808031744,
            false,
            @Composable {
                IdCaptureCommonIssuesScreen(
                    onBackClick = {},
                    onAddDocumentClick = {},
                    onRetakePrivacyClick = {},
                    showOnlyPrivacyNote = true,
                    alignment = LocalIncodeUXConfig.current.headerAlignment.toAlignment()
                )
            })

        /**
         * Differs from lambda_1 only in leaving showOnlyPrivacyNote at the screen's default value.
         */
        internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(
            -1373189354,
            false,
            @Composable {
                IdCaptureCommonIssuesScreen(
                    onBackClick = {},
                    onAddDocumentClick = {},
                    onRetakePrivacyClick = {},
                    alignment = LocalIncodeUXConfig.current.headerAlignment.toAlignment()
                )
            }
        )
    }

    object IdCaptureHelpDialogKt {
        /**
         * Renders the help dialog in retake mode.
         */
        internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
            -1259375875,
            false,
            @Composable {
                IdCaptureHelpDialog(
                    onDismissRequest = {},
                    onLearnMoreClick = {},
                    onRetakePrivacyClick = {},
                    isRetakeMode = true
                )
            }
        )

        /**
         * Passes the same arguments as lambda_1, so both render the same dialog. Only the integer
         * key given to composableLambdaInstance differs.
         */
        internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(
            1877759014,
            false,
            @Composable {
                IdCaptureHelpDialog(
                    onDismissRequest = {},
                    onLearnMoreClick = {},
                    onRetakePrivacyClick = {},
                    isRetakeMode = true
                )
            }
        )
    }
}
