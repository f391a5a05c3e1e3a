package co.fentetia.common.mvvm

import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardViewModel

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class SingleEvent<out T>(val event: LpsRejectedV2CardViewModel.NavigationEvent) {

    /**
     * Starts false and is publicly mutable, so callers can mark the event as consumed.
     */
    var handled = false

}
