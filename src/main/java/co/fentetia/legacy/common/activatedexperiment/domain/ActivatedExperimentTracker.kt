package co.fentetia.legacy.common.activatedexperiment.domain

import k.b.a.g

/**
 * Tracks an activated flag per class, keyed by the class itself.
 */
interface ActivatedExperimentTracker {

    fun isExperimentActivated(experiment: Class<out g>): Boolean

    fun setExperimentActivated(experiment: Class<out g>)
}
