/*
 * Defines a shown-or-hidden state for the main card's progress indicator, with a priority attached
 * to each change request.
 */
package co.fentetia.atlas.deeplink

import kotlinx.coroutines.flow.StateFlow

interface MainCardProgressStatusProvider {
    /** The main card's progress indicator: shown or hidden. */
    val statusFlow: StateFlow<Status>

    /**
     * Requests without an explicit priority are sent at Medium.
     */
    fun setStatus(status: Status) = setStatus(status, Priority.Medium)

    fun setStatus(status: Status, priority: Priority)

    sealed interface Status {
        data object Visible : Status

        data object Hidden : Status
    }

    sealed interface Priority : Comparable<Priority> {
        data object Medium : Priority

        data object High : Priority

        /**
         * Orders High above Medium; two equal priorities compare as 0.
         */
        override fun compareTo(other: Priority): Int {
            return when {
                this is High && other is Medium -> 1
                this is Medium && other is High -> -1
                else -> 0
            }
        }
    }
}
