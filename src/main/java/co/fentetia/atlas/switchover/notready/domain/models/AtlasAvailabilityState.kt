package co.fentetia.atlas.switchover.notready.domain.models

/**
 * The state of Atlas service.
 */
enum class AtlasAvailabilityState {

    // Terminal state.
    AVAILABLE,

    // Transient state.
    // The Atlas platform is not yet ready for the user.
    NOT_READY,

    // Terminal state.
    // The user has to be switched to the legacy flow.
    UNAVAILABLE
}

/**
 * Indicates the [AtlasAvailabilityState] state is a terminal state.
 */
fun AtlasAvailabilityState.isTerminationState(): Boolean {
    // NOT_READY is the only value that returns false. A newly added value counts as transient
    // unless it is listed here.
    return this == AtlasAvailabilityState.AVAILABLE || this == AtlasAvailabilityState.UNAVAILABLE
}
