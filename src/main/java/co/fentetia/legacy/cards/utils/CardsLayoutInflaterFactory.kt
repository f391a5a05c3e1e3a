/*
 * Builds CardsLayoutInflater instances that share the injected activity and cards factory, while
 * each call supplies its own container and error displayer.
 */
package co.fentetia.legacy.cards.utils

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.cards.factory.DefaultCardsFactory
import javax.inject.Inject

class CardsLayoutInflaterFactory @Inject constructor(
        private val cardsFactory: DefaultCardsFactory,
        private val activity: AppCompatActivity) {

    /**
     * Each call returns a new inflater, and nothing is cached between calls.
     */
    fun createFor(cardsContainer: LinearLayout, errorDisplayer: ErrorDisplayer): CardsLayoutInflater {
        return CardsLayoutInflater(activity, cardsFactory, cardsContainer, errorDisplayer)
    }
}
