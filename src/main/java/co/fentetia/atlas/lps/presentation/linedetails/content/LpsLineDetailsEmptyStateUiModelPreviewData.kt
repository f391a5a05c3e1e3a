/*
 * Builds two fixed LpsLineDetailsEmptyStateUiModel values, one with borrowing history and one
 * without, through a single builder. Each property calls buildUiModel once when the object
 * initializes, so every read returns that same instance. The flag changes only the history list
 * and the hasBorrowingHistory field. All other fields are identical in both variants.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsEmptyStateUiModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

object LpsLineDetailsEmptyStateUiModelPreviewData {

    /**
     * Shows the filled history section with two repayment entries.
     */
    val withBorrowingHistory = buildUiModel(
        hasBorrowingHistory = true,
    )

    val withoutBorrowingHistory = buildUiModel(
        hasBorrowingHistory = false,
    )

    /**
     * isFirstBorrowingAvailable, the disbursement text and the credit limit badge do not depend on
     * the flag, so the two results differ only inside borrowingHistorySectionUiModel.
     */
    fun buildUiModel(
        hasBorrowingHistory: Boolean,
    ) = LpsLineDetailsEmptyStateUiModel(
        onBoardingTitle = ResourceDisplayText(R.string.lps_line_details_empty_state_title),
        isFirstBorrowingAvailable = true,
        disbursementAmount = StringDisplayText("$ 0"),
        creditLimitSectionUiModel = LpsLineDetailsEmptyStateUiModel.CreditLimitSectionUiModel(
            creditLimitBadgeTitle = StringDisplayText("$ 5,000"),
        ),
        borrowingHistorySectionUiModel = LpsLineDetailsEmptyStateUiModel.BorrowingHistorySectionUiModel(
            borrowingHistoryTitle = ResourceDisplayText(R.string.lps_line_details_borrowing_history_title),
            descriptions = if (hasBorrowingHistory) {
                // Builds one entry per repayment resource, on time and late; each pairs an
                // overline date text with a trailing amount.
                persistentListOf(
                    LabelWithValueAndDescription(
                        descriptionOverlineTitle = StringDisplayText("Paid December 22, 2023"),
                        descriptionBasicTitle = ResourceDisplayText(R.string.lps_borrowing_history_repaid_ontime),
                        descriptionTrailingOverlineTitle = StringDisplayText("$ 1,500"),
                    ),
                    LabelWithValueAndDescription(
                        descriptionOverlineTitle = StringDisplayText("Paid October 2, 2023"),
                        descriptionBasicTitle = ResourceDisplayText(R.string.lps_borrowing_history_repaid_late),
                        descriptionTrailingOverlineTitle = StringDisplayText("$ 2,500"),
                    ),
                )
            } else {
                // Uses an empty persistent list rather than null, and sets hasBorrowingHistory
                // false alongside it, so the list and the flag agree.
                persistentListOf()
            },
            viewFullHistoryTitle = ResourceDisplayText(R.string.lps_line_details_borrowing_history_view_full),
            hasBorrowingHistory = hasBorrowingHistory,
        ),
    )
}
