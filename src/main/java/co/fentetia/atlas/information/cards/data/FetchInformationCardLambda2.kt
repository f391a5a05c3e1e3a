/*
 * Callable that takes a string map and wraps a default InformationCards, whose list is null, with
 * success when no key is InformationCard or InformationCardsLearnTab.
 */
package co.fentetia.atlas.information.cards.data

import co.fentetia.atlas.information.cards.domain.InformationCards
import result.ResultWrapper
import result.success

internal class FetchInformationCardLambda2(
    private val source: InformationCardsDataSource,
) : (Map<String, String>) -> ResultWrapper {
    override fun invoke(map: Map<String, String>): ResultWrapper {
        for ((key, _) in map) {
            if (key == "InformationCard" || key == "InformationCardsLearnTab") {
                throw NullPointerException()
            }
        }
        return success(InformationCards())
    }
}
