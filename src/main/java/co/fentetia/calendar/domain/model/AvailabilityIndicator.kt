/*
 * Describes how a day's availability is marked: not at all, or by a colour that can also serve as
 * the background.
 */
package co.fentetia.calendar.domain.model

import java.io.Serializable

sealed class AvailabilityIndicator: Serializable {

    data object NoIndicator: AvailabilityIndicator()

    data class ColorIndicator(
        val color: Int,
        val useAsBackground: Boolean = false
    ): AvailabilityIndicator()
}
