package co.fentetia.common.core.presentation.activities.stateslisteners

/**
 * The [ActivityStatesListener]s that an activity notifies of its lifecycle, in order.
 */
open class ActivityFeatures(
    listeners: List<ActivityStatesListener>
) : List<ActivityStatesListener> by listeners
