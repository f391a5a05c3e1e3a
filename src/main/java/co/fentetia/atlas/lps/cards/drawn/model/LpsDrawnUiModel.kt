package co.fentetia.atlas.lps.cards.drawn.model

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.elements.ProgressState
import co.fentetia.m3.theme.models.DisplayText

data class LpsDrawnUiModel(
    val topBanner: TopBanner?,
    val dueDateInformation: DisplayText,
    val amount: DisplayText,
    val amountExtraInformation: DisplayText?,
    // List of amount breakdown items (label -> value)
    val amountBreakdown: List<LabelWithValue> = emptyList(),
    val interestPerDayInformation: DisplayText?,
    val lateFeeDisclaimer: DisplayText,
    val isNeedHelpButtonVisible: Boolean,
    val showLateFeeDisclaimer: Boolean,
    val installments: Installments?,
    val paymentButtonText: DisplayText,
    // When true, the action buttons may be laid out horizontally
    val useHorizontalActionButtons: Boolean = false,
) {
    /**
     * Returns true if the horizontal layout should be used.
     * Layout only renders horizontally when both the flag AND the need-help button visibility are true.
     */
    val shouldUseHorizontalLayout: Boolean
        get() = useHorizontalActionButtons && isNeedHelpButtonVisible

    /**
     * Sealed, so a when over TopBanner must cover both Tag and Descriptive, and adding a subtype
     * breaks such exhaustive whens until they handle it.
     */
    sealed class TopBanner {

        data class Tag(
            val description: DisplayText,
            val type: TagType,
        ) : TopBanner() {

            enum class TagType {
                PRIMARY,
                ERROR,
            }
        }

        /**
         * The interest flag defaults to false, so callers that omit it get no interest per day.
         */
        data class Descriptive(
            val backgroundColor: Color,
            val description: DisplayText,
            // When true, the banner shows the interest per day
            val shouldShowInterestPerDay: Boolean = false,
        ) : TopBanner()
    }

    /**
     * Nothing here ties current to total, so this class does not keep current within 1..total.
     */
    data class Installments(
        val current: Int,
        val total: Int,
        val progressState: ProgressState,
    )

    /**
     * Both fields are plain strings, so this model does no number or currency formatting.
     */
    data class LabelWithValue(
        val label: String,
        val value: String,
    )
}
