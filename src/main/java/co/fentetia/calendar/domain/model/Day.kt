/*
 * Holds one calendar cell's date, its day, month and year parts, and its flags for today,
 * selection, range membership, enabled state and availability marker.
 */
package co.fentetia.calendar.domain.model

import java.io.Serializable
import java.util.Date

data class Day(
    val date: Date,
    val dayOfMonth: Int,
    val month: Int,
    val year: Int,
    val isToday: Boolean,
    val isSelected: Boolean,
    val isInSelectedRange: Boolean,
    val isEnabled: Boolean,
    val availabilityIndicator: AvailabilityIndicator = AvailabilityIndicator.NoIndicator
): Serializable
