package co.fentetia.atlas.lps.presentation.linesummary

private suspend fun LpsLineSummaryViewModelImpl.onNavigateBackBlock() {
  // Back navigation only cancels the draw, with closeScreen set to false.
  cancelDraw(closeScreen = false)
}
