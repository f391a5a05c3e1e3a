/*
 * Groups a descriptive card's data: a left block with primary and secondary text plus optional
 * extra info, a right block with two texts, and a list of title and info details.
 */
package co.fentetia.m3.theme.models

import co.fentetia.m3.theme.elements.TalaIconResource

data class DescriptiveCardModel(
    val contentLeft: ContentLeft,
    val contentRight: ContentRight,
    val details: DetailsList,
) {
    data class ContentLeft(
        val primaryText: DisplayText,
        val secondaryText: DisplayText,
        val additionalInfo: AdditionalInfo?,
    ) {
        /**
         * Extra info line on the left block; its icon defaults to none.
         */
        data class AdditionalInfo(
            val info: DisplayText,
            val icon: TalaIconResource? = null,
        )
    }

    data class ContentRight(
        val primaryText: DisplayText,
        val secondaryText: DisplayText,
    )

    data class DetailsList(
        val items: List<Detail>,
    )

    data class Detail(
        val title: DisplayText,
        val info: DisplayText,
    )
}
