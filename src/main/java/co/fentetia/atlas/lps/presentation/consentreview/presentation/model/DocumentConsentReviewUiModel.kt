package co.fentetia.atlas.lps.presentation.consentreview.presentation.model

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText

/** UI model for the document consent review screen. */
data class DocumentConsentReviewUiModel(
    val title: DisplayText = EmptyDisplayText,
    val subtitle: DisplayText = EmptyDisplayText,
    val acceptButton: DisplayText = EmptyDisplayText,
    val declineButton: DisplayText = EmptyDisplayText,
)
