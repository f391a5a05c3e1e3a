package co.fentetia.atlas.lps.presentation.installments.history.presentation.util

import co.fentetia.atlas.lps.presentation.installments.history.presentation.model.BorrowingHistoryUiState
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import kotlinx.collections.immutable.toImmutableList

/**
 * Sample loaded state used by previews.
 */
internal val previewState = BorrowingHistoryUiState.Loaded(
    listOf(
        BorrowingHistoryUiState.Item(
            1L,
            StringDisplayText("01 January 2025"),
            StringDisplayText("Paid on time"),
            TalaTextColor.HelperText,
            StringDisplayText("\$1,000"),
            Palette.Green.Main,
            TalaIconResource.CheckCircle
        ),
        BorrowingHistoryUiState.Item(
            2L,
            StringDisplayText("02 March 2025"),
            StringDisplayText("Paid early"),
            TalaTextColor.HelperText,
            StringDisplayText("\$1,234"),
            Palette.Green.Main,
            TalaIconResource.CheckCircle
        ),
        BorrowingHistoryUiState.Item(
            3L,
            StringDisplayText("21 April 2025"),
            StringDisplayText("Paid late"),
            TalaTextColor.Error,
            StringDisplayText("\$10,000.12"),
            Palette.Red.Main,
            TalaIconResource.InfoCircle
        )
    ).toImmutableList()
)
