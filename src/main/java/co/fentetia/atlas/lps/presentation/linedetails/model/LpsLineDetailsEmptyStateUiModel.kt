/*
 * Groups display-ready text for a line-details empty-state screen: a title, a close-button flag,
 * the current balance, and two nested section models.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

import kotlinx.collections.immutable.ImmutableList
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.m3.theme.models.DisplayText

data class LpsLineDetailsEmptyStateUiModel(
    val screenTitle: DisplayText,
    val isCloseButtonVisible: Boolean,
    val currentBalance: DisplayText,
    val creditLimitSectionUiModel: CreditLimitSectionUiModel,
    val borrowingHistorySectionUiModel: BorrowingHistorySectionUiModel,
) {
    /**
     * Items use an ImmutableList, so a built section cannot be changed through this model;
     * isVisible is a separate flag from whether items is empty.
     */
    data class BorrowingHistorySectionUiModel(
        val title: DisplayText,
        val items: ImmutableList<LabelWithValueAndDescription>,
        val fullHistoryActionLink: DisplayText,
        val isVisible: Boolean,
    )

    data class CreditLimitSectionUiModel(
        val creditLimit: DisplayText,
    )
}
