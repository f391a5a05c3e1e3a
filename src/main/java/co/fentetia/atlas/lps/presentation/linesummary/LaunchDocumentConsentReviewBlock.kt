package co.fentetia.atlas.lps.presentation.linesummary

private suspend fun LpsLineSummaryViewModelImpl.launchDocumentConsentReviewBlock() {
  // Unlike emitEffect, this emits directly, and the view model's recordId serves as the line
  // application id.
  effects.emit(
      LpsLineSummaryViewModel.Effect.NavigateToDocumentConsentReview(
          lineApplicationId = recordId,
          productType = productType,
      )
  )
}
