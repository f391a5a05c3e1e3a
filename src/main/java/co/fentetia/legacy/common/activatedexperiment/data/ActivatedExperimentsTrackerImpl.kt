/*
 * Implements the experiment tracker with an activation flag in SecuritySettings, keyed by the
 * variant class's fully qualified name, so renaming or moving a variant class loses its recorded
 * activation.
 */
package co.fentetia.legacy.common.activatedexperiment.data

import co.fentetia.preferences.SecuritySettings
import co.fentetia.legacy.common.activatedexperiment.domain.ActivatedExperimentTracker
import javax.inject.Inject
import experiments.variants.api.Variant

class ActivatedExperimentsTrackerImpl @Inject constructor(
    private val securitySettings: SecuritySettings
) : ActivatedExperimentTracker {

    override fun isExperimentActivated(experiment: Class<out Variant>): Boolean =
            securitySettings.isActivated(experiment.name)

    override fun setExperimentActivated(experiment: Class<out Variant>) {
        securitySettings.setActivated(experiment.name, true)
    }
}
