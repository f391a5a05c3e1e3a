/*
 * Value type for screen state; OcclusionScreenState sets transitionCompleteTimeNs only for stable
 * updates, leaving it zero otherwise.
 */
package com.uxcam.shared.state

data class ScreenSnapshot(
    val screenName: String?,
    val previousScreenName: String?,
    val contextId: Long?,
    val isStable: Boolean,
    val transitionCompleteTimeNs: Long = 0L,
    val transitionOcclusionSnapshot: TransitionOcclusionSnapshot? = null
)
