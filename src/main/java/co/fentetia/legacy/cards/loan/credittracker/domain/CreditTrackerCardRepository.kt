/*
 * Declares the source that loads a credit tracker card model for a given card type.
 */
package co.fentetia.legacy.cards.loan.credittracker.domain

import co.fentetia.legacy.cards.loan.credittracker.domain.model.CreditTrackerCardModel
import io.reactivex.Single

interface CreditTrackerCardRepository {
    fun getCardData(cardType: String): Single<CreditTrackerCardModel>
}
