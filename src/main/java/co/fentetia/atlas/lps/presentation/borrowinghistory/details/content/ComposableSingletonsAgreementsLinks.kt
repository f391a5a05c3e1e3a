/*
 * Builds one stored composable lambda that renders AgreementsLinks with two fixed entries, one of
 * LOAN type and one of COVER_SHEET type. Both entries share the same button text and the same kind
 * of OneDraw agreement, and clicks do nothing. The lambda is created once and reused on every
 * read.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.content

import androidx.compose.runtime.Composable
import co.fentetia.atlas.lps.core.domain.model.LpsAgreement
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsUiModel
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.persistentListOf

/**
 * Because this is an object, previewContent is a single shared lambda, and internal limits its
 * readers to code in the same module.
 */
internal object ComposableSingletonsAgreementsLinks {
  // Sample content showing two agreement links with a no-op click handler.
  internal val previewContent: @Composable () -> Unit = {
    AgreementsLinks(
      agreements = persistentListOf(
        LpsBorrowingHistoryDetailsUiModel.Agreement(
          StringDisplayText("View agreement"),
          LpsBorrowingHistoryDetailsUiModel.AgreementData.Account(
            LpsAgreementType.LOAN,
            LpsAgreement.OneDraw("", ""),
          ),
        ),
        LpsBorrowingHistoryDetailsUiModel.Agreement(
          StringDisplayText("View agreement"),
          LpsBorrowingHistoryDetailsUiModel.AgreementData.Account(
            LpsAgreementType.COVER_SHEET,
            LpsAgreement.OneDraw("", ""),
          ),
        ),
      ),
      onAgreementClicked = {},
    )
  }
}
