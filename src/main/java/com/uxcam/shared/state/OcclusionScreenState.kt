package com.uxcam.shared.state

import java.util.concurrent.atomic.AtomicReference

/**
 * Thread-safe holder for the latest resolved screen state.
 */
class OcclusionScreenState {

    private val state =
        AtomicReference(
            ScreenSnapshot(
                screenName = null,
                previousScreenName = null,
                contextId = null,
                isStable = false
            )
        )

    /**
     * Also resets the completion time to 0 and drops the occlusion snapshot.
     */
    fun clear() {
        state.set(ScreenSnapshot(null, null, null, isStable = false))
    }

    fun current(): ScreenSnapshot {
        val snapshot = state.get()
        // Once a stable snapshot is older than the transition timeout, drop the previous screen name
        // and the transition occlusion snapshot.
        return if (snapshot.transitionCompleteTimeNs > 0 && snapshot.isStable && System.nanoTime() - snapshot.transitionCompleteTimeNs > TRANSITION_ANIMATION_TIMEOUT_NS) {
            snapshot.copy(previousScreenName = null, transitionOcclusionSnapshot = null)
        } else {
            snapshot
        }
    }

    fun update(screenName: String?, previousScreenName: String?, contextId: Long?, isStable: Boolean, transitionOcclusionSnapshot: TransitionOcclusionSnapshot? = null) {
        val currentSnapshot = state.get()
        // Only stable updates record a completion time, so unstable snapshots never expire in
        // current().
        val completeTime = if (isStable) System.nanoTime() else 0L
        // A stable update keeps an already stored occlusion snapshot; otherwise the given one is used.
        val resolvedSnapshot = if (isStable) (currentSnapshot.transitionOcclusionSnapshot ?: transitionOcclusionSnapshot) else transitionOcclusionSnapshot
        state.set(ScreenSnapshot(screenName, previousScreenName, contextId, isStable, completeTime, resolvedSnapshot))
    }

    companion object {

        private const val TRANSITION_ANIMATION_TIMEOUT_NS: Long = 500_000_000L
    }
}
