package co.fentetia.legacy.experiment.common

import androidx.annotation.VisibleForTesting
import co.fentetia.legacy.experiments.ExperimentsRegistry
import experiments.variants.api.Variant
import kotlin.reflect.KClass

/**
 * This base class exists as a mechanism for indicating whether the experiment itself is relevant to the current user
 * and if so, retrieving from the ExperimentsRegistry the currently-assigned variant.
 */
abstract class Experiment<T : Variant>(
    private val variantType: KClass<out T>,
    private val experimentsRegistry: ExperimentsRegistry
) {

    /**
     * This is the public getter for the [variant] of this [Experiment].
     */
    val variant: T?
        get() {
            // Targeting is checked first, so a user who is not targeted always gets null and never
            // runs the tracking hook.
            return if (isTargetingCurrentUser()) {
                // The hook runs before the registry lookup on every read of this getter, not just
                // the first one.
                onRequestingConfigForMatchingUser()
                experimentsRegistry.getAssignedVariant(variantType)
            } else {
                null
            }
        }

    /**
     * Returns whether the experiment itself targets the current user.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun isTargetingCurrentUser(): Boolean

    /**
     * Override this method to setup any tracking that needs to be completed when the
     * relevant, matching variable is requested.
     */
    protected open fun onRequestingConfigForMatchingUser() {
        // No-op by default
    }
}
