/*
 * Describes what the credit details screen shows in its empty state: the title, whether the close
 * button is visible, the current balance, a credit limit section and a borrowing history section.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import kotlinx.collections.immutable.ImmutableList

data class CreditDetailsEmptyStateUiModel(
    val screenTitle: DisplayText,
    val isCloseButtonVisible: Boolean,
    val currentBalance: DisplayText,
    val creditLimitSectionUiModel: CreditLimitSectionUiModel,
    val borrowingHistorySectionUiModel: BorrowingHistorySectionUiModel
) {

    data class CreditLimitSectionUiModel(
        val creditLimit: DisplayText
    )

    /**
     * isVisible is kept apart from items, so visibility is set by whoever builds this model and is
     * not derived here from the list contents.
     */
    data class BorrowingHistorySectionUiModel(
        val title: DisplayText,
        val items: ImmutableList<LabelWithValueAndDescription>,
        val fullHistoryActionLink: DisplayText,
        val isVisible: Boolean
    )
}
