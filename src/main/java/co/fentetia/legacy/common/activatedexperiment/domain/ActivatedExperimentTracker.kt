/*
 * Contract for marking experiment variant classes as activated and checking that mark.
 */
package co.fentetia.legacy.common.activatedexperiment.domain

import experiments.variants.api.Variant

interface ActivatedExperimentTracker {

    fun isExperimentActivated(experiment: Class<out Variant>): Boolean

    fun setExperimentActivated(experiment: Class<out Variant>)
}
