package zendesk.messaging.android.internal.conversationscreen.waittimebanner

/**
 * Represents a range of estimated wait times.
 */
internal data class ResponseTime(
    /** The lower bound of the range. */
    val lower: Long,
    /** The upper bound of the range. */
    val upper: Long,
)
