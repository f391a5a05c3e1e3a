/*
 * Experiment that targets only users who both signed up on this app instance and entered on this
 * version, plus anyone for whom the experiment is already marked activated. Reading the inherited
 * variant for a targeted user marks the experiment activated, so that user keeps being targeted on
 * later reads.
 */
package co.fentetia.legacy.experiment.common

import androidx.annotation.VisibleForTesting
import co.fentetia.legacy.common.activatedexperiment.domain.ActivatedExperimentTracker
import co.fentetia.legacy.common.useractivity.domain.UserActivityTracker
import co.fentetia.legacy.experiments.ExperimentsRegistry
import javax.inject.Inject
import experiments.variants.api.Variant
import kotlin.reflect.KClass

class ExperimentForNewUserOfThisVersion<T : Variant> @Inject constructor(
    variantType: KClass<T>,
    experimentsRegistry: ExperimentsRegistry,
    private val userActivityTracker: UserActivityTracker,
    private val experimentTracker: ActivatedExperimentTracker
) : Experiment<T>(variantType, experimentsRegistry) {

    private val variantClass = variantType.java

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun isTargetingCurrentUser() =
        userActivityTracker.isSignedUpOnThisVersion() || experimentTracker.isExperimentActivated(variantClass)

    /**
     * Runs inside the base variant getter just before the registry lookup, so activation is
     * recorded on every targeted read.
     */
    override fun onRequestingConfigForMatchingUser() = experimentTracker.setExperimentActivated(variantClass)

    private fun UserActivityTracker.isSignedUpOnThisVersion() =
        this.isSignedUpOnThisInstance() && this.isEnteredOnThisVersion()
}
