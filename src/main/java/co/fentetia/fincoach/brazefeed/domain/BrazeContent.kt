/*
 * Sealed result type: either no content, or a list of Braze cards.
 */
package co.fentetia.fincoach.brazefeed.domain

import com.braze.models.cards.Card
import java.io.Serializable

sealed class BrazeContent : Serializable {
    class Empty : BrazeContent()
    data class Data(val cards: List<Card>) : BrazeContent()
}
