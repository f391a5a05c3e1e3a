/*
 * Logs a click for one card within a task scope. It records a click event when one can be built,
 * marks the card as clicked in the view tracker, and logs success. Any exception in these steps is
 * caught and logged as a warning instead of propagating.
 */
package app.core2

import cardlog.ImpressionLogMessageProvider
import cards.CardModel
import cardtracking.CardViewTracker
import com.braze.support.BrazeLogger
import concurrency.TaskScope
import util.BrazeLogWriter

internal class LogCardClickLambda
constructor(
    private val storage: CardStorage,
    private val card: CardModel,
    private val cardManager: CardViewTracker,
    private val callback: CardActionHandler
) {
    operator fun invoke(scope: TaskScope) {
        try {
            val clickEvent = CardCache.createCardClickEvent(card.id)
            // A null event means nothing is sent to the callback, but the card is still marked as
            // clicked.
            if (null != clickEvent) {
                callback.logEvent(clickEvent)
            }
            cardManager.markCardAsClicked(card.id)
            BrazeLogWriter.log(scope, message = ImpressionLogMessageProvider(card, 2))
        } catch (e: Exception) {
            BrazeLogWriter.log(scope, BrazeLogger.Priority.W, e, message = ImpressionLogMessageProvider(card, 3))
        }
    }

    companion object {
        fun buildLogClickedMessage(card: CardModel): String {
            return "Logged click for card with id: " + card.id
        }

        fun buildLogClickFailedMessage(card: CardModel): String {
            return "Failed to log card as clicked for id: " + card.id
        }
    }
}
