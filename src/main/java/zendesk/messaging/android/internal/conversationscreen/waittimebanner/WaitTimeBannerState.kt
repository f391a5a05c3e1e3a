package zendesk.messaging.android.internal.conversationscreen.waittimebanner

/**
 * Represents the state of the Wait Time banner.
 */
internal sealed class WaitTimeBannerState {
    /**
     * Represents the state where the wait time banner is removed.
     */
    data object Cleared : WaitTimeBannerState()

    /**
     * Represents the state where the wait time banner is removed after the user is assigned.
     */
    data object Assigned : WaitTimeBannerState()

    /**
     * Represents the state where the wait time banner is displayed to inform user of changes.
     */
    data class Queued(val responseTime: ResponseTime) : WaitTimeBannerState()
}
