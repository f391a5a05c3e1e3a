package co.fentetia.atlas.lps.presentation.linesummary

import co.fentetia.atlas.lps.core.domain.model.CoverSheetInfo
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType

private fun LpsLineSummaryViewModelImpl.launchCoverSheetBlock(coverSheet: CoverSheetInfo) {
  // Reuses the borrowing agreements flow, picking the cover sheet through the agreement type and
  // the sheet's record.
  emitEffect(
      LpsLineSummaryViewModel.Effect.LaunchBorrowingAgreements(
          recordType = coverSheet.recordType,
          recordId = coverSheet.recordId,
          agreementType = LpsAgreementType.COVER_SHEET,
      )
  )
}
