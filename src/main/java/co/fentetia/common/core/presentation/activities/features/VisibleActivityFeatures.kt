package co.fentetia.common.core.presentation.activities.features

/** The activity features ([co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures]) under the name that the photos screen returns. */
typealias VisibleActivityFeatures = co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
