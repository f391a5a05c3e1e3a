/*
 * Declares how a card name becomes a home card view; implementations return null when they cannot
 * build a card for that name.
 */
package co.fentetia.legacy.cards.factory

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.presentation.views.HomeCard
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.cards.ussd.UssdCardContract

interface CardsFactory {
    fun getCardViewByName(
        activity: AppCompatActivity,
        cardName: String,
        errorDisplayer: ErrorDisplayer,
        ussdPresenter: UssdCardContract.Presenter
    ): HomeCard?
}
