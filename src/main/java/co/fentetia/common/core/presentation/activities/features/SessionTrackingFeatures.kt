package co.fentetia.common.core.presentation.activities.features

/** The session-tracking activity features ([co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures]) under the name that some activities inject. */
typealias SessionTrackingFeatures = co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures

typealias SessionTrackingFeatures2 = co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
