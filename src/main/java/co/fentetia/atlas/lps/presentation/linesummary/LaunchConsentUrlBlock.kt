package co.fentetia.atlas.lps.presentation.linesummary

/**
 * The URL is passed on as given; nothing here checks or rewrites it.
 */
private fun LpsLineSummaryViewModelImpl.launchConsentUrlBlock(url: String) {
  emitEffect(LpsLineSummaryViewModel.Effect.OpenUrl(url))
}
