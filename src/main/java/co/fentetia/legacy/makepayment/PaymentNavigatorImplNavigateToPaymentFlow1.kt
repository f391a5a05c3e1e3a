/*
 * Turns a JSON object into a card type string: its content is read through ActivityJsonReader and
 * converted to a CardsModel, and the navigator then derives the card type from that model.
 */
package co.fentetia.legacy.makepayment

import co.fentetia.legacy.model.CardsModel
import co.fentetia.legacy.utilities.toCardsModel
import jsonreader.ActivityJsonReader
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class PaymentNavigatorImplNavigateToPaymentFlow1(
    private val navigator: PaymentNavigatorImpl,
) : Lambda<String>(1),
    Function1<JSONObject, String> {
    override fun invoke(it: JSONObject): String {
        val cardsModel: CardsModel = toCardsModel(ActivityJsonReader.getContent(it))
        return navigator.getCardType(cardsModel)
    }
}
