/*
 * Models one urgent news item for a card: optional title and description, category, visual style,
 * optional link, analytics exit value and icon style. The constructor is private, so instances
 * come only from the Factory functions. Because of that, every item has at least a non-null
 * description or a non-null title. Category strings from outside are mapped to Type through
 * fromFieldName.
 */
package co.fentetia.news.domain

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.domain.models.IconBackgroundStyle
import co.fentetia.common.core.domain.models.IconStyle
import co.fentetia.common.core.domain.models.IconThemeStyle
import java.net.URL

data class UrgentNews private constructor(
    val title: String?,
    val description: String?,
    val newsType: Type,
    val style: Style,
    val url: URL?,
    val exitPropertyValue: AmplitudeExit,
    val iconStyle: IconStyle
) {

    /**
     * Chooses the card background colour in UrgentNewsCardView.
     */
    enum class Style {
        HIGHLIGHTED,
        STANDARD,
    }

    /**
     * fieldName is the text form that fromFieldName matches against.
     */
    enum class Type(val fieldName: String) {
        ANNOUNCEMENTS("announcements"),
        COACHING("coaching"),
        COMMUNITY("community"),
        HEALTH("health"),
        EDUCATION("education"),
        ENGAGEMENT("engagement"),
        CREDIT_SCORE("creditScore"),
        MONEY("money"),
        UNKNOWN("");

        companion object {
            /**
             * Checks values in declaration order and returns the first whose fieldName matches
             * ignoring case, so "CREDITSCORE" gives CREDIT_SCORE; a name matching nothing yields
             * UNKNOWN instead of throwing.
             */
            fun fromFieldName(fieldName: String): Type {
                return values().firstOrNull { it.fieldName.equals(fieldName, ignoreCase = true) } ?: UNKNOWN
            }
        }
    }


    companion object Factory {

        /**
         * Builds a description-only item. The title is always null, so the card receives a null
         * title; the icon style defaults to UNKNOWN background and theme.
         */
        fun create(
            newsType: Type,
            style: Style,
            url: URL?,
            exitPropertyValue: AmplitudeExit,
            description: String,
            iconStyle: IconStyle = IconStyle(IconBackgroundStyle.UNKNOWN, IconThemeStyle.UNKNOWN)
        ): UrgentNews {
            return UrgentNews(
                title = null,
                description = description,
                newsType = newsType,
                style = style,
                url = url,
                exitPropertyValue = exitPropertyValue,
                iconStyle = iconStyle
            )
        }

        /**
         * Builds an item with a required title and an optional description, using the same default
         * icon style as create.
         */
        fun createWithTitle(
            title: String,
            newsType: Type,
            style: Style,
            url: URL?,
            exitPropertyValue: AmplitudeExit,
            description: String? = null,
            iconStyle: IconStyle = IconStyle(IconBackgroundStyle.UNKNOWN, IconThemeStyle.UNKNOWN)
        ): UrgentNews {
            return UrgentNews(
                title = title,
                description = description,
                newsType = newsType,
                style = style,
                url = url,
                exitPropertyValue = exitPropertyValue,
                iconStyle = iconStyle
            )
        }
    }
}
