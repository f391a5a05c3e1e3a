/*
 * Holds one information card's data and turns a loosely typed sub-type name into a fixed enum
 * value, so callers always get a known category or UNKNOWN rather than a raw string.
 */
package co.fentetia.atlas.information.cards.domain

import co.fentetia.common.core.domain.models.IconStyle
import java.net.URL

data class InformationCard(
    val cardId: Int,
    val title: String,
    val description: String?,
    val cardType: String?,
    val cardSubType: SubType,
    val url: URL,
    val loanCardStatus: String?,
    val analyticsExitValue: String?,
    val iconStyle: IconStyle,
) {
    enum class SubType(val fieldName: String) {
        ANNOUNCEMENTS("announcements"),
        COACHING("coaching"),
        COMMUNITY("community"),
        HEALTH("health"),
        EDUCATION("education"),
        ENGAGEMENT("engagement"),
        CREDIT_SCORE("creditScore"),
        MONEY("money"),
        UNKNOWN("");
        companion object SubTypeLookup {
            /**
             * The match ignores case, so "CREDITSCORE" gives CREDIT_SCORE, while null or an
             * unmatched name gives UNKNOWN.
             */
            fun fromFieldName(fieldName: String?) = values().firstOrNull { it.fieldName.equals(fieldName, true) } ?: UNKNOWN
        }
    }
}
