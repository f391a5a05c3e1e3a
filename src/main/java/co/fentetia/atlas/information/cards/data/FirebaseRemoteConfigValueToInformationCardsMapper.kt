/*
 * Turns a JSON string of card data models into an information card collection for the device's
 * current locale. map parses the string as a list with Gson and returns null on malformed JSON.
 * mapCards keeps only the cards that have a title for the locale string. mapCard then builds each
 * card, resolving the subtype and icon styles by field name and turning the link into a URL.
 */
package co.fentetia.atlas.information.cards.data

import co.fentetia.atlas.information.cards.domain.InformationCard
import co.fentetia.common.core.domain.models.IconBackgroundStyle
import co.fentetia.common.core.domain.models.IconStyle
import co.fentetia.common.core.domain.models.IconThemeStyle
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import informationcards.InformationCardCollection
import java.net.URL
import json.GsonProvider
import locale.LocaleManager

internal class FirebaseRemoteConfigValueToInformationCardsMapper(
    private val localeManager: LocaleManager
) {

    /**
     * A null object or a missing member gives null, which mapCards uses to drop cards that have no
     * title in the current locale.
     */
    private fun JsonObject?.getStringOrNull(memberName: String): String? {
        return this?.get(memberName)?.asString
    }

    private fun mapCards(cards: List<InformationCardDataModel>): InformationCardCollection {
        val deviceLocale: String = localeManager.getCurrentLocaleAsString()
        val categories: List<InformationCard> = cards
            .filter { it.titles.getStringOrNull(deviceLocale) != null }
            .map(this::mapCard)
        return InformationCardCollection(categories)
    }

    private fun mapCard(dataModel: InformationCardDataModel): InformationCard {
        val id: Int = dataModel.id
        // The URL constructor throws MalformedURLException for a string it cannot parse, and
        // neither this method nor map catches it.
        val type: URL = URL(dataModel.url)
        val cardType = dataModel.cardType
        val deviceLocale: String = localeManager.getCurrentLocaleAsString()
        // mapCard is only reached through mapCards, whose filter guarantees a title member exists
        // for this locale, so the direct lookup finds a value.
        val title: String = dataModel.titles[deviceLocale].asString
        val description: String? = dataModel.descriptions.getStringOrNull(deviceLocale)
        val subType: String = dataModel.subType
        val analyticsExitValue = dataModel.analyticsExitValue
        val loanCardStatus = dataModel.loanCardStatus
        val cardSubType = InformationCard.SubType.fromFieldName(subType)
        val iconBackgroundStyle = IconBackgroundStyle.fromFieldName(dataModel.iconStyle?.backgroundStyle)
        val iconThemeStyle = IconThemeStyle.fromFieldName(dataModel.iconStyle?.themeStyle)
        val iconStyle = IconStyle(iconBackgroundStyle, iconThemeStyle)

        return InformationCard(
            id = id,
            title = title,
            description = description,
            cardType = cardType,
            cardSubType = cardSubType,
            url = type,
            analyticsExitValue = analyticsExitValue,
            loanCardStatus = loanCardStatus,
            iconStyle = iconStyle
        )
    }

    fun map(dataString: String): InformationCardCollection? {
        val gson = GsonProvider.gson
        val cardsDataModelCollection = try {
            val token = object : TypeToken<List<InformationCardDataModel>>() {}.type
            gson.fromJson<List<InformationCardDataModel>>(dataString, token)
        } catch (jsonParseException: JsonSyntaxException) {
            null
        }
        return cardsDataModelCollection?.let(this::mapCards)
    }
}
