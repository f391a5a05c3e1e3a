/*
 * Renders the consent review screen purely from the arguments it is given: a themed scaffold whose
 * top bar shows the model's title and a back action, with the document body below. The screen
 * holds no state of its own, so the model, actions, HTML and hint flag all come from the caller.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.consentreview.presentation.content.DocumentConsentReviewBody
import co.fentetia.atlas.lps.presentation.consentreview.presentation.mock.DocumentConsentReviewPreviewParams
import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiActions
import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiModel
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar

/**
 * Preview helper that feeds the ready-made model, actions, HTML and hint flag from the preview
 * params into the real screen.
 */
@Composable
private fun DocumentConsentReviewContentPreview(
  params: DocumentConsentReviewPreviewParams,
) {
  // Wraps the screen in the theme so it draws with the app theme, as it does at runtime.
  TalaTheme {
    DocumentConsentReviewScreen(
      modifier = Modifier.fillMaxSize(),
      uiModel = params.model,
      uiActions = params.actions,
      documentHtmlContent = params.documentHtmlContent,
      showScrollHint = params.showScrollHint,
    )
  }
}

@Composable
fun DocumentConsentReviewScreen(
  uiModel: DocumentConsentReviewUiModel,
  uiActions: DocumentConsentReviewUiActions,
  documentHtmlContent: String,
  showScrollHint: Boolean,
  modifier: Modifier = Modifier,
) {
  // The scaffold's padding is applied to the body so its content starts below the top bar.
  TalaScaffold(
    modifier = modifier,
    topBar = {
      TalaTopAppBar.TopAppBar(
        title = uiModel.title.getText(),
        onNavigationClick = uiActions.onBack,
      )
    },
    containerColor = Palette.Bone.Default,
  ) { padding ->
    DocumentConsentReviewBody(
      uiModel = uiModel,
      uiActions = uiActions,
      documentHtmlContent = documentHtmlContent,
      showScrollHint = showScrollHint,
      modifier = Modifier.fillMaxSize().padding(padding),
    )
  }
}
