/*
 * Creates a card by reflection from its name. It loads the class from the legacy cards package, or
 * from the backup package if that fails. It then calls the class's public constructor that takes
 * only an AppCompatActivity. Any failure is logged and gives null.
 */
package co.fentetia.legacy.cards.factory

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.presentation.views.HomeCard
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.cards.ussd.UssdCardContract
import co.fentetia.legacy.utilities.Logger
import javax.inject.Inject

class ReflectiveCardsFactory @Inject constructor() : CardsFactory {

    private val cardsPackage = "co.fentetia.legacy.cards."
    private val backupCardsPackage = "co.fentetia.cards."

    /**
     * When the first lookup throws, the backup package is tried, and any exception from that
     * second lookup reaches the caller.
     */
    private fun getCardClassByName(cardName: String) = try {
        Class.forName(cardsPackage + cardName)
    } catch (e: Exception) {
        Class.forName(backupCardsPackage + cardName)
    }

    @VisibleForTesting
    fun getCardConstructor(cardName: String) =
        getCardClassByName(cardName).getConstructor(AppCompatActivity::class.java)

    override fun getCardViewByName(
        activity: AppCompatActivity,
        cardName: String,
        errorDisplayer: ErrorDisplayer,
        ussdCardPresenter: UssdCardContract.Presenter
    ): HomeCard? {
        try {
            // The class needs a public constructor taking only an AppCompatActivity and must be a
            // HomeCard. errorDisplayer and the presenter are not used.
            return getCardConstructor(cardName).newInstance(activity) as HomeCard
        } catch (e: Exception) {
            Logger.recordException(e, "Unable to instantiate card with name: $cardName, details: ${e.message}")
        }

        return null
    }

}
