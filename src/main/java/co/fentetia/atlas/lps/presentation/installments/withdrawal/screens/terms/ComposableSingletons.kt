/*
 * Holds two composable lambdas for previewing the installments terms screen. One renders the
 * screen content from fixed preview state, and the other places that content inside the app's
 * screen surface.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import androidx.compose.foundation.u
import androidx.compose.runtime.Composable
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiActions
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.util.preview
import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.m3.theme.elements.TalaSurface

object ComposableSingletons {
    @JvmStatic
    val previewScreenLambda: @Composable () -> Unit =
        @Composable {
            // The state pairs the preview terms model with the borrowing-summary config title.
            // isLoading is left at its default of false, so the preview shows the loaded layout.
            showContent(
                uiState =
                    InstallmentsTermsViewModel.UiState(
                        uiModel = preview,
                        title = InstallmentsTermsUiConfig.borrowingSummaryConfig.title,
                    ),
                uiActions = InstallmentsTermsUiActions.emptyUiActions,
                u(),
            )
        }

    @JvmStatic
    val surfaceLambda: @Composable () -> Unit =
        @Composable {
            TalaSurface.screenSurface(content = previewScreenLambda)
        }
}
