/*
 * Immutable UI state for a line summary screen: a title, labelled amounts, credit text, extra info
 * blocks, a consent section, an accept button label and an optional logo. Nearly every field has a
 * default, so an empty model can be built and then filled in with copy. Consent is a sealed choice
 * between checkbox items and a document review variant, and each variant reports its own item
 * count.
 */
package co.fentetia.atlas.lps.presentation.linesummary.model

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class LpsLineSummaryUiModel(
    val screenTitle: DisplayText = EmptyDisplayText,
    val amountsInfo: List<LabelWithValue> = emptyList(),
    val creditsInfo: DisplayText = EmptyDisplayText,
    val extraInfo: List<TitleWithDescriptions> = emptyList(),
    val consent: ConsentUiModel = ConsentUiModel.CheckboxesConsentUi(),
    val acceptButton: DisplayText = EmptyDisplayText,
    val poweredByLogo: PoweredByLogo? = null,
) {
    data class LabelWithValue(
        val label: DisplayText = EmptyDisplayText,
        val labelTooltip: DisplayText = EmptyDisplayText,
        val value: DisplayText = EmptyDisplayText,
        val areDataInBold: Boolean = false,
    )

    data class TitleWithDescriptions(
        val title: DisplayText = EmptyDisplayText,
        val description: DisplayText = EmptyDisplayText,
        val additionalInfo: AdditionalInfo = AdditionalInfo(),
        val topIcon: Int? = null,
    ) {
        data class AdditionalInfo(
            val text: DisplayText = EmptyDisplayText,
            val url: String? = null,
        )
    }

    sealed interface ConsentUiModel {
        /**
         * Derived rather than stored: for example, three checkbox items give 3, and document
         * review always gives 0.
         */
        val numberOfItems: Int

        data class CheckboxesConsentUi(
            val items: ImmutableList<Item> = persistentListOf(),
        ) : ConsentUiModel {
            data class Item(
                val fullText: DisplayText = EmptyDisplayText,
                val links: ImmutableList<LinkTag> = persistentListOf(),
            ) {
                /**
                 * tag, linkText and color have no defaults, so each link must supply them; the
                 * style defaults to Caption and underlining is off.
                 */
                data class LinkTag(
                    val tag: String,
                    val linkText: DisplayText,
                    val color: TalaTextColor,
                    val textStyle: TalaTextStyle = TalaTextStyle.Caption,
                    val shouldUnderline: Boolean = false,
                )
            }

            override val numberOfItems: Int
                get() = items.size
        }

        data object DocumentReviewUi : ConsentUiModel {
            override val numberOfItems: Int
                get() = 0
        }
    }

    /**
     * icon is the only field here without a default, so it must always be given; the parent holds
     * the whole logo as null by default.
     */
    data class PoweredByLogo(
        val text: DisplayText = EmptyDisplayText,
        val icon: Int,
    )
}
