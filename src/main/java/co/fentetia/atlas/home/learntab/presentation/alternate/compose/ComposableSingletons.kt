/*
 * Keeps two composable lambdas as shared fields, created once with the object.
 */
package co.fentetia.atlas.home.learntab.presentation.alternate.compose

import androidx.compose.runtime.Composable
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnTabViewModel

object ComposableSingletons {
  @JvmField
  val lambda_3896940: @Composable () -> Unit = @Composable {
    HelpCenterHeader()
  }

  @JvmField
  val lambda_1967507619: @Composable () -> Unit = @Composable {
    // Fixed loaded state with the help center shown and no topics or articles.
    AlternateLearnScreen(viewState = AlternateLearnTabViewModel.ViewState.DataLoaded(
        showHelpCenter = true,
        topTopics = emptyList(),
        articles = emptyList()))
  }
}
